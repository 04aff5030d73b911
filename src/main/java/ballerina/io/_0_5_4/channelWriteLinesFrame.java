/*
 * Holder of public fields only, with no behavior: Object, ArrayValue, BString, BObject and
 * MapValue slots, one long, three booleans and an int state. Each field keeps its Java default
 * until something assigns it.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public class channelWriteLinesFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _6;
	public BString _8;
	public ArrayValue _10;
	public BObject _12;
	public BObject _15;
	public Object _16;
	public Object _20;
	public BString _23;
	public MapValue _25;
	public BString _27;
	public BString _35;
	public Object _37;
	public BObject _38;
	public long _41;
	public Object _47;
	public int state;
}
