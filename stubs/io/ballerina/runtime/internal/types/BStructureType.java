/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashMap;
import java.util.Map;

/** A type with named fields: records and objects. */
public class BStructureType extends BType {
    public Map<String, BField> fields = new LinkedHashMap<>();

    protected BStructureType(String name, Module module) {
        super(name, module, OTHER);
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
