/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Each module registers one creator, which builds that module's records and objects by type name. */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String org, String module, String version, ValueCreator creator) {
        CREATORS.put(org + "/" + module + ":" + version, creator);
    }

    public static ValueCreator getValueCreator(String org, String module, String version) {
        ValueCreator creator = CREATORS.get(org + "/" + module + ":" + version);
        if (creator == null) {
            throw new IllegalStateException("no value creator for " + org + "/" + module + ":" + version);
        }
        return creator;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract BObject createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                              Map<String, Object> properties, Object[] args);
}
