/*
 * Plain holder of public fields that keeps values of many runtime types (long, double,
 * DecimalValue, boolean, BString, MapValue, ArrayValue, TypedescValue, ErrorValue and Object),
 * together with an int state. It has no methods, checks or constructor logic, so code that uses it
 * must write and read the fields in matching order. The numbered fields skip many numbers, so
 * their names are not consecutive indices.
 */
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class mainFrame {

    public Object _0;
    public long _1;
    public double _3;
    public DecimalValue _5;
    public boolean _7;
    public BString _9;
    public MapValue _11;
    public TypedescValue _12;
    public BString _14;
    public BString _15;
    public BString _16;
    public ArrayValue _17;
    public long _18;
    public BString _19;
    public BString _20;
    public Object _23;
    public MapValue _26;
    public Object _28;
    public BString _29;
    public ArrayValue _31;
    public long _32;
    public Object _33;
    public BString _34;
    public Object _35;
    public MapValue _40;
    public MapValue _41;
    public Object _42;
    public TypedescValue _45;
    public TypedescValue _46;
    public Object _48;
    public boolean _49;
    public MapValue _51;
    public ErrorValue _57;
    public ArrayValue _62;
    public Object _64;
    public Object _65;
    public BString _66;
    public Object _69;
    public Object _70;
    public long _77;
    public long _80;
    public Object _83;
    public BString _85;
    public double _88;
    public Object _91;
    public ErrorValue _102;
    public Object _104;
    public Object _110;
    public Object _114;
    public Object _121;
    public Object _124;
    public Object _125;
    /**
     * From here on the fields come in repeated groups: an ErrorValue named trappedError, then a
     * boolean named isError and an ErrorValue named castedError, each tagged by its block name.
     */
    public ErrorValue $observabilityDesugaredBB0$trappedError;
    public boolean $funcBody$observabilityDesugaredBB1$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB2$castedError;
    public ErrorValue $bb7$trappedError;
    public boolean $funcBody$observabilityDesugaredBB5$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB6$castedError;
    public ErrorValue $bb14$trappedError;
    public boolean $funcBody$observabilityDesugaredBB9$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB10$castedError;
    public ErrorValue $bb16$trappedError;
    public boolean $funcBody$observabilityDesugaredBB13$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB14$castedError;
    public ErrorValue $bb18$trappedError;
    public boolean $funcBody$observabilityDesugaredBB17$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB18$castedError;
    public ErrorValue $bb20$trappedError;
    public boolean $funcBody$observabilityDesugaredBB21$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB22$castedError;
    public ErrorValue $bb21$trappedError;
    public boolean $funcBody$observabilityDesugaredBB25$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB26$castedError;
    public ErrorValue $bb22$trappedError;
    public boolean $funcBody$observabilityDesugaredBB29$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB30$castedError;
    /**
     * The last group has only an isError boolean and a castedError, with no matching trappedError
     * field.
     */
    public boolean $funcBody$bb25$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB33$castedError;

    /**
     * Defaults to 0 when the frame is created, as do all other primitive fields here.
     */
    public int state;
}
