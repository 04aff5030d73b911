/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.Module;

/** Keeps the io module's identity for the natives that build its values. */
public class ModuleUtils {
    private static Module ioModule;

    public static void setModule(Environment env) {
        ioModule = env.getCurrentModule();
    }

    public static Module getModule() {
        return ioModule;
    }
}
