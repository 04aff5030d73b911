// Stand-in for the lang.value 1.0.0 module that the code was compiled against (package
// ballerina.lang$0046value._1_0_0). It holds only the functions the io module calls.
package ballerina.lang$0046value._1_0_0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

/** value:toString and value:cloneReadOnly. */
public class value {

    /** The string form of v: a string as it is, nil as "", anything else as an expression. */
    public static BString toString(Strand strand, Object v, boolean vGiven) {
        return StringUtils.fromString(StringUtils.getStringValue(v));
    }

    /** A read-only deep copy of v; simple values are returned as they are. */
    public static Object cloneReadOnly(Strand strand, Object v, boolean vGiven) {
        return cloneValue(v);
    }

    private static Object cloneValue(Object v) {
        if (v instanceof MapValueImpl<?, ?> map) {
            if (map.isFrozen()) {
                return map;
            }
            MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                copy.populateInitialValue(entry.getKey(), cloneValue(entry.getValue()));
            }
            copy.freezeDirect();
            return copy;
        }
        if (v instanceof ArrayValueImpl array) {
            ArrayValue copy = new ArrayValueImpl((BArrayType) array.getType(), -1L,
                    new ListInitialValueEntry.ExpressionEntry[0]);
            for (long i = 0; i < array.size(); i++) {
                copy.add(i, cloneValue(array.get(i)));
            }
            return copy;
        }
        return v;
    }
}
