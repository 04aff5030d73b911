package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Like closeRecordReaderFrame (parameter, extern result, resume state), with the further
 * arguments of csv_stream.readRecord.
 */
public class readRecordFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public BString _2;
	public boolean _syn1;
	public BObject $_param_jobject_var0_$;
	public BString $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
