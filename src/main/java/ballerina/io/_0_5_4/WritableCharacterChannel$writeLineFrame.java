package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended WritableCharacterChannel.writeLine; state selects its resume point.
 */
public class WritableCharacterChannel$writeLineFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public Object _3;
    public int state;
}
