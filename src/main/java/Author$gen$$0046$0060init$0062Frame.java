/*
 * Holds what the Author init routine saves before returning: result, target map and state.
 */
import io.ballerina.runtime.internal.values.MapValue;

public class Author$gen$$0046$0060init$0062Frame {

    public Object _1;
    public MapValue $__self;

    public int state;
}
