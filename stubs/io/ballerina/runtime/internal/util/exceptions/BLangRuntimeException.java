/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.util.exceptions;

/** A failure inside the runtime itself. */
public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }
}
