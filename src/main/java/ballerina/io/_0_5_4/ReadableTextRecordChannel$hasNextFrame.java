package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableTextRecordChannel.hasNext; state selects its resume point.
 */
public class ReadableTextRecordChannel$hasNextFrame {
    public boolean _0;
    public int state;
}
