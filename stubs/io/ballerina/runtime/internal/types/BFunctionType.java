/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** function (params) returns T. */
public class BFunctionType extends BType {
    public final Type[] parameterTypes;
    public final Type returnType;

    public BFunctionType(Type[] parameterTypes, Type restType, Type returnType, long flags) {
        super("function", OTHER);
        this.parameterTypes = parameterTypes;
        this.returnType = returnType;
    }
}
