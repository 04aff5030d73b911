/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.util;

/** Refuses a Java older than the one the code was compiled for. */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String compiledVersion) {
        int compiledMajor = Integer.parseInt(compiledVersion.split("\\.")[0]);
        if (Runtime.version().feature() < compiledMajor) {
            throw new IllegalStateException("Java " + compiledVersion + " or newer is needed, found "
                    + Runtime.version());
        }
    }
}
