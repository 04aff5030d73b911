/*
 * Saves writePropertiesExtern's locals across a suspension, pairing each argument with a flag for
 * whether it was given.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Like closeRecordReaderFrame (parameter, extern result, resume state), with the further
 * arguments of writable_character_channel.writePropertiesExtern.
 */
public class writePropertiesExternFrame {
	public Object _0;
	public BObject _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public BString _3;
	public boolean _syn2;
	public BObject $_param_jobject_var0_$;
	public BMap $_param_jobject_var1_$;
	public BString $_param_jobject_var2_$;
	public Object $_ret_jobject_var_$;
	/**
	 * state is the switch case that the resumed call jumps to.
	 */
	public int state;
}
