/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashSet;
import java.util.Set;

/** The type ids of a distinct type. */
public class BTypeIdSet {
    public final Set<String> ids = new LinkedHashSet<>();

    public void add(Module module, String name, boolean isPrimary) {
        ids.add(module + ":" + name);
    }
}
