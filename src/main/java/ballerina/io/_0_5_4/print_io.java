package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.ballerinalang.stdlib.io.nativeimpl.PrintUtils;

/**
 * Printing to standard output. println takes its values as one rest argument (an ArrayValue of
 * any|error) and hands it to printlnExtern, which calls PrintUtils.println. Both methods can be
 * resumed: they check strand.cancel first, restore their locals from the top of strand.frames when
 * resumeIndex is above zero, and push a frame when the strand yields.
 */
public class print_io {

    /**
     * Writes the string form of every value, with no separator, followed by a newline. Returns
     * nil.
     */
    public static Object println(Strand strand, ArrayValue values, boolean valuesGiven) {
        // Checked before any frame is popped, so a cancelled strand throws with strand.frames and
        // resumeIndex as they were.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            printlnFrame frame = (printlnFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            values = frame._1;
            valuesGiven = frame._syn0;
            externResult = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State is stored before the call, so a yield inside it resumes at this same call.
                state = 1;
                externResult = printlnExtern(strand, values, true);
                if (strand.isYielded()) {
                    break;
                }
                // The extern result is nil; println itself always returns nil.
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // Reached only when the extern call yielded. The fields written here are the ones read on
        // restore above.
        printlnFrame frame = new printlnFrame();
        frame._0 = result;
        frame._1 = values;
        frame._syn0 = valuesGiven;
        frame._2 = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the values to PrintUtils.println. The native returns nil, so this method always returns
     * null.
     */
    public static Object printlnExtern(Strand strand, ArrayValue values, boolean valuesGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BArray values_BArray = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            printlnExternFrame frame = (printlnExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            values = frame._1;
            valuesGiven = frame._syn0;
            values_BArray = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    values_BArray = (BArray) values;
                case 1:
                    state = 1;
                    // On a resumed pass the native is not called again, so nothing is printed
                    // twice; only a panic it left on the strand is raised.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                    } else {
                        PrintUtils.println(values_BArray);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                case 2:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Any other Java exception from the native becomes an interop error.
            throw ErrorUtils.createInteropError(e);
        }
        printlnExternFrame frame = new printlnExternFrame();
        frame._0 = result;
        frame._1 = values;
        frame._syn0 = valuesGiven;
        frame.$_param_jobject_var0_$ = values_BArray;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
