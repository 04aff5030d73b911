package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended $_init.$moduleStart: the last start result, the error flag
 * and the state to resume at.
 */
public class $moduleStartFrame {
	public Object _ret;
	public boolean _0;
	public int state;
}
