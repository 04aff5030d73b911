/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BType;

/** Describes a type; instantiate builds a map, or a record through its module's value creator. */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    public MapValue[] closures;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    @Override
    public Type getDescribingType() { return describingType; }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<?, ?> value;
        if (describingType instanceof BRecordType) {
            Module module = ((BType) describingType).getPackage();
            value = (MapValueImpl<?, ?>) ValueCreator.getValueCreator(module.getOrg(), module.getName(),
                    module.getVersion()).createRecordValue(describingType.getName());
        } else {
            value = new MapValueImpl<>(describingType);
        }
        value.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return value;
    }

    @Override
    public String toString() { return "typedesc " + describingType; }
}
