package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readInt16, saved while its call to
 * readable_data_channel.readInt16Extern is suspended.
 */
public class ReadableDataChannel$readInt16Frame {
	public Object _0;
	public int state;
}
