/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/** A type descriptor value. */
public interface BTypedesc {
    Type getDescribingType();
}
