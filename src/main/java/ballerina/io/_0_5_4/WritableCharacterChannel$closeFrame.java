package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended WritableCharacterChannel.close; state selects its resume point.
 */
public class WritableCharacterChannel$closeFrame {
    public Object _0;
    public int state;
}
