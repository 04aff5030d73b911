package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableTextRecordChannel.getNext; state selects its resume point.
 */
public class ReadableTextRecordChannel$getNextFrame {
    public Object _0;
    public int state;
}
