// Stand-in for the lang.stream 0.4.0 module that the code was compiled against (package
// ballerina.lang$0046stream._0_4_0). It holds only the functions the io module calls.
package ballerina.lang$0046stream._0_4_0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * stream:forEach. The values come from calling "next" (no arguments) on the stream's iterator
 * object: a {value: T} record, nil at the end, or an error, which ends the loop and is returned.
 */
public class stream {

    /** Calls func with each value of the stream, in order; returns the stream's error or nil. */
    public static Object forEach(Strand strand, StreamValue strm, boolean strmGiven, FPValue func, boolean funcGiven) {
        BObject iterator = strm.getIteratorObj();
        while (true) {
            Object next = iterator.call(strand, "next");
            if (next instanceof BError) {
                return next;
            }
            if (next == null) {
                return null;
            }
            Object value = ((MapValue) next).get(new BmpStringValue("value"));
            func.call(new Object[] {strand, value, true});
        }
    }
}
