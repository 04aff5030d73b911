package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.$init$: result and resume state.
 */
public class ReadableByteChannel$$init$Frame {
	public Object _0;
	public int state;
}
