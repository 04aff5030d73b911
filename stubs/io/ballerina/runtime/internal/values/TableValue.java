/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BTableType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/** A table value: its rows, in the order they were added. */
public class TableValue implements RefValue {
    private final BTableType type;
    private final List<Object> rows = new ArrayList<>();

    public TableValue(BTableType type) {
        this.type = type;
    }

    public BTableType getType() { return type; }

    public void add(Object row) {
        rows.add(row);
    }

    public long size() { return rows.size(); }

    public Object get(long index) { return rows.get((int) index); }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        rows.forEach(row -> joiner.add(StringUtils.getStringValue(row)));
        return joiner.toString();
    }
}
