/*
 * Holds an ArrayValue slot, a MapValue followed by a boolean flag, a BMap parameter slot, a BArray
 * return slot and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public class getDateFrame {
    public ArrayValue _0;
    public MapValue _1;
    public boolean _syn0;
    public BMap $_param_jobject_var0_$;
    public BArray $_ret_jobject_var_$;
    public int state;
}
