/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** A & B; membership is decided by the effective type. */
public class BIntersectionType extends BType {
    public final Type[] constituentTypes;
    public final Type effectiveType;

    public BIntersectionType(Module module, Type[] constituentTypes, Type effectiveType, int typeFlags, boolean readonly) {
        super(String.valueOf(effectiveType), module, OTHER);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }
}
