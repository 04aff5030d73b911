/*
 * Mutable holder with public fields only: an Object slot, then seven longs and a BString each
 * followed by a boolean flag, a BString parameter slot, an Object return slot and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BString;

public class createTimeFrame {
    public Object _0;
    public long _1;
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
    public BString _8;
    public boolean _syn7;
    public BString $_param_jobject_var7_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
