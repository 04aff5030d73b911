/*
 * Holds one MapValue, a BMap return slot and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.MapValue;

public class currentTimeFrame {
    public MapValue _0;
    public BMap $_ret_jobject_var_$;
    public int state;
}
