/*
 * Mutable holder with public fields and no behaviour: a MapValue, then a MapValue and seven longs
 * each followed by a boolean flag, then BMap parameter and return slots and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.values.MapValue;

public class addDurationFrame {
    public MapValue _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public long _5;
    public boolean _syn4;
    public long _6;
    public boolean _syn5;
    public long _7;
    public boolean _syn6;
    public long _8;
    public boolean _syn7;
    public BMap $_param_jobject_var0_$;
    public BMap $_ret_jobject_var_$;
    public int state;
}
