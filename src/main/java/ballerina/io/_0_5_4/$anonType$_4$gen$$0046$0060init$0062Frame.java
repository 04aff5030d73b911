package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved result, self and resume state for a suspended $anonType$_4 init call.
 */
public class $anonType$_4$gen$$0046$0060init$0062Frame {

    public Object _1;
    public MapValue $__self;

    public int state;
}
