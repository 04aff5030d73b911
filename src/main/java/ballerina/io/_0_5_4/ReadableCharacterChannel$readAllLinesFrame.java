package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readAllLines; state selects its resume point.
 */
public class ReadableCharacterChannel$readAllLinesFrame {
    public Object _0;
    public int state;
}
