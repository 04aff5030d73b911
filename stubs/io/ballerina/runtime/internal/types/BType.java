/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** Base of every type; the predefined types are plain instances told apart by their tag. */
public class BType implements Type {
    public static final int ANY = 1, ANYDATA = 2, BOOLEAN = 3, BYTE = 4, COMMENT = 5, ELEMENT = 6, ERROR = 7,
            FLOAT = 8, INT = 9, JSON = 10, NULL = 11, PI = 12, READONLY = 13, STRING = 14, TEXT = 15, OTHER = 0;

    protected String name;
    protected Module module;
    public final int tag;
    public Object annotations;

    public BType(String name, int tag) {
        this(name, null, tag);
    }

    protected BType(String name, Module module, int tag) {
        this.name = name;
        this.module = module;
        this.tag = tag;
    }

    @Override
    public String getName() { return name; }

    public Module getPackage() { return module; }

    @Override
    public String toString() { return name; }
}
