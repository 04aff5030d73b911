package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Holds values saved while writeRecordExtern is suspended: its two arguments, their copies for the
 * native, the native's result and the resume state.
 */
public class writeRecordExternFrame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public BObject $_param_jobject_var0_$;
    public BArray $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
