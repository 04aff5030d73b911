package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended $annot_func$_64: the typedesc, its single key and the nested
 * annotation map; slot _2 is not used. state selects its resume point.
 */
public class $annot_func$_64Frame {
	public MapValue _0;
	public TypedescValue _1;
	public BString _3;
	public MapValue _4;
	public int state;
}
