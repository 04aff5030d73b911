package ballerina.io._0_5_4;

/**
 * Locals of WritableDataChannel.writeFloat64, saved while its call to
 * writable_data_channel.writeFloat64Extern is suspended.
 */
public class WritableDataChannel$writeFloat64Frame {
	public Object _0;
	public double _1;
	public boolean _syn0;
	public int state;
}
