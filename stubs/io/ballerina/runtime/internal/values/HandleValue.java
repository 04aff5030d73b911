/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

/** Wraps a plain Java object; it belongs to no type but any. */
public class HandleValue implements RefValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() { return value; }

    @Override
    public String toString() { return String.valueOf(value); }
}
