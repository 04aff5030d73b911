/*
 * Same fields as fileReadBytesFrame: BString, Object and BObject slots, two booleans and an int
 * state.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

public class fileReadLinesFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public Object _2;
	public boolean _5;
	public BObject _7;
	public int state;
}
