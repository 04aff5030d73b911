package ballerina.io._0_5_4;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Each populate method fills in fields, both initializers and the attached functions of one object
 * type that is already stored in a static below. Calling a method again replaces these with
 * freshly built copies.
 */
public class $_init extends ValueCreator {

    /**
     * These statics are read each time a populate method runs. Every type used here as a field,
     * parameter or result must be assigned before those methods are called. That includes the
     * error types, ReadableByteChannel and the anonymous types.
     */
    public static Type $type$ConnectionTimedOutError;
    public static Type $type$GenericError;
    public static Type $type$AccessDeniedError;
    public static Type $type$FileNotFoundError;
    public static Type $type$TypeMismatchError;
    public static Type $type$EofError;
    public static Type $type$$anonType$_1;
    public static Type $type$$anonType$_2;
    public static Type $type$$anonType$_5;
    public static Type $type$ReadableCharacterChannel;
    public static Type $type$ReadableCSVChannel;
    public static Type $type$LineStream;
    public static Type $type$ReadableTextRecordChannel;
    public static Type $type$ReadableByteChannel;

    // Fields, initializers and attached functions of the ReadableCharacterChannel object type.
    public static void $populate$type$ReadableCharacterChannel() {
        // Every populate method casts a shared static to BObjectType, so that static must already
        // hold an object type before the call. A null static passes the cast and then fails at
        // setFields with a NullPointerException. A static of any other type fails at the cast.
        final BObjectType readableCharacterChannelType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // LinkedHashMap keeps insertion order, so the fields are registered in the order they are
        // put here: byteChannel, then charset.
        final Map fields = new LinkedHashMap<>();
        fields.put("byteChannel",
                new BField($type$ReadableByteChannel, "byteChannel", 1024L));
        fields.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset",
                1024L));
        readableCharacterChannelType.setFields(fields);

        // This local and every later one cast from the same static are the same object as
        // readableCharacterChannelType. Each member function is therefore attached to the type
        // being populated.
        final BObjectType $init$Type = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // The generated initializer and init take the same parameters, a ReadableByteChannel and
        // then a string. Change both together.
        readableCharacterChannelType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_STRING },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        readableCharacterChannelType.setInitializer(new BMemberFunctionType("init",
                initType, new BFunctionType(
                new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_STRING },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        // The array length must equal the number of entries filled below, indices 0 to 8. A longer
        // array would leave null slots that are handed on to setAttachedFunctions.
        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];

        final BObjectType readType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // In each result union, the same six error types follow the success type. Adding or
        // removing an error type means editing every such union in this file.
        attachedFunctions[0] = new BMemberFunctionType("read", readType,
                new BFunctionType(new Type[] { PredefinedTypes.TYPE_INT }, null,
                        new BUnionType(new Type[] {
                                PredefinedTypes.TYPE_STRING, $type$GenericError,
                                $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError,
                                $type$EofError },
                                4, true),
                        32L), 13L);

        final BObjectType readStringType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[1] = new BMemberFunctionType("readString", readStringType,
                new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                        PredefinedTypes.TYPE_STRING, $type$GenericError,
                        $type$ConnectionTimedOutError, $type$AccessDeniedError,
                        $type$FileNotFoundError, $type$TypeMismatchError,
                        $type$EofError },
                        4, true),
                        32L), 13L);

        final BObjectType readAllLinesType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[2] = new BMemberFunctionType("readAllLines",
                readAllLinesType, new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BArrayType(PredefinedTypes.TYPE_STRING,
                                                -1, false),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                4,
                                false),
                        32L), 13L);

        // Each union carries its own numeric and boolean arguments, and these differ from method
        // to method. Copy them together with the member list rather than reusing another method's
        // union.
        final BObjectType readJsonType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[3] = new BMemberFunctionType("readJson", readJsonType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        PredefinedTypes.TYPE_JSON, $type$GenericError,
                                        $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$TypeMismatchError, $type$EofError },
                                5,
                                false),
                        32L), 13L);

        final BObjectType readXmlType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[4] = new BMemberFunctionType("readXml", readXmlType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(new Type[] {
                                new BXmlType(new BUnionType(
                                        new Type[] { PredefinedTypes.TYPE_ELEMENT,
                                                PredefinedTypes.TYPE_COMMENT,
                                                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                                PredefinedTypes.TYPE_TEXT },
                                        6,
                                        false), false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError }, 4, false),
                        32L), 13L);

        final BObjectType readPropertyType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[5] = new BMemberFunctionType("readProperty",
                readPropertyType,
                new BFunctionType(
                        new Type[] { PredefinedTypes.TYPE_STRING,
                                PredefinedTypes.TYPE_STRING },
                        null, new BUnionType(
                        new Type[] { PredefinedTypes.TYPE_STRING,
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        4, true),
                        32L), 13L);

        final BObjectType lineStreamType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[6] = new BMemberFunctionType("lineStream",
                lineStreamType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BStreamType(PredefinedTypes.TYPE_STRING),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                0, false),
                        32L), 13L);

        final BObjectType readAllPropertiesType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        attachedFunctions[7] = new BMemberFunctionType("readAllProperties",
                readAllPropertiesType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BMapType(PredefinedTypes.TYPE_STRING,
                                                false),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                4, false),
                        32L), 13L);

        final BObjectType closeType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // close has no success value. Its union is the six error types plus nil, with nil placed
        // last.
        attachedFunctions[8] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL },
                        5, true), 32L), 13L);

        // The array is handed over only after all nine slots are filled, so no null member is
        // registered.
        readableCharacterChannelType.setAttachedFunctions(attachedFunctions);
    }

    // Fields, initializers and attached functions of the ReadableCSVChannel object type.
    public static void $populate$type$ReadableCSVChannel() {
        // Only one field is registered, so the map holds a single entry.
        final BObjectType readableCSVChannelType = (BObjectType) $_init.$type$ReadableCSVChannel;
        final Map fields = new LinkedHashMap<>();
        // dc holds either a ReadableTextRecordChannel or nil.
        fields.put("dc", new BField(new BUnionType(
                new Type[] { $type$ReadableTextRecordChannel,
                        PredefinedTypes.TYPE_NULL },
                1, false), "dc", 1024L));
        readableCSVChannelType.setFields(fields);

        final BObjectType $init$Type = (BObjectType) $_init.$type$ReadableCSVChannel;
        // The separator parameter is a union of three single-value types, for ",", tab and ":",
        // plus string. Any string is accepted, and the singleton members only name these three
        // values.
        readableCSVChannelType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableCharacterChannel, new BUnionType(
                        new Type[] {
                                new BFiniteType("$anonType$_13",
                                        new LinkedHashSet<Object>() {
                                            {
                                                // Each double-brace set is an anonymous
                                                // LinkedHashSet subclass holding one BmpStringValue.
                                                // It captures no outer instance because it is
                                                // created in a static method.
                                                add(new BmpStringValue(","));
                                            }
                                        }, 6),
                                new BFiniteType("$anonType$_14",
                                        new LinkedHashSet<Object>() {
                                            {
                                                add(new BmpStringValue("\t"));
                                            }
                                        }, 6),
                                new BFiniteType("$anonType$_15",
                                        new LinkedHashSet<Object>() {
                                            {
                                                add(new BmpStringValue(":"));
                                            }
                                        }, 6),
                                PredefinedTypes.TYPE_STRING }, 6, true),
                        PredefinedTypes.TYPE_INT },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // This union repeats the one in the generated initializer, with the same $anonType$ names
        // and values. Keep the two parameter lists identical: the channel, the separator union,
        // then an int.
        readableCSVChannelType.setInitializer(new BMemberFunctionType("init",
                initType, new BFunctionType(new Type[] {
                $type$ReadableCharacterChannel,
                new BUnionType(new Type[] {
                        new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue(","));
                            }
                        }, 6),
                        new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue("\t"));
                            }
                        }, 6),
                        new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue(":"));
                            }
                        }, 6),
                        PredefinedTypes.TYPE_STRING }, 6, true),
                PredefinedTypes.TYPE_INT }, null, PredefinedTypes.TYPE_NULL,
                32L), 9L));

        // There are six slots, filled at indices 0 to 5. Keep the length in step with the entries.
        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[6];

        final BObjectType skipHeadersType = (BObjectType) $_init.$type$ReadableCSVChannel;
        attachedFunctions[0] = new BMemberFunctionType("skipHeaders",
                skipHeadersType,
                new BFunctionType(new Type[] { PredefinedTypes.TYPE_INT }, null,
                        PredefinedTypes.TYPE_NULL, 32L), 12L);

        // hasNext returns a plain boolean with no error members. skipHeaders returns only nil.
        // Neither can report a failure through its result.
        attachedFunctions[1] = new BMemberFunctionType("hasNext",
                (BObjectType) $_init.$type$ReadableCSVChannel, new BFunctionType(new Type[] {},
                null, PredefinedTypes.TYPE_BOOLEAN, 32L), 13L);

        final BObjectType getNextType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // getNext is the one reader here whose result union also allows nil, next to the string
        // array and the six errors.
        attachedFunctions[2] = new BMemberFunctionType("getNext", getNextType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { new BArrayType(PredefinedTypes.TYPE_STRING,
                                -1, false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, false),
                        32L), 13L);

        final BObjectType csvStreamType = (BObjectType) $_init.$type$ReadableCSVChannel;
        attachedFunctions[3] = new BMemberFunctionType("csvStream", csvStreamType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] {
                                new BStreamType(
                                        new BArrayType(PredefinedTypes.TYPE_STRING,
                                                -1, false)),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        0, false), 32L), 13L);

        final BObjectType closeType = (BObjectType) $_init.$type$ReadableCSVChannel;
        attachedFunctions[4] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, true),
                        32L), 13L);

        final BObjectType getTableType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // getTable takes a typedesc of $type$$anonType$_1 and a string array. Its table result
        // uses $type$$anonType$_2. Both statics must be set before this method runs.
        attachedFunctions[5] = new BMemberFunctionType("getTable", getTableType,
                new BFunctionType(new Type[] {
                        new BTypedescType($type$$anonType$_1),
                        new BArrayType(PredefinedTypes.TYPE_STRING, -1, false) },
                        null, new BUnionType(
                        new Type[] { new BTableType($type$$anonType$_2, false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        4, false),
                        32L), 13L);

        readableCSVChannelType.setAttachedFunctions(attachedFunctions);
    }

    // Fields, initializers and attached functions of the LineStream object type.
    public static void $populate$type$LineStream() {
        final BObjectType lineStreamType = (BObjectType) $_init.$type$LineStream;
        final Map fields = new LinkedHashMap<>();
        // A LineStream holds one ReadableCharacterChannel and an isClosed boolean, registered in
        // that order.
        fields.put("readableCharacterChannel", new BField($type$ReadableCharacterChannel,
                "readableCharacterChannel", 1024L));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed",
                1024L));
        lineStreamType.setFields(fields);

        final BObjectType $init$Type = (BObjectType) $_init.$type$LineStream;
        // Both LineStream initializers take only the ReadableCharacterChannel. isClosed is not a
        // parameter.
        lineStreamType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableCharacterChannel }, null,
                PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$LineStream;
        lineStreamType.setInitializer(new BMemberFunctionType("init", initType,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel }, null,
                        PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];

        final BObjectType nextType = (BObjectType) $_init.$type$LineStream;
        // next and close on LineStream pass numeric arguments that differ from those on the
        // channel members. Keep them with these entries rather than copying the channel values.
        attachedFunctions[0] = new BMemberFunctionType("next", nextType,
                new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                        $type$$anonType$_5, PredefinedTypes.TYPE_NULL }, 7, false),
                        536870944L), 536870925L);

        final BObjectType closeType = (BObjectType) $_init.$type$LineStream;
        attachedFunctions[1] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, true),
                        536870944L), 536870925L);

        lineStreamType.setAttachedFunctions(attachedFunctions);
    }

}
