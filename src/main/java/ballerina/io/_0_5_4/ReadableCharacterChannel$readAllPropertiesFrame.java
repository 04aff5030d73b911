package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readAllProperties; state selects its resume point.
 */
public class ReadableCharacterChannel$readAllPropertiesFrame {
    public Object _0;
    public int state;
}
