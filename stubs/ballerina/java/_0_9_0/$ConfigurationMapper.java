// Stand-in for the java 0.9.0 module that the code was compiled against (package
// ballerina.java._0_9_0). It holds only what module init, start, stop and configuration use.
package ballerina.java._0_9_0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The module has no configurable variables.
 */
public class $ConfigurationMapper {
    public static VariableKey[] $populateConfigurationData() {
        return new VariableKey[]{};
    }
}
