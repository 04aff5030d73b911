/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMap;

/** A mapping value as the generated code sees it. */
public interface MapValue<K, V> extends BMap<K, V>, RefValue {
    void populateInitialValue(K key, V value);
}
