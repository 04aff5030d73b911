package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended WritableCharacterChannel.writeJson; state selects its resume point.
 */
public class WritableCharacterChannel$writeJsonFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public int state;
}
