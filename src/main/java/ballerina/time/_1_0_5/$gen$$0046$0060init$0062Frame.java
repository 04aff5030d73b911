/*
 * Holds the result, typedesc and switch state that module init saves when its strand yields.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $gen$$0046$0060init$0062Frame {

    public Object _0;
    public TypedescValue _1;

    public int state;
}
