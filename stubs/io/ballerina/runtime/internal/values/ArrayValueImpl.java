/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

/** A list value; ints and bytes are held as Long. */
public class ArrayValueImpl implements ArrayValue {
    protected final List<Object> values = new ArrayList<>();
    private final BArrayType type;

    public ArrayValueImpl(BArrayType type, long size, ListInitialValueEntry.ExpressionEntry[] entries) {
        this.type = type;
        for (ListInitialValueEntry.ExpressionEntry entry : entries) {
            values.add(entry.value);
        }
    }

    public ArrayValueImpl(long[] values) {
        this.type = new BArrayType(PredefinedTypes.TYPE_INT, -1, false);
        for (long value : values) {
            this.values.add(value);
        }
    }

    public ArrayValueImpl(byte[] values) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false);
        for (byte value : values) {
            this.values.add((long) (value & 0xff));
        }
    }

    public ArrayValueImpl(BString[] values) {
        this.type = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);
        this.values.addAll(List.of(values));
    }

    public Type getType() { return type; }

    /** The members as bytes; each member must be a byte. */
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Number) values.get(i)).longValue();
        }
        return bytes;
    }

    /** The members as Java strings; each member must be a string. */
    public String[] getStringArray() {
        return values.stream().map(value -> ((BString) value).getValue()).toArray(String[]::new);
    }

    @Override
    public long size() { return values.size(); }

    @Override
    public Object get(long index) { return values.get((int) index); }

    @Override
    public long getInt(long index) { return ((Number) values.get((int) index)).longValue(); }

    /** Sets the member at index; an index one past the end appends. */
    @Override
    public void add(long index, Object value) {
        if (index == values.size()) {
            values.add(value);
        } else {
            values.set((int) index, value);
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof ArrayValueImpl a && values.equals(a.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return StringUtils.getStringValue(this); }
}
