package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of ReadableDataChannel.$init$, saved while its call to
 * readable_data_channel.initReadableDataChannel is suspended.
 */
public class ReadableDataChannel$$init$Frame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public int state;
}
