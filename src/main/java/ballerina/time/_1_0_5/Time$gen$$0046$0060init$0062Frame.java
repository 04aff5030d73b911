/*
 * Public-field holder for a MapValue receiver, an Object slot and an int state.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.internal.values.MapValue;

public class Time$gen$$0046$0060init$0062Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
