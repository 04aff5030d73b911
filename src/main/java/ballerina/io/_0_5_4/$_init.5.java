package ballerina.io._0_5_4;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the io module's type descriptors as shared static fields. The populate methods fill in
 * object types that must already be assigned. They only read these fields and never assign them.
 */
public class $_init extends ValueCreator {

    public static Type $type$ConnectionTimedOutError;

    public static Type $type$GenericError;

    public static Type $type$AccessDeniedError;

    public static Type $type$FileNotFoundError;

    public static Type $type$TypeMismatchError;

    public static Type $type$EofError;

    public static Type $type$WritableByteChannel;

    public static Type $type$ReadableCharacterChannel;

    public static Type $type$ReadableTextRecordChannel;

    public static Type $type$WritableTextRecordChannel;

    public static Type $type$WritableCharacterChannel;

    /**
     * Fills in the fields, initializers and methods of the readable record channel. Every static
     * type read here, including the character channel and the six error types, is read when this
     * method runs. Each one must be assigned before that, because a field that is still null is
     * passed on as null.
     */
    public static void $populate$type$ReadableTextRecordChannel() {
        BObjectType objType = (BObjectType) $type$ReadableTextRecordChannel;
        // A LinkedHashMap keeps fields in insertion order, so the order of the put calls is the
        // order in which the object type lists them.
        Map fields = new LinkedHashMap<>();
        fields.put("charChannel", new BField($type$ReadableCharacterChannel, "charChannel", 1024L));
        fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 1024L));
        fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 1024L));
        objType.setFields(fields);
        // The $init$ and init entries are built separately with the same parameter list: one
        // character channel followed by three strings. A change to the constructor's parameters
        // has to be made in both places.
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // getNext returns either a string array or one of the six error types, with no nil member.
        // close returns nil on success or one of the same errors.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("hasNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, PredefinedTypes.TYPE_BOOLEAN, 32L), 13L),
                new BMemberFunctionType("getNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), $type$GenericError,
                                $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError
                        }, 4, false), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

    /**
     * Same shape as the readable record channel. It reads the writable character channel type, so
     * that field must be assigned before this runs.
     */
    public static void $populate$type$WritableTextRecordChannel() {
        BObjectType objType = (BObjectType) $type$WritableTextRecordChannel;
        Map fields = new LinkedHashMap<>();
        fields.put("characterChannel", new BField($type$WritableCharacterChannel, "characterChannel", 1024L));
        // Unlike the readable record channel, fs is inserted before rs here, so the two types list
        // these fields in opposite order.
        fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 1024L));
        fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 1024L));
        objType.setFields(fields);
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new Type[] { $type$WritableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new Type[] { $type$WritableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // write takes a single string array and, like close, yields nil on success or one of the
        // six errors.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("write", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false)
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

    /**
     * The writable byte channel type must be assigned first. It is used as the type of bChannel
     * and as the first parameter of both initializers.
     */
    public static void $populate$type$WritableCharacterChannel() {
        BObjectType objType = (BObjectType) $type$WritableCharacterChannel;
        Map fields = new LinkedHashMap<>();
        fields.put("bChannel", new BField($type$WritableByteChannel, "bChannel", 1024L));
        fields.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset", 1024L));
        objType.setFields(fields);
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(new Type[] { $type$WritableByteChannel, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(new Type[] { $type$WritableByteChannel, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // Every failing member lists the same six error types, so adding an error type means
        // editing each union here and in both record channels. write takes a string and an int and
        // returns an int instead of nil on success. writeXml accepts only xml made of elements,
        // comments, processing instructions or text. writeProperties takes a map of strings
        // followed by a string.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("write", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT },
                                null, new BUnionType(new Type[] {
                                        PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError
                                }, 4, true), 32L),
                        13L),
                new BMemberFunctionType("writeLine", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_STRING }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeJson", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_JSON }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeXml", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {
                                new BXmlType(new BUnionType(
                                        new Type[] { PredefinedTypes.TYPE_ELEMENT, PredefinedTypes.TYPE_COMMENT,
                                                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                                PredefinedTypes.TYPE_TEXT },
                                        6, false), false)
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeProperties", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {
                                new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_STRING
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

}
