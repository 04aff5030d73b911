package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended WritableTextRecordChannel.close; state selects its resume point.
 */
public class WritableTextRecordChannel$closeFrame {
    public Object _0;
    public int state;
}
