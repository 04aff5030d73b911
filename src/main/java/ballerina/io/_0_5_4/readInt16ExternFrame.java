/*
 * Saved locals of a suspended readInt16Extern: object parameter, given-flag, native argument,
 * result, resume state.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

public class readInt16ExternFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public BObject $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
