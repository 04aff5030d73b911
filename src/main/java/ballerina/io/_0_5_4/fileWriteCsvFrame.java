/*
 * Holder of public fields only: BString, ArrayValue, Object and BObject slots, three booleans and
 * an int state; same layout as fileWriteLinesFrame.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

public class fileWriteCsvFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public Object _3;
	public boolean _6;
	public BObject _8;
	public int state;
}
