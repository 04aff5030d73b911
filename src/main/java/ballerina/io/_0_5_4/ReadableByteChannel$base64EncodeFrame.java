package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.base64Encode: result and resume state.
 */
public class ReadableByteChannel$base64EncodeFrame {
	public Object _0;
	public int state;
}
