package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended ReadableCSVChannel.csvStream; state selects its resume point.
 */
public class ReadableCSVChannel$csvStreamFrame {
    public Object _0;
    public BObject _1;
    public BObject _2;
    public Object _3;
    public int state;
}
