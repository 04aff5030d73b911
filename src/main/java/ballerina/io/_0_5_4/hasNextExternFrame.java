/*
 * Plain data holder with no methods: a boolean, two BObject slots, another boolean, a boolean
 * return slot and an int state.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

public class hasNextExternFrame {
    public boolean _0;
    public BObject _1;
    public boolean _syn0;
    public BObject $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
    public int state;
}
