package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Saved locals of a suspended WritableCharacterChannel.writeProperties; state selects its resume point.
 */
public class WritableCharacterChannel$writePropertiesFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public int state;
}
