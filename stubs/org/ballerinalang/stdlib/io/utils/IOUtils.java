/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.utils;

import ballerina.io._0_5_4.$_init;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

/** The io module's errors, as the natives return them. */
public class IOUtils {
    public static ErrorValue createError(Type errorType, String message) {
        return new ErrorValue(errorType, StringUtils.fromString(message), null, null);
    }

    /** A Java I/O failure becomes the io error of its kind; anything else is a GenericError. */
    public static ErrorValue createError(Throwable e) {
        String message = e.getMessage() == null ? e.toString() : e.getMessage();
        if (e instanceof NoSuchFileException || e instanceof FileNotFoundException) {
            return createError($_init.$type$FileNotFoundError, "file not found: " + message);
        }
        if (e instanceof AccessDeniedException || e instanceof SecurityException) {
            return createError($_init.$type$AccessDeniedError, "access denied: " + message);
        }
        if (e instanceof EOFException) {
            return createError($_init.$type$EofError, "EoF when reading from the channel");
        }
        return createError($_init.$type$GenericError, message);
    }
}
