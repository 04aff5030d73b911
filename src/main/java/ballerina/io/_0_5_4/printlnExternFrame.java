package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Holds values saved while the extern call is suspended; the $_param_ field holds its argument.
 */
public class printlnExternFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public BArray $_param_jobject_var0_$;
    public int state;
}
