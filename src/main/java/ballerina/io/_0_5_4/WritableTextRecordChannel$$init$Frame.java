package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended WritableTextRecordChannel.$init$; state selects its resume point.
 */
public class WritableTextRecordChannel$$init$Frame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public BString _4;
    public boolean _syn3;
    public Object _5;
    public int state;
}
