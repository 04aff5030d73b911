package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readFloat32, saved while its call to
 * readable_data_channel.readFloat32Extern is suspended.
 */
public class ReadableDataChannel$readFloat32Frame {
	public Object _0;
	public int state;
}
