// Stand-in for the lang.array 1.1.0 module that the code was compiled against (package
// ballerina.lang$0046array._1_1_0). It holds only what module init, start, stop and configuration
// use.
package ballerina.lang$0046array._1_1_0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.Map;

/**
 * Module identity, start flags and the init, start and stop entry points. Each entry point
 * returns at once with null and never yields.
 */
public class $_init {
    public static Module $moduleName = new Module("ballerina", "lang.array", "1.1.0");
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /** {| any value; |}: what the array iterator's next gives for each member. */
    public static Type $type$$anonType$_0 = new BRecordType("$anonType$_0", $moduleName, 2049, true, 6);
    /** object { next() returns $anonType$_0? }: the array iterator. */
    public static Type $type$$anonType$_1 = new BObjectType("$anonType$_1", $moduleName, 268435457);

    static {
        ((BRecordType) $type$$anonType$_0).setFields(
                Map.of("value", new BField(PredefinedTypes.TYPE_ANY, "value", 257)));
    }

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
