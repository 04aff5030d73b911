package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended channel_csv_io.$lambda$_0; state selects its resume point.
 */
public class $lambda$_0Frame {
	public Object _0;
	public MapValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public boolean _3;
	public BString _5;
	public Object _6;
	public Object _7;
	public BObject _8;
	public int state;
}
