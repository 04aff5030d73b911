package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * Locals of println kept while its strand is suspended: the rest argument, its flag and the extern
 * call's result. state marks where execution continues.
 */
public class printlnFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public int state;
}
