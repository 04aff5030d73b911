package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended CSVStream.$init$; state selects its resume point.
 */
public class CSVStream$$init$Frame {
    public Object _0;
    public BObject _1;
    public boolean _syn0;
    public int state;
}
