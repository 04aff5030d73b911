/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

/** One entry of a constructor expression. */
public interface BInitialValueEntry {
}
