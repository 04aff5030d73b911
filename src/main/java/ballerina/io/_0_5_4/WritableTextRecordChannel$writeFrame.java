package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended WritableTextRecordChannel.write; state selects its resume point.
 */
public class WritableTextRecordChannel$writeFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public int state;
}
