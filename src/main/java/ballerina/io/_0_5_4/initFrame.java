package ballerina.io._0_5_4;

/**
 * _0 holds result, _1 holds moduleResult, and state holds the case to resume at in init.init.
 */
public class initFrame {
    public Object _0;
    public Object _1;
    public int state;
}
