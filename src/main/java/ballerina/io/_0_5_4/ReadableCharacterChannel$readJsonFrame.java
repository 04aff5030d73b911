package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readJson; state selects its resume point.
 */
public class ReadableCharacterChannel$readJsonFrame {
    public Object _0;
    public int state;
}
