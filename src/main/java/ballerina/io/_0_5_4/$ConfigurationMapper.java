/*
 * Builds a map from module name to configurable-variable keys and hands it to the runtime.
 * $configureInit asks each imported module's mapper for its keys, and then asks this module's own
 * $populateConfigurationData. Each non-empty result is stored under that module's
 * $_init.$moduleName. The finished map is passed once to LaunchUtils.initConfigurableVariables.
 * There is no state beyond the local map, so each call of $configureInit rebuilds the map from
 * scratch.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the configurable variable keys of the io module and of every module it imports into one
 * map and passes them to the runtime in a single call. Used when the io module is run as its own
 * program.
 */
public class $ConfigurationMapper {

    /**
     * Private so the class is never instantiated, since both of its methods are static.
     */
    private $ConfigurationMapper() {
    }

    /**
     * Runs the blocks in a fixed order and calls the runtime only after the last one. Because the
     * map is a HashMap, that order does not decide how the entries are iterated later. If two
     * modules reported the same $moduleName, the later put would replace the earlier entry.
     */
    public static void $configureInit() {
        // Raw map that holds each module's $moduleName as the key and that module's VariableKey
        // array as the value. It starts empty and is filled only by the guarded puts below.
        Map configMapForCurrentModule = new HashMap<>();

            {
                // Each braced block gives its own scope to a local named keys, so every block can
                // reuse that name. The same versioned package appears twice in a block, once for
                // the mapper and once for $_init. Changing an import's version means editing both
                // references together.
                VariableKey[] keys = ballerina.lang$0046annotations._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                // Modules with no configurables get no entry. For example, if this call returns a
                // zero-length array, nothing is stored; if it returns two keys, one entry holding
                // both is added. A null array would throw a NullPointerException here rather than
                // being skipped.
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046annotations._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.java._0_9_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.java._0_9_0.$_init.$moduleName, keys);
                }
            }
            {
                // Same pattern as the block above. Only the module package differs between these
                // blocks.
                VariableKey[] keys = ballerina.lang$0046__internal._0_1_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046__internal._0_1_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046array._1_1_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046array._1_1_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046decimal._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046decimal._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046error._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046error._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046float._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046float._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046future._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046future._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046int._1_1_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046int._1_1_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046map._1_1_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046map._1_1_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046object._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046object._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046stream._0_4_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046stream._0_4_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046string._1_1_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046string._1_1_0.$_init.$moduleName, keys);
                }
            }
            {
                // A newly imported module needs a block of this same shape. Without one, its keys
                // never reach the map handed to the runtime.
                VariableKey[] keys = ballerina.lang$0046table._0_4_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046table._0_4_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046value._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046value._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046xml._0_8_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046xml._0_8_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046typedesc._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046typedesc._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046boolean._1_0_0.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046boolean._1_0_0.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046query._0_0_1.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046query._0_0_1.$_init.$moduleName, keys);
                }
            }
            {
                VariableKey[] keys = ballerina.lang$0046transaction._0_0_1.$ConfigurationMapper.$populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put(ballerina.lang$0046transaction._0_0_1.$_init.$moduleName, keys);
                }
            }
            {
                // The unqualified call resolves to this class's own method, which returns an empty
                // array, as the io module has no configurable variables. This put is therefore
                // skipped.
                VariableKey[] keys = $populateConfigurationData();
                if (keys.length != 0) {
                    configMapForCurrentModule.put($_init.$moduleName, keys);
                }
            }

        // Called even when every block was skipped, in which case the map passed is empty. The
        // call must come after all the blocks so that the runtime receives every collected entry
        // in this single call.
        LaunchUtils.initConfigurableVariables(configMapForCurrentModule);
    }

    /**
     * Returns the io module's configurable variable keys. A new empty array is returned on each
     * call, meaning the module declares none.
     */
    public static VariableKey[] $populateConfigurationData() {
        // Declaring configurables for the io module would mean listing their keys in this array
        // literal. The last block of $configureInit would then store them under this module's
        // $_init.$moduleName.
        return new VariableKey[]{
        };
    }
}
