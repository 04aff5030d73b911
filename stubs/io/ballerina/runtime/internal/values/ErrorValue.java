/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/** An error value: its type, message, cause and detail mapping. It can be thrown as a panic. */
public class ErrorValue extends BError implements RefValue {
    private final Type type;
    private final BString message;
    private final ErrorValue cause;
    private final MapValue details;

    public ErrorValue(Type type, BString message, ErrorValue cause, MapValue details) {
        super(message.getValue());
        this.type = type;
        this.message = message;
        this.cause = cause;
        this.details = details;
    }

    public Type getType() { return type; }

    @Override
    public BString getErrorMessage() { return message; }

    public ErrorValue getErrorCause() { return cause; }

    public MapValue getDetails() { return details; }

    @Override
    public String toString() { return StringUtils.getStringValue(this); }
}
