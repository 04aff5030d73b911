/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;

/** Reports what a scheduled phase ended with. */
public class RuntimeUtils {
    /** Describes one parameter of an entry function. */
    public static class ParamInfo {
    }

    /** Reports a panic on standard error; the program goes on. */
    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + (throwable instanceof BError ? StringUtils.getStringValue(throwable) : throwable));
    }

    /** Reports a panic and ends the program with exit code 1. */
    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        Runtime.getRuntime().exit(1);
    }

    /** An error returned by a phase is reported, and the program ends with exit code 1. */
    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError) {
            handleRuntimeErrorsAndExit((BError) returnValue);
        }
    }
}
