package ballerina.io._0_5_4;

/**
 * Locals of ReadableByteChannel.base64Decode: result and resume state.
 */
public class ReadableByteChannel$base64DecodeFrame {
	public Object _0;
	public int state;
}
