package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;

/**
 * Saved locals of a suspended StringReader.readChar; state selects its resume point.
 */
public class StringReader$readCharFrame {
    public Object _0;
    public long _1;
    public boolean _syn0;
    public boolean _2;
    public BObject _3;
    public int state;
}
