package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended channel_string_io.channelReadJson; state selects its resume point.
 */
public class channelReadJsonFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public Object _2;
	public boolean _3;
	public BObject _4;
	public Object _5;
	public Object _6;
	public int state;
}
