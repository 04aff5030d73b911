// Stand-in for the lang.query 0.0.1 module that the code was compiled against (package
// ballerina.lang$0046query._0_0_1). It holds only what module init, start, stop and configuration
// use.
package ballerina.lang$0046query._0_0_1;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * The module has no configurable variables.
 */
public class $ConfigurationMapper {
    public static VariableKey[] $populateConfigurationData() {
        return new VariableKey[]{};
    }
}
