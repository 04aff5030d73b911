package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readInt64, saved while its call to
 * readable_data_channel.readInt64Extern is suspended.
 */
public class ReadableDataChannel$readInt64Frame {
	public Object _0;
	public int state;
}
