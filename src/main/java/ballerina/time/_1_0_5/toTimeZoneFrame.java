/*
 * Holds an Object slot, then a MapValue and a BString each followed by a boolean flag, BMap and
 * BString parameter slots, an Object return slot and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class toTimeZoneFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BMap $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
