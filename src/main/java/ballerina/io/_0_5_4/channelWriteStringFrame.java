/*
 * Holder of public fields only: Object, BString and BObject slots, one long, three booleans and an
 * int state, with no methods.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

public class channelWriteStringFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public Object _3;
	public boolean _6;
	public Object _8;
	public BObject _9;
	public long _12;
	public Object _18;
	public int state;
}
