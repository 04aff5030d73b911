/*
 * Plain data holder with no methods: public BObject, BString and untyped Object slots, two
 * ErrorValue, two TypedescValue and one MapValue slot, booleans and an int state. It has the same
 * field set as getWritableCharacterChannelFrame, but it is a distinct type, so a cast from one to
 * the other fails.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class getReadableCharacterChannelFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public BObject _2;
    public boolean _3;
    public BObject _5;
    public BObject _8;
    public BString _10;
    public Object _11;
    public Object _14;
    public ErrorValue _18;
    public Object _21;
    public TypedescValue _23;
    public BString _24;
    public BString _25;
    public ErrorValue _26;
    public Object _27;
    public TypedescValue _29;
    public MapValue _30;
    public Object _31;
    public int state;
}
