package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.writeVarInt, saved while its call to
 * writable_data_channel.writeVarIntExtern is suspended.
 */
public class WritableDataChannel$writeVarIntFrame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public int state;
}
