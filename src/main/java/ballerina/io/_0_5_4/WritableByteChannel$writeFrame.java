package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Locals of WritableByteChannel.write: result, content and offset with their given-flags, resume
 * state.
 */
public class WritableByteChannel$writeFrame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public long _2;
	public boolean _syn1;
	public int state;
}
