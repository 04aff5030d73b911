package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.read; state selects its resume point.
 */
public class ReadableCharacterChannel$readFrame {
    public Object _0;
    public long _1;
    public boolean _syn0;
    public int state;
}
