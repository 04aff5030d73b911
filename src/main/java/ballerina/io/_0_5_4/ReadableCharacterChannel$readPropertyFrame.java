package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readProperty; state selects its resume point.
 */
public class ReadableCharacterChannel$readPropertyFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public int state;
}
