/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/** Errors that the runtime itself raises. */
public class ErrorUtils {
    public static ErrorValue createError(String message) {
        return new ErrorValue(PredefinedTypes.TYPE_ERROR, StringUtils.fromString(message), null, null);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("future is already cancelled");
    }

    /** A Java throwable from native code becomes an error; an error value stays as it is. */
    public static ErrorValue createInteropError(Throwable e) {
        if (e instanceof ErrorValue error) {
            return error;
        }
        ErrorValue error = createError(e.getMessage() == null ? e.toString() : e.getMessage());
        error.initCause(e);
        return error;
    }
}
