/*
 * Saved locals of the TimeZone init routine: `_1` holds the result, `_2` the offset, `_4` the id,
 * and `state` the switch position to resume at.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class TimeZone$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public BString _4;
    public int state;
}
