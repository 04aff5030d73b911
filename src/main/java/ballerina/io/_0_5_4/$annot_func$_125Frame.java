package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended $annot_func$_125, which builds a one-entry annotation map;
 * slot _2 is not used. state selects its resume point.
 */
public class $annot_func$_125Frame {
	public MapValue _0;
	public TypedescValue _1;
	public BString _3;
	public Object _4;
	public boolean _5;
	public int state;
}
