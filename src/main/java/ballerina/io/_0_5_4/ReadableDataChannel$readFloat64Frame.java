package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readFloat64, saved while its call to
 * readable_data_channel.readFloat64Extern is suspended.
 */
public class ReadableDataChannel$readFloat64Frame {
	public Object _0;
	public int state;
}
