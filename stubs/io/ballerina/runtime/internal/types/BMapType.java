/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** map<T>. */
public class BMapType extends BType {
    public final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("map<" + constraint + ">", OTHER);
        this.constraint = constraint;
    }
}
