/*
 * Plain data holder with no methods: typed slots for a BObject, a TypedescValue and an ArrayValue,
 * matching slots under the interface types BObject, BTypedesc and BArray, an Object return slot,
 * booleans and an int state. The TypedescValue and ArrayValue slots sit beside their
 * interface-typed counterparts.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getTableExternFrame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public TypedescValue _2;
    public boolean _syn1;
    public ArrayValue _3;
    public boolean _syn2;
    public BObject $_param_jobject_var0_$;
    public BTypedesc $_param_jobject_var1_$;
    public BArray $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
