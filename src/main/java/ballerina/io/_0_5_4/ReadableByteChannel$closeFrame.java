package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.close: result and resume state.
 */
public class ReadableByteChannel$closeFrame {
	public Object _0;
	public int state;
}
