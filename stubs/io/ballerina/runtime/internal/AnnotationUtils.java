/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Attaches a module's annotation data to its types. */
public class AnnotationUtils {
    /** The entry stored under the type's name becomes that type's annotations. */
    public static void processAnnotations(MapValue globalAnnotMap, Type type, Strand strand) {
        if (type instanceof BType bType) {
            bType.annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        }
    }

    /** The entry stored under the function's name becomes that function value's annotations. */
    public static void processFPValueAnnotations(FPValue fpValue, MapValue globalAnnotMap, String name) {
        fpValue.annotations = globalAnnotMap.get(StringUtils.fromString(name));
    }
}
