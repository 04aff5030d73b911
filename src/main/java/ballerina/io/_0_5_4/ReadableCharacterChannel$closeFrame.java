package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.close; state selects its resume point.
 */
public class ReadableCharacterChannel$closeFrame {
    public Object _0;
    public int state;
}
