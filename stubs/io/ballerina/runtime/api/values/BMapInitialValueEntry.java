/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

/** One entry of a mapping constructor. */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
