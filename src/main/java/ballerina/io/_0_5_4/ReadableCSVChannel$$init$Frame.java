package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended ReadableCSVChannel.$init$; state selects its resume point.
 */
public class ReadableCSVChannel$$init$Frame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public BObject _4;
    public BString _5;
    public BString _6;
    public BString _7;
    public Object _8;
    public Object _9;
    public int state;
}
