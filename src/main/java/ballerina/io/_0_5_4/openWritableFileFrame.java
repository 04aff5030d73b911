package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;

/**
 * Locals of open.openWritableFile: as openReadableFileFrame, plus the append option and its
 * given-flag.
 */
public class openWritableFileFrame {
	public Object _0;
	public BString _1;
	public boolean _syn0;
	public boolean _2;
	public boolean _syn1;
	public BString $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
