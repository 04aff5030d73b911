package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended ReadableCSVChannel.getTable; state selects its resume point.
 */
public class ReadableCSVChannel$getTableFrame {
    public Object _0;
    public TypedescValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public int state;
}
