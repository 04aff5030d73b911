package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Like closeRecordReaderFrame (parameter, extern result, resume state), with the value
 * argument of writable_data_channel.writeFloat32Extern.
 */
public class writeFloat32ExternFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public double _2;
	public boolean _syn1;
	public BObject $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
