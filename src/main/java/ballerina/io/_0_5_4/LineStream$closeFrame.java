package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended LineStream.close; state selects its resume point.
 */
public class LineStream$closeFrame {
    public Object _0;
    public Object _1;
    public int state;
}
