/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.utils.StringUtils;

/** Turns command-line arguments into the entry function's argument array. */
public class ArgumentParser {
    /** Slot 0 is left for the strand; each parameter gets its argument and a given flag. */
    public static Object[] extractEntryFuncArgs(RuntimeUtils.ParamInfo[] paramInfo, String[] args, boolean hasRestParam) {
        if (args.length > paramInfo.length && !hasRestParam) {
            throw new IllegalArgumentException("too many arguments: " + String.join(" ", args));
        }
        Object[] entryArgs = new Object[1 + 2 * paramInfo.length];
        for (int i = 0; i < paramInfo.length; i++) {
            boolean given = i < args.length;
            entryArgs[1 + 2 * i] = given ? StringUtils.fromString(args[i]) : null;
            entryArgs[2 + 2 * i] = given;
        }
        return entryArgs;
    }
}
