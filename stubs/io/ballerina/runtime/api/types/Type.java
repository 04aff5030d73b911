/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.types;

/** A type of the language. */
public interface Type {
    String getName();
}
