/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

/** A language string. */
public interface BString {
    String getValue();

    BString concat(BString other);
}
