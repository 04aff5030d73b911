/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import java.util.Set;

/** A type made of listed values. */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String name, Set<Object> values, int typeFlags) {
        super(name, OTHER);
        this.valueSpace = values;
    }
}
