package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Locals of ReadableByteChannel.blockStream: result, blockSize and its given-flag, the new
 * BlockStream and its init result, resume state.
 */
public class ReadableByteChannel$blockStreamFrame {
	public Object _0;
	public long _1;
	public boolean _syn0;
	public BObject _2;
	public Object _3;
	public int state;
}
