package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.readAll: result and resume state.
 */
public class ReadableByteChannel$readAllFrame {
	public Object _0;
	public int state;
}
