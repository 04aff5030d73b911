// Stand-in for the lang.array 1.1.0 module that the code was compiled against (package
// ballerina.lang$0046array._1_1_0): the object array:iterator returns.
package ballerina.lang$0046array._1_1_0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** Walks the array from index 0; "next" (its arguments are ignored) gives {value: member} or nil. */
public class $value$ArrayIterator extends AbstractObjectValue {
    private final ArrayValue arr;
    private long index;

    public $value$ArrayIterator(BObjectType type, ArrayValue arr) {
        super(type);
        this.arr = arr;
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("next")) {
            throw new UnsupportedOperationException("No such method: " + funcName);
        }
        if (index >= arr.size()) {
            return null;
        }
        MapValueImpl<Object, Object> record = new MapValueImpl<>($_init.$type$$anonType$_0);
        record.populateInitialValue(new BmpStringValue("value"), arr.get(index++));
        return record;
    }
}
