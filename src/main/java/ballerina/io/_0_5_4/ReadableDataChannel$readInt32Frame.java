package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readInt32, saved while its call to
 * readable_data_channel.readInt32Extern is suspended.
 */
public class ReadableDataChannel$readInt32Frame {
	public Object _0;
	public int state;
}
