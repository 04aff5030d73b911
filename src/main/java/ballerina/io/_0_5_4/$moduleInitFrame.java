package ballerina.io._0_5_4;

/**
 * Saved locals of a suspended $_init.$moduleInit: the last init result, the error flag and
 * the label to resume at.
 */
public class $moduleInitFrame {
	public Object _ret;
	public boolean _0;
	public int state;
}
