/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;

/** [T1, T2, …]. */
public class BTupleType extends BType {
    public final List<Type> tupleTypes;
    public final Type restType;

    public BTupleType(List<Type> tupleTypes, Type restType, int typeFlags, boolean readonly) {
        super(tupleTypes.toString(), OTHER);
        this.tupleTypes = tupleTypes;
        this.restType = restType;
    }
}
