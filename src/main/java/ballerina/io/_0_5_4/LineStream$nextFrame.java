package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended LineStream.next; state selects its resume point.
 */
public class LineStream$nextFrame {
    public Object _0;
    public Object _1;
    public int state;
}
