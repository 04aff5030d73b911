/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** A field of a record or object type; flag 256 marks a required field. */
public class BField {
    public static final long REQUIRED = 256;

    public final Type type;
    public final String name;
    public final long flags;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }
}
