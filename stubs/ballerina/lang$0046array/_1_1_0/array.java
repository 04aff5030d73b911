// Stand-in for the lang.array 1.1.0 module that the code was compiled against (package
// ballerina.lang$0046array._1_1_0). It holds only the functions the io module calls.
package ballerina.lang$0046array._1_1_0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValue;

/** array:iterator. */
public class array {

    /** An iterator object over arr whose next gives each member as a {value} record, then nil. */
    public static BObject iterator(Strand strand, ArrayValue arr, boolean arrGiven) {
        return new $value$ArrayIterator((BObjectType) $_init.$type$$anonType$_1, arr);
    }
}
