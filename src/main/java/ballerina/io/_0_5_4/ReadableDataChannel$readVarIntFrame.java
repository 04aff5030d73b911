package ballerina.io._0_5_4;

/**
 * Locals of ReadableDataChannel.readVarInt, saved while its call to
 * readable_data_channel.readVarIntExtern is suspended.
 */
public class ReadableDataChannel$readVarIntFrame {
	public Object _0;
	public int state;
}
