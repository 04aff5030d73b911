package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readString; state selects its resume point.
 */
public class ReadableCharacterChannel$readStringFrame {
    public Object _0;
    public int state;
}
