/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

/** A function value; its Java function takes the strand in slot 0 and the arguments after it. */
public class FPValue<T, R> implements RefValue {
    public final Function<T, R> function;
    public final Type type;
    public final String name;
    public Object annotations;

    public FPValue(Function<T, R> function, Type type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
    }

    public R call(T args) {
        return function.apply(args);
    }
}
