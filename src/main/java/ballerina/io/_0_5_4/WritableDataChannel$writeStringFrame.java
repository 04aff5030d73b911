package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableDataChannel.writeString, saved while its call to
 * writable_data_channel.writeStringExtern is suspended.
 */
public class WritableDataChannel$writeStringFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public int state;
}
