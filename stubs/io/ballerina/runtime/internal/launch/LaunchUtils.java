/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Start-up steps: command-line configuration, configurable variables, listeners. */
public class LaunchUtils {
    private static final Map<Module, VariableKey[]> CONFIGURABLES = new HashMap<>();

    /** Takes out the -Ckey=value configuration options; the rest are the program's arguments. */
    public static String[] initConfigurations(String[] args) {
        return Arrays.stream(args).filter(arg -> !arg.startsWith("-C")).toArray(String[]::new);
    }

    /** Records each module's configurable variables; this program declares none. */
    public static void initConfigurableVariables(Map<Module, VariableKey[]> configurationData) {
        CONFIGURABLES.putAll(configurationData);
    }

    /** Listeners are services; this program starts none, so there is nothing to start or stop. */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
