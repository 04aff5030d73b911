/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;

import java.io.PrintStream;

/** Writes values to standard output. */
public class PrintUtils {

    private PrintUtils() {
    }

    /**
     * Writes the string form of each value, with no separator between them, then a newline.
     * Returns nil.
     */
    public static Object println(BArray values) {
        StringBuilder text = new StringBuilder();
        for (long i = 0; i < values.size(); i++) {
            text.append(StringUtils.getStringValue(values.get(i)));
        }
        PrintStream out = System.out;
        out.println(text);
        out.flush();
        return null;
    }
}
