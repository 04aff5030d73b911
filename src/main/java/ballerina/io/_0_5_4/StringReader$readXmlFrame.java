package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended StringReader.readXml; state selects its resume point.
 */
public class StringReader$readXmlFrame {
    public Object _0;
    public boolean _1;
    public BObject _2;
    public int state;
}
