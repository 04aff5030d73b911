package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended io_2 init step: result, annotation, value and key; _3 is
 * not used. state selects its resume point.
 */
public class $gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620Frame {
	public Object _0;
	public Object _1;
	public MapValue _2;
	public BString _4;
	public int state;
}
