package ballerina.io._0_5_4;

/**
 * Locals of WritableByteChannel.$init$: result and resume state.
 */
public class WritableByteChannel$$init$Frame {
	public Object _0;
	public int state;
}
