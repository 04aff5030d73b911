/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

/** An object value; it belongs to exactly the object type it was made from. */
public interface ObjectValue extends BObject, RefValue {
    Type getType();
}
