package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.writeInt16, saved while its call to
 * writable_data_channel.writeInt16Extern is suspended.
 */
public class WritableDataChannel$writeInt16Frame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public int state;
}
