/*
 * Carries every local of open.openReadableCsvFile across a yield: that function pushes one onto
 * strand.frames when a callee yields and pops it on resume.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * Saved locals of a suspended open.openReadableCsvFile; state selects its resume point.
 */
public class openReadableCsvFileFrame {
    public Object _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public BString _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public Object _5;
    public BObject _6;
    public BObject _7;
    public Object _8;
    public BObject _9;
    public Object _10;
    /**
     * Values 1 to 3 select the open or init call to run again.
     */
    public int state;
}
