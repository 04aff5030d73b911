package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of open.openReadableFile: result, path, its given-flag, the native's argument and
 * outcome, resume state.
 */
public class openReadableFileFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public BString $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
