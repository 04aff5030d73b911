/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/** A mapping value: a map or a record. */
public interface BMap<K, V> {
    V get(Object key);

    V put(K key, V value);

    boolean containsKey(Object key);

    int size();

    K[] getKeys();

    Type getType();
}
