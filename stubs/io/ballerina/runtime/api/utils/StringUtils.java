/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Map;
import java.util.StringJoiner;

/** Turns Java strings into language strings, and values into their string form. */
public class StringUtils {
    public static BString fromString(String value) {
        // Always a BmpStringValue here, even for text outside the BMP, where the runtime builds a
        // non-BMP string value.
        return value == null ? null : new BmpStringValue(value);
    }

    /** The string form of a value: a string as it is, nil as empty, anything else as an expression. */
    public static String getStringValue(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof BString s ? s.getValue() : getExpressionStringValue(value);
    }

    /**
     * Recursion has no cycle check here, so a map or list containing itself overflows the stack;
     * the runtime marks repeated values instead.
     */
    private static String getExpressionStringValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof BString s) {
            return "\"" + s.getValue() + "\"";
        }
        if (value instanceof MapValue<?, ?> map) {
            StringJoiner joiner = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
                joiner.add(getExpressionStringValue(entry.getKey()) + ":" + getExpressionStringValue(entry.getValue()));
            }
            return joiner.toString();
        }
        if (value instanceof ArrayValue array) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            for (long i = 0; i < array.size(); i++) {
                joiner.add(getExpressionStringValue(array.get(i)));
            }
            return joiner.toString();
        }
        if (value instanceof ErrorValue error) {
            StringBuilder text = new StringBuilder("error(" + getExpressionStringValue(error.getErrorMessage()));
            if (error.getErrorCause() != null) {
                text.append(",").append(getExpressionStringValue(error.getErrorCause()));
            }
            if (error.getDetails() != null) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) error.getDetails()).entrySet()) {
                    text.append(",").append(entry.getKey()).append("=").append(getExpressionStringValue(entry.getValue()));
                }
            }
            return text.append(")").toString();
        }
        return String.valueOf(value);
    }
}
