package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Like closeRecordReaderFrame (parameter, extern result, resume state), with the further
 * arguments of writable_byte_channel.byteWriteExtern.
 */
public class byteWriteExternFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public long _3;
	public boolean _syn2;
	public BObject $_param_jobject_var0_$;
	public BArray $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
