package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended WritableCharacterChannel.write; state selects its resume point.
 */
public class WritableCharacterChannel$writeFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public int state;
}
