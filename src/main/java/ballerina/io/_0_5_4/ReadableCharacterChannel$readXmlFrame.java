package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended ReadableCharacterChannel.readXml; state selects its resume point.
 */
public class ReadableCharacterChannel$readXmlFrame {
    public Object _0;
    public int state;
}
