/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;

/** Entries of a mapping constructor. */
public abstract class MappingInitialValueEntry implements BMapInitialValueEntry {

    /** A key: value entry. */
    public static class KeyValueEntry extends MappingInitialValueEntry {
        public final BString key;
        public final Object value;

        public KeyValueEntry(BString key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
