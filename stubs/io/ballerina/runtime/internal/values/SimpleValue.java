/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

/** A value that holds no other values. */
public interface SimpleValue {
}
