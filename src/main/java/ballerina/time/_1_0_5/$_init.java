package ballerina.time._1_0_5;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lifecycle handling and type descriptors of the ballerina/time 1.0.5 module. It is not an entry
 * point: the default package runs its init, start and stop.
 */
public class $_init extends ValueCreator {

    // Module lifecycle state
    /**
     * This is set at the very beginning of this module's start and read by $moduleStop.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * This is set only after this module's start has run all its states.
     */
    public static boolean $moduleStarted = false;
    public static Module $moduleName = new Module("ballerina", "time", "1.0.5");
    /**
     * These stay null until init runs $createTypes. timelib checks extern results against
     * $type$Time and $type$TimeError.
     */
    public static Type $type$TimeZone;
    public static Type $type$Time;
    public static Type $type$TimeError;
    public static final BLockStore $LOCK_STORE = new BLockStore();
    /**
     * This stays null until init reaches state 2.
     */
    public static MapValue $annotation_data;

    static StrandMetadata strandMetadataCreateRecordValue = new StrandMetadata("ballerina", "time", "1.0.5", null, "createRecordValue");


    @Override

    public MapValue<String, Object> createRecordValue(String recordTypeName) {


        switch (recordTypeName) {

            case "Time":
                // The new value is run through its $init on a fresh strand, not on any caller's
                // strand.
                $value$Time time = new $value$Time<>($type$Time);
                $value$Time.$init(new Strand(null,
                                strandMetadataCreateRecordValue, null,
                                null, null),
                        time);
                return time;

            case "TimeZone":
                // TimeZone's init sets the default offset 0.
                $value$TimeZone timeZone = new $value$TimeZone<>($type$TimeZone);
                $value$TimeZone.$init(new Strand(null,
                                strandMetadataCreateRecordValue, null,
                                null, null),
                        timeZone);
                return timeZone;

        }
        throw new BLangRuntimeException("No such field or method: " + recordTypeName);
    }
    @Override

    public BObject createObjectValue(String objectTypeName,
                                     Scheduler scheduler,
                                     Strand strand,
                                     Map<String, Object> map,
                                     Object[] args) {
        switch (objectTypeName) {

        }
        // The module defines no object types, so every call to this method throws.
        throw new BLangRuntimeException("No such field or method: " + objectTypeName);
    }

    public static void $createTypeInstances() {
        // The types are created here without fields or detail. The $populate$type$ methods fill
        // them in later.
        $type$TimeZone = new BRecordType("TimeZone", new Module("ballerina", "time", "1.0.5"), 1L, true, 6);
        $type$Time = new BRecordType("Time", new Module("ballerina", "time", "1.0.5"), 1L, true, 6);
        $type$TimeError = new BErrorType("TimeError", new Module("ballerina", "time", "1.0.5"));
    }

    public static void $populate$type$TimeZone() {
        BRecordType recordType = (BRecordType) $type$TimeZone;
        LinkedHashMap fields = new LinkedHashMap<>();
        // id is required; offset has a default (0), set by TimeZone's init.
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 257L));
        fields.put("offset", new BField(PredefinedTypes.TYPE_INT, "offset", 1L));
        recordType.setFields(fields);
        // A null rest field type means the record has no rest field.
        recordType.restFieldType = null;

    }

    /**
     * The zone field refers to $type$TimeZone, so this must run after $createTypeInstances.
     */
    public static void $populate$type$Time() {
        BRecordType recordType = (BRecordType) $type$Time;
        LinkedHashMap fields = new LinkedHashMap<>();
        // time is the instant in epoch milliseconds; zone is the TimeZone it is viewed in.
        fields.put("time", new BField(PredefinedTypes.TYPE_INT, "time", 257L));
        fields.put("zone", new BField($type$TimeZone, "zone", 257L));
        recordType.setFields(fields);
        recordType.restFieldType = null;

    }

    /**
     * The detail is a map of anydata or readonly, as for io's errors. The type id set keeps
     * TimeError distinct from other errors with the same detail shape.
     */
    public static void $populate$type$TimeError() {
        BErrorType type = (BErrorType) $type$TimeError;
        Type[] bUnionMemTypes0 = new Type[2];
        bUnionMemTypes0[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes0[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes0, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "time", "1.0.5"), "TimeError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * Every type instance is created before any is populated, so Time's zone field can refer to
     * the TimeZone instance.
     */
    public static void $createTypes() {
        // Create Type Instances
        $createTypeInstances();

        // Populate type definitions
        $populate$type$TimeZone();
        $populate$type$Time();
        $populate$type$TimeError();

    }

    /**
     * Types must exist before the value creator is registered, because createRecordValue builds
     * Time and TimeZone values from them.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "time", "1.0.5", new $_init());
        return null;
    }

    public static Object $gen$$0046$0060init$0062(Strand strand) {

        $gen$$0046$0060init$0062Frame frame = null;
        TypedescValue typedesc = null;
        int state = 0;
        Object result = null;

        // The cancel check comes before the frame is restored, so a cancelled strand throws
        // without consuming its saved frame.
        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            state = frame.state;
        }
        switch (state) {

            case 0:

            case 1:
                state = 1;
                // If the call yields, the saved state is 1 and the whole call is repeated on
                // resume.
                $currentModuleInit(strand);
                if (strand.isYielded()) { break; }

            case 2:
                state = 2;
                // $annotation_data starts out as an empty map of any, set before the annotation
                // processing in the next state reads it.
                $annotation_data = (MapValue) (new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue<?, ?>[0]).instantiate(strand, new BMapInitialValueEntry[0]));
                result = null;

            case 3:
                state = 3;
                // This needs both $annotation_data from state 2 and the types from state 1.
                AnnotationUtils.processAnnotations($annotation_data, $type$TimeZone, strand);
                AnnotationUtils.processAnnotations($annotation_data, $type$Time, strand);
                AnnotationUtils.processAnnotations($annotation_data, $type$TimeError, strand);
                return result;

        }
        // Save the state so the strand can resume here after yielding
        frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._1 = typedesc;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    public static Object $gen$$0046$0060start$0062(Strand strand) {

        $gen$$0046$0060start$0062Frame frame = null;
        int state = 0;
        Object result = null;

        // The flag is set before the cancel check and before any state runs, so $moduleStop also
        // runs this module's stop when start was cancelled or did not finish.
        $moduleStartAttempted = true;
        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {

            // Start keeps result null and yields nowhere, so after the flag is set it only marks
            // the module as started.
            case 0:
                state = 0;
                result = null;

            case 1:
                state = 1;

            case 2:
                state = 2;

            case 3:
                state = 3;
                // This is set only once every state has run.
                $moduleStarted = true;

                return result;
        }
        frame = new $gen$$0046$0060start$0062Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * With nothing to stop, every forward path runs states 0 to 3 and returns null without
     * yielding.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {

        $gen$$0046$0060stop$0062Frame frame = null;
        int state = 0;
        Object result = null;

        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {

            case 0:
                state = 0;
                result = null;

            case 1:
                state = 1;

            case 2:
                state = 2;

            case 3:
                state = 3;
                return result;
        }
        frame = new $gen$$0046$0060stop$0062Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
