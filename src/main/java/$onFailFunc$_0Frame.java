/*
 * Plain holder of public fields of several runtime types (ErrorValue, MapValue, TypedescValue,
 * BString, ArrayValue, long, boolean, Object) plus an int state. It has no methods or checks, so
 * code that uses it must write and read the fields in matching order.
 */
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $onFailFunc$_0Frame {

    public Object _0;
    public ErrorValue _1;
    public boolean _syn0;
    public MapValue _2;
    public TypedescValue _3;
    public BString _7;
    public ArrayValue _8;
    public long _9;
    public Object _10;
    public Object _11;
    public ErrorValue _16;
    public Object _17;
    public ErrorValue _19;
    public BString _21;
    public BString _23;
    public Object _28;
    public MapValue _31;
    public Object _32;

    public int state;
}
