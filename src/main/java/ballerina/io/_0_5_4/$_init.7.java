package ballerina.io._0_5_4;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

// Fills in the type descriptors of the readable and writable data channel types
// and creates all module types.
public class $_init extends ValueCreator {

    public static Type $type$ConnectionTimedOutError;
    public static Type $type$GenericError;
    public static Type $type$AccessDeniedError;
    public static Type $type$FileNotFoundError;
    public static Type $type$TypeMismatchError;
    public static Type $type$EofError;
    public static Type $type$WritableByteChannel;
    public static Type $type$ReadableByteChannel;
    public static Type $type$ReadableDataChannel;
    public static Type $type$WritableDataChannel;

    /**
     * Builds the ReadableDataChannel object type: no fields, two initializers taking a
     * ReadableByteChannel and a ByteOrder of "BE" or "LE", and nine reader methods. The byte
     * channel and error fields are read as they are when this runs, so they must already be set.
     */
    public static void $populate$type$ReadableDataChannel() {
        // The cast needs the field to already hold a BObjectType; a null field fails at setFields
        // and any other type fails here with ClassCastException.
        BObjectType $type = (BObjectType) $type$ReadableDataChannel;
        $type.setFields(new LinkedHashMap<>());
        // The LinkedHashSet keeps "BE" before "LE" in the finite type's value order.
        Set byteOrderValues = new LinkedHashSet<>();
        byteOrderValues.add(new BmpStringValue("BE"));
        byteOrderValues.add(new BmpStringValue("LE"));
        Type $initializerType = new BFunctionType(
                new Type[]{$type$ReadableByteChannel, new BFiniteType("ByteOrder", byteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setGeneratedInitializer(new BMemberFunctionType("$init$", $type, $initializerType, 9L));
        // This set is separate from the one above, so the generated initializer's and init's
        // finite types never share one mutable set.
        Set initByteOrderValues = new LinkedHashSet<>();
        initByteOrderValues.add(new BmpStringValue("BE"));
        initByteOrderValues.add(new BmpStringValue("LE"));
        $initializerType = new BFunctionType(
                new Type[]{$type$ReadableByteChannel, new BFiniteType("ByteOrder", initByteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setInitializer(new BMemberFunctionType("init", $type, $initializerType, 9L));
        // The size must equal the number of slots filled below, 0 to 8; a slot left unfilled would
        // stay null.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];
        Type $attachedType;

        // Each reader takes no arguments except readString, which takes an int and a string. It
        // returns its value type or one of the six module error types, and the error order is the
        // same in every union.
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[0] = new BMemberFunctionType("readInt16", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[1] = new BMemberFunctionType("readInt32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[2] = new BMemberFunctionType("readInt64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_FLOAT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[3] = new BMemberFunctionType("readFloat32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_FLOAT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[4] = new BMemberFunctionType("readFloat64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_BOOLEAN, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[5] = new BMemberFunctionType("readBool", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_STRING},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_STRING, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[6] = new BMemberFunctionType("readString", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[7] = new BMemberFunctionType("readVarInt", $type, $attachedType, 13L);
        // close has no value to return, so nil follows the errors in place of a value type.
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[8] = new BMemberFunctionType("close", $type, $attachedType, 13L);
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Mirrors the readable side, but the initializers take a WritableByteChannel and the nine
     * methods are writers.
     */
    public static void $populate$type$WritableDataChannel() {
        BObjectType $type = (BObjectType) $type$WritableDataChannel;
        $type.setFields(new LinkedHashMap<>());
        Set byteOrderValues = new LinkedHashSet<>();
        byteOrderValues.add(new BmpStringValue("BE"));
        byteOrderValues.add(new BmpStringValue("LE"));
        Type $initializerType = new BFunctionType(
                new Type[]{$type$WritableByteChannel, new BFiniteType("ByteOrder", byteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setGeneratedInitializer(new BMemberFunctionType("$init$", $type, $initializerType, 9L));
        // A separate set again, so the two finite types never share one.
        Set initByteOrderValues = new LinkedHashSet<>();
        initByteOrderValues.add(new BmpStringValue("BE"));
        initByteOrderValues.add(new BmpStringValue("LE"));
        $initializerType = new BFunctionType(
                new Type[]{$type$WritableByteChannel, new BFiniteType("ByteOrder", initByteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setInitializer(new BMemberFunctionType("init", $type, $initializerType, 9L));
        // The size must match the nine writer slots filled below.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];
        Type $attachedType;

        // Every writer returns nil on success or one of the six module errors, so only the
        // argument list differs between writers. writeString takes two strings, and the rest take
        // one value of their type.
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[0] = new BMemberFunctionType("writeInt16", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[1] = new BMemberFunctionType("writeInt32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[2] = new BMemberFunctionType("writeInt64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_FLOAT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[3] = new BMemberFunctionType("writeFloat32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_FLOAT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[4] = new BMemberFunctionType("writeFloat64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_BOOLEAN},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[5] = new BMemberFunctionType("writeBool", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[6] = new BMemberFunctionType("writeString", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[7] = new BMemberFunctionType("writeVarInt", $type, $attachedType, 13L);
        // close takes no argument and has the same result union as the writers.
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[8] = new BMemberFunctionType("close", $type, $attachedType, 13L);
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Order matters here. Instances are created first so that each populate step can cast and link
     * the shared fields. The error types are populated before the types whose unions list them,
     * and the byte channels before the data channels that refer to them.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$_0();
        $populate$type$ConnectionTimedOutError();
        $populate$type$GenericError();
        $populate$type$AccessDeniedError();
        $populate$type$FileNotFoundError();
        $populate$type$TypeMismatchError();
        $populate$type$EofError();
        $populate$type$$anonType$_1();
        $populate$type$$anonType$_2();
        $populate$type$$anonType$_3();
        $populate$type$$anonType$_4();
        $populate$type$$anonType$_5();
        $populate$type$$anonType$_9();
        $populate$type$$anonType$_20();
        $populate$type$$anonType$_21();
        $populate$type$$anonType$_22();
        $populate$type$WritableByteChannel();
        $populate$type$CSVStream();
        $populate$type$ReadableCharacterChannel();
        $populate$type$ReadableCSVChannel();
        $populate$type$LineStream();
        $populate$type$ReadableTextRecordChannel();
        $populate$type$WritableTextRecordChannel();
        $populate$type$WritableCharacterChannel();
        $populate$type$ReadableByteChannel();
        $populate$type$StringReader();
        $populate$type$WritableCSVChannel();
        $populate$type$BlockStream();
        // The data channels come last because their initializer and method types read
        // ReadableByteChannel, WritableByteChannel and all six error fields.
        $populate$type$ReadableDataChannel();
        $populate$type$WritableDataChannel();
    }

    /**
     * All types are created before this module's value creator is registered under ballerina, io
     * and 0.5.4, so registration happens only once every type is populated. The init result is
     * always null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "io", "0.5.4", new $_init());
        return null;
    }
}
