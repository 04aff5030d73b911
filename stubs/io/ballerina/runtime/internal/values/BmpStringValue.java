/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/** A string value; equal when the text is equal. */
public class BmpStringValue implements BString, SimpleValue {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() { return value; }

    @Override
    public BString concat(BString other) { return new BmpStringValue(value + other.getValue()); }

    @Override
    public boolean equals(Object o) { return o instanceof BString s && value.equals(s.getValue()); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return value; }
}
