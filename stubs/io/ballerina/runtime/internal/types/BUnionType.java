/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/** A|B|…: a value belongs when it belongs to one member. */
public class BUnionType extends BType {
    public final Type[] members;

    public BUnionType(Type[] members, int typeFlags, boolean readonly) {
        super(Arrays.stream(members).map(String::valueOf).collect(Collectors.joining("|")), OTHER);
        this.members = members;
    }
}
