package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.writeInt32, saved while its call to
 * writable_data_channel.writeInt32Extern is suspended.
 */
public class WritableDataChannel$writeInt32Frame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public int state;
}
