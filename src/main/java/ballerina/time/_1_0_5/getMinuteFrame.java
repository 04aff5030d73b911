/*
 * Holds a long slot, a MapValue with a boolean flag, a BMap parameter, a long return slot and
 * state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.MapValue;

public class getMinuteFrame {
    public long _0;
    public MapValue _1;
    public boolean _syn0;
    public BMap $_param_jobject_var0_$;
    public long $_ret_jobject_var_$;
    public int state;
}
