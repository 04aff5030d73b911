package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableTextRecordChannel.close; state selects its resume point.
 */
public class ReadableTextRecordChannel$closeFrame {
    public Object _0;
    public int state;
}
