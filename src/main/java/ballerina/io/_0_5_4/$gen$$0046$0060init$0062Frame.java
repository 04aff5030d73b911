package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Saved locals of a suspended $_init module init (annotation stores and type annotation
 * processing); state selects its resume point.
 */
public class $gen$$0046$0060init$0062Frame {
	public Object _0;
	public TypedescValue _1;
	public Object _3;
	public MapValue _4;
	public BString _6;
	public Object _199;
	public Object _200;
	public Object _203;
	public boolean _204;
	public Object _205;
	public ErrorValue _210;
	public int state;
}
