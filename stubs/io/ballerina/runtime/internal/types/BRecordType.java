/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** A record type; restFieldType null means it has no rest field. */
public class BRecordType extends BStructureType {
    public final boolean sealed;
    public Type restFieldType;

    public BRecordType(String name, Module module, long flags, boolean sealed, int typeFlags) {
        super(name, module);
        this.sealed = sealed;
    }
}
