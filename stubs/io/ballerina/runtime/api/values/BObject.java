/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/** An object value whose methods are called by name; natives keep their Java state in its native data. */
public interface BObject {
    Object call(Strand strand, String methodName, Object... args);

    void addNativeData(String key, Object data);

    Object getNativeData(String key);

    /** The value of the object's field; a generated class that natives read fields of overrides this. */
    default Object get(BString fieldName) {
        throw new UnsupportedOperationException("No such field: " + fieldName);
    }
}
