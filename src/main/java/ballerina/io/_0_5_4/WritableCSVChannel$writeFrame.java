package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended WritableCSVChannel.write; state selects its resume point.
 */
public class WritableCSVChannel$writeFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public BObject _2;
    public int state;
}
