/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.scheduling.Strand;

/** A type descriptor value that can build values of its type. */
public interface TypedescValue extends BTypedesc, RefValue {
    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
