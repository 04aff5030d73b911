/*
 * Type descriptor for Author values: instantiate creates a $value$Author bound to this descriptor,
 * runs its init routine on the given strand, then writes the supplied initial entries into it.
 */
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$Author extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Author(Type type, MapValue[] mapValues) {
        super(type, mapValues);
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] bInitialValueEntries) {

        $value$Author self = new $value$Author(this);

        $value$Author.Author$gen$$0046$0060init$0062(strand, self);

        // Entries are applied after init, so they are written last; the cast needs the array's
        // runtime type to be BMapInitialValueEntry[] and throws ClassCastException otherwise.
        self.populateInitialValues((BMapInitialValueEntry[]) bInitialValueEntries);
        return self;

    }
}
