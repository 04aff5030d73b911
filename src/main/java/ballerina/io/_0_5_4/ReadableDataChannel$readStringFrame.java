package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of ReadableDataChannel.readString, saved while its call to
 * readable_data_channel.readStringExtern is suspended.
 */
public class ReadableDataChannel$readStringFrame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public int state;
}
