package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCSVChannel.skipHeaders; state selects its resume point.
 */
public class ReadableCSVChannel$skipHeadersFrame {
    public Object _0;
    public long _1;
    public boolean _syn0;
    public long _2;
    public Object _3;
    public int state;
}
