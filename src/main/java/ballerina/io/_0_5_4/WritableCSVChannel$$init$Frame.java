package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended WritableCSVChannel.$init$; state selects its resume point.
 */
public class WritableCSVChannel$$init$Frame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BObject _3;
    public BString _4;
    public BString _5;
    public BString _6;
    public Object _7;
    public int state;
}
