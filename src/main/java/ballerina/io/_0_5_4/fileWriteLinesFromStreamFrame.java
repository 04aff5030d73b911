/*
 * Plain data holder with no methods: public slots for a Ballerina string, a StreamValue, an
 * object, untyped Object values, booleans and an int state. Field suffixes skip numbers, so they
 * are not a dense index.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StreamValue;

public class fileWriteLinesFromStreamFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public StreamValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _6;
    public BObject _8;
    public int state;
}
