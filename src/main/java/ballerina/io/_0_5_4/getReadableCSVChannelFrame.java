/*
 * Plain data holder with no methods, sized for a longer routine: it keeps a long, many BObject and
 * untyped Object slots, and several ErrorValue, TypedescValue, BString and MapValue slots, plus
 * booleans and an int state. Suffixes jump (_4 to _6, _15 to _19), so the numbers are not
 * positions in an array. The fields are public and unchecked, so any code that fills them must
 * keep each value to its declared type.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getReadableCSVChannelFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public BObject _3;
    public boolean _4;
    public BObject _6;
    public BObject _7;
    public BObject _10;
    public BString _12;
    public Object _13;
    public BObject _15;
    public Object _19;
    public Object _22;
    public Object _25;
    public BObject _27;
    public BObject _30;
    public Object _35;
    public Object _38;
    public ErrorValue _42;
    public BObject _45;
    public TypedescValue _47;
    public BString _48;
    public BString _49;
    public ErrorValue _50;
    public Object _51;
    public TypedescValue _53;
    public MapValue _54;
    public Object _55;
    public int state;
}
