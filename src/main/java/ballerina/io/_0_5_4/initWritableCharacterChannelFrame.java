package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Holds values saved while a call is suspended; the $_param_ fields hold its three arguments.
 */
public class initWritableCharacterChannelFrame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public BObject _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public BObject $_param_jobject_var0_$;
    public BObject $_param_jobject_var1_$;
    public BString $_param_jobject_var2_$;
    public int state;
}
