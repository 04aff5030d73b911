package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended ReadableCSVChannel.close; state selects its resume point.
 */
public class ReadableCSVChannel$closeFrame {
    public Object _0;
    public BObject _1;
    public int state;
}
