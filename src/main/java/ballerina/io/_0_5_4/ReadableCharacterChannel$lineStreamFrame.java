package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended ReadableCharacterChannel.lineStream; state selects its resume point.
 */
public class ReadableCharacterChannel$lineStreamFrame {
    public Object _0;
    public BObject _1;
    public Object _2;
    public int state;
}
