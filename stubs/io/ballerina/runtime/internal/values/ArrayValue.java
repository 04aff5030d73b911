/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

/** A list value as the generated code sees it. */
public interface ArrayValue extends BArray, RefValue {
    void add(long index, Object value);
}
