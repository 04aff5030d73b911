/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

/** A value with identity: maps, lists, errors, objects and the like. */
public interface RefValue {
}
