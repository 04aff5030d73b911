package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Locals of WritableDataChannel.$init$, saved while its call to
 * writable_data_channel.initWritableDataChannel is suspended.
 */
public class WritableDataChannel$$init$Frame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public int state;
}
