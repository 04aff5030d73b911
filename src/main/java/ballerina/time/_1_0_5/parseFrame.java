package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BString;

/**
 * Holds an Object slot, two BStrings each followed by a boolean flag, two BString parameter slots,
 * an Object return and state.
 */
public class parseFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
