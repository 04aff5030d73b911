// Stand-in for the lang.table 0.4.0 module that the code was compiled against (package
// ballerina.lang$0046table._0_4_0). It holds only what module init, start, stop and configuration
// use.
package ballerina.lang$0046table._0_4_0;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The module has no configurable variables.
 */
public class $ConfigurationMapper {
    public static VariableKey[] $populateConfigurationData() {
        return new VariableKey[]{};
    }
}
