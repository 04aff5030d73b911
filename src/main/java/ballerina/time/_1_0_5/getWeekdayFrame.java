package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds a BString slot, a MapValue followed by a boolean flag, a BMap parameter, a BString return
 * slot and an int state.
 */
public class getWeekdayFrame {
    public BString _0;
    public MapValue _1;
    public boolean _syn0;
    public BMap $_param_jobject_var0_$;
    public BString $_ret_jobject_var_$;
    public int state;
}
