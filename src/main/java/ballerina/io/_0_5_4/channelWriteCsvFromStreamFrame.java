/*
 * Mutable holder with public fields only and no methods: Object, StreamValue, MapValue,
 * TypedescValue, BString, FPValue and BObject slots, three booleans and an int state. Its field
 * list matches channelWriteLinesFromStreamFrame field for field.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class channelWriteCsvFromStreamFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public StreamValue _2;
	public boolean _syn1;
	public MapValue _3;
	public TypedescValue _4;
	public Object _7;
	public BString _9;
	public boolean _10;
	public Object _14;
	public Object _16;
	public FPValue _18;
	public FPValue _19;
	public Object _20;
	public Object _25;
	public BObject _26;
	public int state;
}
