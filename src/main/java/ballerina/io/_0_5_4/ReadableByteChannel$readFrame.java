package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.read: result, nBytes and its given-flag, resume state.
 */
public class ReadableByteChannel$readFrame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public int state;
}
