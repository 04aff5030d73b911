package ballerina.time._1_0_5;

import io.ballerina.runtime.internal.configurable.VariableKey;

/**
 * Configuration keys of the time module. The default package's mapper asks for them; the module
 * declares no configurable variables.
 */
public class $ConfigurationMapper {

    /**
     * Only static members are used, so no instance is ever created.
     */
    private $ConfigurationMapper() {
    }

    /**
     * Returns a new empty array on each call, so the caller files no entry for this module.
     */
    public static VariableKey[] $populateConfigurationData() {
        return new VariableKey[]{
        };
    }
}
