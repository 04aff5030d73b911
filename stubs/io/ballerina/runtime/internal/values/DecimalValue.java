/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

/** A decimal value. */
public class DecimalValue implements SimpleValue {
    public final BigDecimal value;

    public DecimalValue(String value) {
        this.value = new BigDecimal(value);
    }

    @Override
    public boolean equals(Object o) { return o instanceof DecimalValue d && value.compareTo(d.value) == 0; }

    @Override
    public int hashCode() { return value.stripTrailingZeros().hashCode(); }

    @Override
    public String toString() { return value.toString(); }
}
