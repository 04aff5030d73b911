/*
 * Holds the locals of one suspended call. They are copied in when a callee yields and read back
 * when the call resumes.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended channel_csv_io.channelReadCsv; state selects its resume
 * point.
 */
public class channelReadCsvFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public long _2;
	public boolean _syn1;
	public Object _4;
	public boolean _8;
	public ArrayValue _10;
	public long _12;
	public long _13;
	public BObject _15;
	public Object _18;
	public ArrayValue _24;
	public Object _32;
	public Object _34;
	public Object _40;
	/**
	 * The case that the resumed switch jumps to, so that steps already finished are not run again.
	 */
	public int state;
}
