// Stand-in for the lang.decimal 1.0.0 module that the code was compiled against (package
// ballerina.lang$0046decimal._1_0_0). It holds only what module init, start, stop and configuration
// use.
package ballerina.lang$0046decimal._1_0_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Module identity, start flags and the init, start and stop entry points. Each entry point
 * returns at once with null and never yields.
 */
public class $_init {
    public static Module $moduleName = new Module("ballerina", "lang.decimal", "1.0.0");
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object $gen$$0046$0060init$0062(Strand strand) {
        return null;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        return null;
    }
}
