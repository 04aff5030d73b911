/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** stream<T>. */
public class BStreamType extends BType {
    public final Type constraint;

    public BStreamType(Type constraint) {
        super("stream<" + constraint + ">", OTHER);
        this.constraint = constraint;
    }
}
