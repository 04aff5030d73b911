package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readBool, saved while its call to
 * readable_data_channel.readBoolExtern is suspended.
 */
public class ReadableDataChannel$readBoolFrame {
	public Object _0;
	public int state;
}
