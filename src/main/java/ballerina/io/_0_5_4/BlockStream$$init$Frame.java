package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of BlockStream.$init$: result, the channel and block size with their given-flags, resume
 * state.
 */
public class BlockStream$$init$Frame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public long _2;
	public boolean _syn1;
	public int state;
}
