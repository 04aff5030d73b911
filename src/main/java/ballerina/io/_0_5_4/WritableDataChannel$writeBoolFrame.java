package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.writeBool, saved while its call to
 * writable_data_channel.writeBoolExtern is suspended.
 */
public class WritableDataChannel$writeBoolFrame {
	public Object _0;
	public boolean _1;
	public boolean _syn0;
	public int state;
}
