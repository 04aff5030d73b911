/*
 * Holds the locals of one suspended call. They are copied in when a callee yields and read back
 * when the frame is popped from strand.frames on resume.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended channel_csv_io.channelWriteCsv; state selects its resume
 * point.
 */
public class channelWriteCsvFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _6;
	public ArrayValue _8;
	public BObject _10;
	public BObject _13;
	public Object _14;
	public Object _18;
	public ArrayValue _21;
	public MapValue _23;
	public BString _25;
	public Object _30;
	public BObject _31;
	public Object _37;
	public Object _43;
	/**
	 * The case that the resumed switch jumps to. Earlier steps are skipped, and their results come
	 * from the fields above.
	 */
	public int state;
}
