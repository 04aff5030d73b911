/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** table<T>. */
public class BTableType extends BType {
    public final Type constraint;

    public BTableType(Type constraint, boolean readonly) {
        super("table<" + constraint + ">", OTHER);
        this.constraint = constraint;
    }
}
