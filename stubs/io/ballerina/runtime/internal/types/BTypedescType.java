/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** typedesc<T>. */
public class BTypedescType extends BType {
    public final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc<" + constraint + ">", OTHER);
        this.constraint = constraint;
    }
}
