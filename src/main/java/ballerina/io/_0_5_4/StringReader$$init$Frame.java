package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Saved locals of a suspended StringReader.$init$; state selects its resume point.
 */
public class StringReader$$init$Frame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public ArrayValue _3;
    public Object _4;
    public BObject _5;
    public Object _6;
    public int state;
}
