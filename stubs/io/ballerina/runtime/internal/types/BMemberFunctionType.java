/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** A method of an object type. */
public class BMemberFunctionType extends BType {
    public final BObjectType parent;
    public final Type type;
    public final long flags;

    public BMemberFunctionType(String name, BObjectType parent, Type type, long flags) {
        super(name, OTHER);
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }
}
