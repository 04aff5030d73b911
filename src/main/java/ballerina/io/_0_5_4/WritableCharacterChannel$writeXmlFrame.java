package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Saved locals of a suspended WritableCharacterChannel.writeXml; state selects its resume point.
 */
public class WritableCharacterChannel$writeXmlFrame {
    public Object _0;
    public XmlValue _1;
    public boolean _syn0;
    public int state;
}
