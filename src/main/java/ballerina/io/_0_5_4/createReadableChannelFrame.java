/*
 * Holder of public fields only: an ArrayValue, a BArray parameter slot, an Object return slot, one
 * boolean and an int state.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.internal.values.ArrayValue;

public class createReadableChannelFrame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public BArray $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
