package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.close, saved while its call to
 * writable_data_channel.closeWritableDataChannelExtern is suspended.
 */
public class WritableDataChannel$closeFrame {
	public Object _0;
	public int state;
}
