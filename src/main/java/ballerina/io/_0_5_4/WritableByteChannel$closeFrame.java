package ballerina.io._0_5_4;

/**
 * Locals of WritableByteChannel.close: result and resume state.
 */
public class WritableByteChannel$closeFrame {
	public Object _0;
	public int state;
}
