package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended ReadableCSVChannel.hasNext; state selects its resume point.
 */
public class ReadableCSVChannel$hasNextFrame {
    public boolean _0;
    public BObject _1;
    public int state;
}
