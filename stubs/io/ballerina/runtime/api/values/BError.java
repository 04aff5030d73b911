/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

/** An error value; it can be thrown as a panic. */
public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message);
    }

    public abstract BString getErrorMessage();
}
