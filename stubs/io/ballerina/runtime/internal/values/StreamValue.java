/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BStreamType;

/** A stream: its next values come from the iterator object's next method, as {value} records or nil. */
public class StreamValue implements RefValue {
    private final BStreamType type;
    private final BObject iteratorObj;

    public StreamValue(Type type, BObject iteratorObj) {
        this.type = (BStreamType) type;
        this.iteratorObj = iteratorObj;
    }

    public BStreamType getType() { return type; }

    public BObject getIteratorObj() { return iteratorObj; }
}
