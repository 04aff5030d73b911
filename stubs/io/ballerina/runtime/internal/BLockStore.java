/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal;

/** The locks of a module's lock statements; this program has none. */
public class BLockStore {
}
