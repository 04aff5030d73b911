/*
 * Plain data holder with no methods: many BObject and untyped Object slots, several ErrorValue,
 * TypedescValue, BString and MapValue slots, a boolean and an int state. Unlike
 * getReadableCSVChannelFrame it has no long slot, and its suffixes follow their own numbering.
 * Suffixes are not contiguous, so they cannot be used as a dense index.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getWritableCSVChannelFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BObject _2;
    public boolean _3;
    public BObject _5;
    public BObject _6;
    public BObject _9;
    public BString _11;
    public Object _12;
    public BObject _14;
    public Object _18;
    public Object _21;
    public BObject _23;
    public BObject _26;
    public Object _28;
    public Object _31;
    public ErrorValue _35;
    public BObject _38;
    public TypedescValue _40;
    public BString _41;
    public BString _42;
    public ErrorValue _43;
    public Object _44;
    public TypedescValue _46;
    public MapValue _47;
    public Object _48;
    public int state;
}
