package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended ReadableCharacterChannel.$init$; state selects its resume point.
 */
public class ReadableCharacterChannel$$init$Frame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public Object _3;
    public int state;
}
