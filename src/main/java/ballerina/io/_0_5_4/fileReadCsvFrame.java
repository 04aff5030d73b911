/*
 * Holder of public fields only: BString, long, Object and BObject slots, three booleans and an int
 * state, with no methods.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

public class fileReadCsvFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public long _2;
	public boolean _syn1;
	public Object _4;
	public Object _6;
	public BString _7;
	public boolean _11;
	public BObject _13;
	public int state;
}
