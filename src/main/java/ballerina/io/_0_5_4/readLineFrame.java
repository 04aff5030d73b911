package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended line_stream.readLine: parameter, extern result, resume state.
 */
public class readLineFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public BObject $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
