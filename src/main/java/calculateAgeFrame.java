/*
 * Plain holder of public fields of several runtime types (BString, long, boolean, ErrorValue,
 * FPValue, MapValue, Object) plus an int state. It has no methods or checks of its own.
 */
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class calculateAgeFrame {

    public Object _0;
    public BString _1;
    public boolean _syn0;
    public long _2;
    public long _3;
    public Object _4;
    public boolean _7;
    public long _9;
    public ErrorValue _15;
    public FPValue _18;
    public Object _20;
    public MapValue _28;
    public long _29;
    public long _31;

    public int state;
}
