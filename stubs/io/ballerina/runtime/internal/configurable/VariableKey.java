/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.configurable;

/** Names a configurable variable of a module. */
public class VariableKey {
}
