package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds the runtime type descriptors for the io module's object types. The static fields are read
 * by every $get and $populate method, so each must be assigned before those methods run. A null
 * field would be copied into signatures as a null member, and casting null to BObjectType would
 * only fail later, on the first setter call.
 */
public class $_init extends ValueCreator {

    public static Type $type$ConnectionTimedOutError;
    public static Type $type$GenericError;
    public static Type $type$AccessDeniedError;
    public static Type $type$FileNotFoundError;
    public static Type $type$TypeMismatchError;
    public static Type $type$EofError;
    /**
     * This type is only referenced as the non-nil member of BlockStream's next result, so it must
     * be assigned before $get$type$BlockStream$attached_functions runs.
     */
    public static Type $type$$anonType$_9;
    public static Type $type$ReadableCharacterChannel;
    public static Type $type$WritableTextRecordChannel;
    public static Type $type$WritableCharacterChannel;
    public static Type $type$ReadableByteChannel;
    public static Type $type$StringReader;
    public static Type $type$WritableCSVChannel;
    public static Type $type$BlockStream;

    /**
     * Builds the method table for ReadableByteChannel. Every signature casts
     * $type$ReadableByteChannel to BObjectType, so that field must already hold an object type, or
     * a ClassCastException is thrown here.
     */
    public static BMemberFunctionType[] $get$type$ReadableByteChannel$attached_functions() {
        // The array length must equal the number of slots filled below. An unfilled slot stays
        // null in the table handed to setAttachedFunctions.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[6];
        // Every fallible method in this class lists the same six error types in the same order:
        // GenericError, ConnectionTimedOutError, AccessDeniedError, FileNotFoundError,
        // TypeMismatchError, EofError. Keep that order when adding a method.
        attachedFunctions[0] = new BMemberFunctionType(
            "read",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    4,
                    false
                ),
                32L
            ),
            13L
        );
        // readAll's return type is an intersection with readonly. The last union passed to the
        // intersection is its effective type: a readonly byte array, or one of the six errors.
        attachedFunctions[1] = new BMemberFunctionType(
            "readAll",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BIntersectionType(
                    new Module("ballerina", "io", "0.5.4"),
                    new Type[] {
                        new BUnionType(
                            new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                $type$GenericError,
                                $type$ConnectionTimedOutError,
                                $type$AccessDeniedError,
                                $type$FileNotFoundError,
                                $type$TypeMismatchError,
                                $type$EofError,
                            },
                            4,
                            false
                        ),
                        PredefinedTypes.TYPE_READONLY,
                    },
                    new BUnionType(
                        new Type[] {
                            new BIntersectionType(
                                new Module("ballerina", "io", "0.5.4"),
                                new Type[] {
                                    new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                    PredefinedTypes.TYPE_READONLY,
                                },
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true),
                                6,
                                true
                            ),
                            $type$GenericError,
                            $type$ConnectionTimedOutError,
                            $type$AccessDeniedError,
                            $type$FileNotFoundError,
                            $type$TypeMismatchError,
                            $type$EofError,
                        },
                        4,
                        true
                    ),
                    4,
                    true
                ),
                32L
            ),
            13L
        );
        // The stream element is the same readonly byte array intersection that readAll returns, so
        // blocks from this stream and readAll results share one element type.
        attachedFunctions[2] = new BMemberFunctionType(
            "blockStream",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        new BStreamType(
                            new BIntersectionType(
                                new Module("ballerina", "io", "0.5.4"),
                                new Type[] {
                                    new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                    PredefinedTypes.TYPE_READONLY,
                                },
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true),
                                6,
                                true
                            )
                        ),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        // The result type includes ReadableByteChannel itself, so the descriptor refers to its own
        // static field. The field has to be set before this table is built, not after.
        attachedFunctions[3] = new BMemberFunctionType(
            "base64Encode",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$ReadableByteChannel,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        // This signature mirrors base64Encode: no parameters, and the result is the same
        // self-referencing union.
        attachedFunctions[4] = new BMemberFunctionType(
            "base64Decode",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$ReadableByteChannel,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        // close may return nil, so TYPE_NULL is appended after the six errors. Unlike read, this
        // union has no value member.
        attachedFunctions[5] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        // The order of entries here is the order in which the methods are registered on the object
        // type.
        return attachedFunctions;
    }

    /**
     * Fills in the ReadableByteChannel descriptor. It has no fields, and both initializers take no
     * arguments and return nil. Attached functions are set last, after the fields and
     * initializers.
     */
    public static void $populate$type$ReadableByteChannel() {
        ((BObjectType) $type$ReadableByteChannel).setFields(new LinkedHashMap<>() {{
        }});
        ((BObjectType) $type$ReadableByteChannel).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(
                    new Type[] {
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$ReadableByteChannel).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(
                    new Type[] {
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                8L
            )
        );
        ((BObjectType) $type$ReadableByteChannel).setAttachedFunctions($get$type$ReadableByteChannel$attached_functions());
    }

    /**
     * Builds the method table for StringReader. It depends on ReadableCharacterChannel only
     * through the charChannel field, not through these signatures.
     */
    public static BMemberFunctionType[] $get$type$StringReader$attached_functions() {
        // Four slots, matching the readJson, readXml, readChar and close entries below.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[4];
        attachedFunctions[0] = new BMemberFunctionType(
            "readJson",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        PredefinedTypes.TYPE_JSON,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    5,
                    false
                ),
                32L
            ),
            13L
        );
        // The xml result is restricted to element, comment, processing instruction and text items.
        // Nil is also a permitted return alongside the errors.
        attachedFunctions[1] = new BMemberFunctionType(
            "readXml",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        new BXmlType(
                            new BUnionType(
                                new Type[] {
                                    PredefinedTypes.TYPE_ELEMENT,
                                    PredefinedTypes.TYPE_COMMENT,
                                    PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                    PredefinedTypes.TYPE_TEXT,
                                },
                                6,
                                false
                            ),
                            false
                        ),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    false
                ),
                32L
            ),
            13L
        );
        // readChar takes one int argument. Its result is a string, one of the six errors, or nil.
        attachedFunctions[2] = new BMemberFunctionType(
            "readChar",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        PredefinedTypes.TYPE_STRING,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        attachedFunctions[3] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        return attachedFunctions;
    }

    /**
     * Both initializers take two string parameters, and the lists must stay identical. The
     * charChannel field is nilable, so a StringReader can hold no channel.
     */
    public static void $populate$type$StringReader() {
        ((BObjectType) $type$StringReader).setFields(new LinkedHashMap<>() {{
                // The double-brace map is an anonymous LinkedHashMap subclass. Fields keep their
                // insertion order.
                put(
                    "charChannel",
                    new BField(
                        new BUnionType(
                            new Type[] {
                                $type$ReadableCharacterChannel,
                                PredefinedTypes.TYPE_NULL,
                            },
                            1,
                            false
                        ),
                        "charChannel",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$StringReader).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$StringReader,
                new BFunctionType(
                    new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$StringReader).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$StringReader,
                new BFunctionType(
                    new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$StringReader).setAttachedFunctions($get$type$StringReader$attached_functions());
    }

    /**
     * Builds the method table for WritableCSVChannel. write takes one string array per call.
     */
    public static BMemberFunctionType[] $get$type$WritableCSVChannel$attached_functions() {
        // Two slots, for write and close.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];
        attachedFunctions[0] = new BMemberFunctionType(
            "write",
            (BObjectType) $type$WritableCSVChannel,
            new BFunctionType(
                new Type[] {
                    new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        attachedFunctions[1] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$WritableCSVChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        return attachedFunctions;
    }

    /**
     * Fills in WritableCSVChannel. The dc field holds a WritableTextRecordChannel or nil. The
     * constructor takes a WritableCharacterChannel and a separator.
     */
    public static void $populate$type$WritableCSVChannel() {
        ((BObjectType) $type$WritableCSVChannel).setFields(new LinkedHashMap<>() {{
                // dc is typed through $type$WritableTextRecordChannel, so that static field must
                // be assigned before this populate step runs.
                put(
                    "dc",
                    new BField(
                        new BUnionType(
                            new Type[] {
                                $type$WritableTextRecordChannel,
                                PredefinedTypes.TYPE_NULL,
                            },
                            1,
                            false
                        ),
                        "dc",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$WritableCSVChannel).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(
                    new Type[] {
                        $type$WritableCharacterChannel,
                        new BUnionType(
                            new Type[] {
                                new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {{
                                    // The separator union contains three singleton types, ",",
                                    // "\t" and ":", plus plain string. Because string is a member,
                                    // any string value is accepted.
                                    add(new BmpStringValue(","));
                                }} , 6),
                                new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {{
                                    // This singleton holds a tab character. It is a distinct
                                    // finite type named $anonType$_14.
                                    add(new BmpStringValue("\t"));
                                }} , 6),
                                new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(":"));
                                }} , 6),
                                PredefinedTypes.TYPE_STRING,
                            },
                            6,
                            true
                        ),
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$WritableCSVChannel).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(
                    new Type[] {
                        $type$WritableCharacterChannel,
                        new BUnionType(
                            new Type[] {
                                new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {{
                                    // This parameter list repeats the one in
                                    // setGeneratedInitializer, with the same three singletons and
                                    // the same anon type names. Each construction creates new
                                    // BFiniteType instances. Change both lists together.
                                    add(new BmpStringValue(","));
                                }} , 6),
                                new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue("\t"));
                                }} , 6),
                                new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(":"));
                                }} , 6),
                                PredefinedTypes.TYPE_STRING,
                            },
                            6,
                            true
                        ),
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$WritableCSVChannel).setAttachedFunctions($get$type$WritableCSVChannel$attached_functions());
    }

    /**
     * Builds the method table for BlockStream. Its flag values differ from the other types'
     * methods: 536870944 is 32 + 536870912 (2^29), and 536870925 is 13 + 536870912. Keep them as
     * they are.
     */
    public static BMemberFunctionType[] $get$type$BlockStream$attached_functions() {
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];
        // next returns $anonType$_9 or nil. Under the Ballerina iterator convention, nil from next
        // ends the stream.
        attachedFunctions[0] = new BMemberFunctionType(
            "next",
            (BObjectType) $type$BlockStream,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$$anonType$_9,
                        PredefinedTypes.TYPE_NULL,
                    },
                    7,
                    false
                ),
                536870944L
            ),
            536870925L
        );
        // close carries the same raised flag values as next. Its result is the standard six-error
        // union with nil.
        attachedFunctions[1] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$BlockStream,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                536870944L
            ),
            536870925L
        );
        return attachedFunctions;
    }

    /**
     * Fills in BlockStream. The three fields keep insertion order: readableByteChannel, blockSize,
     * isClosed. Both initializers take a ReadableByteChannel and an int, matching the first two
     * fields.
     */
    public static void $populate$type$BlockStream() {
        ((BObjectType) $type$BlockStream).setFields(new LinkedHashMap<>() {{
                // This field is not nilable, unlike charChannel and dc. A BlockStream always holds
                // a channel.
                put(
                    "readableByteChannel",
                    new BField(
                        $type$ReadableByteChannel,
                        "readableByteChannel",
                        1024L
                    )
                );
                // blockSize is a plain int field. The shown code places no range limit on it.
                put(
                    "blockSize",
                    new BField(
                        PredefinedTypes.TYPE_INT,
                        "blockSize",
                        1024L
                    )
                );
                // isClosed is a plain boolean field, with no nil member.
                put(
                    "isClosed",
                    new BField(
                        PredefinedTypes.TYPE_BOOLEAN,
                        "isClosed",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$BlockStream).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$BlockStream,
                new BFunctionType(
                    new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_INT },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$BlockStream).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$BlockStream,
                new BFunctionType(
                    new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_INT },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$BlockStream).setAttachedFunctions($get$type$BlockStream$attached_functions());
    }
}
