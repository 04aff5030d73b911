/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** T[] or T[n]; size -1 means open. */
public class BArrayType extends BType {
    public final Type elementType;
    public final int size;

    public BArrayType(Type elementType, int size, boolean readonly) {
        super(elementType + "[]", OTHER);
        this.elementType = elementType;
        this.size = size;
    }
}
