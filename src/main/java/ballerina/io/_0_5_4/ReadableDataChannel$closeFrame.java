package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.close, saved while its call to
 * readable_data_channel.closeReadableDataChannelExtern is suspended.
 */
public class ReadableDataChannel$closeFrame {
	public Object _0;
	public int state;
}
