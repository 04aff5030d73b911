package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the type descriptors of the ballerina/io 0.5.4 module and the stop hooks of the lang.query
 * and lang.transaction modules it calls into.
 */
public class $_init extends ValueCreator {

    // Stop hook of the lang.query module, called with the strand as the only argument.
    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        // If args is empty or its first element is not a Strand, this throws before the stop hook
        // runs.
        return ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    // Stop hook of the lang.transaction module, called with the strand as the only argument.
    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    /**
     * Each $type$ field stays null until $createTypeInstances runs, and has no fields or members
     * until its own $populate$type$ method runs.
     */
    public static Type $type$$anonType$_0;

    public static Type $type$ConnectionTimedOutError;

    public static Type $type$GenericError;

    public static Type $type$AccessDeniedError;

    public static Type $type$FileNotFoundError;

    public static Type $type$TypeMismatchError;

    public static Type $type$EofError;

    public static Type $type$$anonType$_1;

    public static Type $type$$anonType$_2;

    public static Type $type$$anonType$_3;

    public static Type $type$$anonType$_4;

    public static Type $type$$anonType$_5;

    public static Type $type$$anonType$_9;

    public static Type $type$$anonType$_20;

    public static Type $type$$anonType$_21;

    public static Type $type$$anonType$_22;

    public static Type $type$WritableByteChannel;

    public static Type $type$CSVStream;

    public static Type $type$ReadableCharacterChannel;

    public static Type $type$ReadableCSVChannel;

    public static Type $type$LineStream;

    public static Type $type$ReadableTextRecordChannel;

    public static Type $type$WritableTextRecordChannel;

    public static Type $type$WritableCharacterChannel;

    public static Type $type$ReadableByteChannel;

    public static Type $type$StringReader;

    public static Type $type$WritableCSVChannel;

    public static Type $type$BlockStream;

    public static Type $type$ReadableDataChannel;

    public static Type $type$WritableDataChannel;

    /**
     * Creates every type first as an empty shell so that types can refer to each other, as
     * CSVStream's field and the channel method signatures do. Every $populate$type$ method reads
     * these fields, so this must run before any of them, or the setFields call on a null field
     * throws.
     */
    public static void $createTypeInstances() {
        $type$$anonType$_0 =
                new BRecordType("$anonType$_0", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$ConnectionTimedOutError =
                new BErrorType("ConnectionTimedOutError", new Module("ballerina", "io", "0.5.4"));
        $type$GenericError = new BErrorType("GenericError", new Module("ballerina", "io", "0.5.4"));
        $type$AccessDeniedError = new BErrorType("AccessDeniedError", new Module("ballerina", "io", "0.5.4"));
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new Module("ballerina", "io", "0.5.4"));
        $type$TypeMismatchError = new BErrorType("TypeMismatchError", new Module("ballerina", "io", "0.5.4"));
        $type$EofError = new BErrorType("EofError", new Module("ballerina", "io", "0.5.4"));
        $type$$anonType$_1 =
                new BRecordType("$anonType$_1", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_2 =
                new BRecordType("$anonType$_2", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_3 =
                new BRecordType("$anonType$_3", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_4 =
                new BRecordType("$anonType$_4", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_5 =
                new BRecordType("$anonType$_5", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_9 =
                new BRecordType("$anonType$_9", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_20 =
                new BRecordType("$anonType$_20", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_21 =
                new BRecordType("$anonType$_21", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_22 =
                new BRecordType("$anonType$_22", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$WritableByteChannel =
                new BObjectType("WritableByteChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$CSVStream = new BObjectType("CSVStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableCharacterChannel = new BObjectType("ReadableCharacterChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableCSVChannel =
                new BObjectType("ReadableCSVChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$LineStream = new BObjectType("LineStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableTextRecordChannel = new BObjectType("ReadableTextRecordChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableTextRecordChannel = new BObjectType("WritableTextRecordChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableCharacterChannel = new BObjectType("WritableCharacterChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableByteChannel =
                new BObjectType("ReadableByteChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$StringReader = new BObjectType("StringReader", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableCSVChannel =
                new BObjectType("WritableCSVChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$BlockStream = new BObjectType("BlockStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableDataChannel =
                new BObjectType("ReadableDataChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableDataChannel =
                new BObjectType("WritableDataChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
    }

    /**
     * Closed record with one field, value, holding a string array.
     */
    public static void $populate$type$$anonType$_0() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_0);
        // A LinkedHashMap keeps fields in insertion order, so field order follows the put calls.
        Map fields = new LinkedHashMap<>();
        fields.put("value",
                new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "value", 257));
        type.setFields(fields);
        // No rest field, so a value of this record may carry no fields other than value.
        type.restFieldType = null;
    }

    /**
     * All six io error types get the same detail type, a map whose values are anydata or readonly.
     */
    public static void $populate$type$ConnectionTimedOutError() {
        BErrorType type = ((BErrorType) $_init.$type$ConnectionTimedOutError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        // The detail shapes are identical, so only this type id set, keyed by module and error
        // name, tells one io error type from another.
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "ConnectionTimedOutError", true);
        type.setTypeIdSet(typeId);
    }

    public static void $populate$type$GenericError() {
        BErrorType type = ((BErrorType) $_init.$type$GenericError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "GenericError", true);
        type.setTypeIdSet(typeId);
    }

    public static void $populate$type$AccessDeniedError() {
        BErrorType type = ((BErrorType) $_init.$type$AccessDeniedError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "AccessDeniedError", true);
        type.setTypeIdSet(typeId);
    }

    public static void $populate$type$FileNotFoundError() {
        BErrorType type = ((BErrorType) $_init.$type$FileNotFoundError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "FileNotFoundError", true);
        type.setTypeIdSet(typeId);
    }

    public static void $populate$type$TypeMismatchError() {
        BErrorType type = ((BErrorType) $_init.$type$TypeMismatchError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "TypeMismatchError", true);
        type.setTypeIdSet(typeId);
    }

    public static void $populate$type$EofError() {
        BErrorType type = ((BErrorType) $_init.$type$EofError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "EofError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * Record with no declared fields and an anydata rest type, so any anydata fields are allowed.
     * It is created with false in $createTypeInstances, unlike the records that get a null rest
     * type, which are created with true. $anonType$_2, _3 and _4 have the same shape.
     */
    public static void $populate$type$$anonType$_1() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_1);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$$anonType$_2() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_2);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$$anonType$_3() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_3);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$$anonType$_4() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_4);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * Closed record with one string field, value.
     */
    public static void $populate$type$$anonType$_5() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_5);
        Map fields = new LinkedHashMap<>();
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Closed record whose value field is the intersection of byte[] and readonly.
     */
    public static void $populate$type$$anonType$_9() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_9);
        Map fields = new LinkedHashMap<>();
        Module module = new Module("ballerina", "io", "0.5.4");
        // The array type the intersection resolves to. It is built separately from the plain
        // byte[] member below.
        Type effType = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true);
        Type[] memberTypes = new Type[2];
        memberTypes[0] = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false);
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        fields.put("value", new BField(new BIntersectionType(module, memberTypes, effType, 6, true), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Same shape as $anonType$_0, but a separate Type instance. Changing one does not change the
     * other.
     */
    public static void $populate$type$$anonType$_20() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_20);
        Map fields = new LinkedHashMap<>();
        fields.put("value",
                new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Same shape as $anonType$_5, but a separate Type instance.
     */
    public static void $populate$type$$anonType$_21() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_21);
        Map fields = new LinkedHashMap<>();
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Same shape as $anonType$_9, with its own member and effective type instances.
     */
    public static void $populate$type$$anonType$_22() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_22);
        Map fields = new LinkedHashMap<>();
        Module module = new Module("ballerina", "io", "0.5.4");
        Type effType = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true);
        Type[] memberTypes = new Type[2];
        memberTypes[0] = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false);
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        fields.put("value", new BField(new BIntersectionType(module, memberTypes, effType, 6, true), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * Object with no fields, a no-argument initializer, and two methods, write and close.
     */
    public static void $populate$type$WritableByteChannel() {
        BObjectType type = ((BObjectType) $_init.$type$WritableByteChannel);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        // Both initializers take no arguments and return nil. They differ only in the trailing
        // long value.
        type.setGeneratedInitializer(
                new BMemberFunctionType("$init$", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        type.setInitializer(new BMemberFunctionType("init", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, PredefinedTypes.TYPE_NULL, 32), 8L));
        // The array is sized to the method count, so adding a method without enlarging it throws
        // an ArrayIndexOutOfBoundsException.
        BMemberFunctionType[] functions = new BMemberFunctionType[2];
        // Takes a byte array and an int, and returns an int or one of the six io errors.
        functions[0] = new BMemberFunctionType("write", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[]{
                        new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                        PredefinedTypes.TYPE_INT}, null,
                new BUnionType(new Type[]{
                        PredefinedTypes.TYPE_INT, $_init.$type$GenericError,
                        $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError,
                        $_init.$type$FileNotFoundError,
                        $_init.$type$TypeMismatchError, $_init.$type$EofError},
                4, true), 32), 13L);
        // Returns nil or one of the six io errors. The members are the same as in write's return
        // type, with nil in place of int.
        functions[1] = new BMemberFunctionType("close", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                    $_init.$type$AccessDeniedError,
                    $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError,
                    $_init.$type$EofError, PredefinedTypes.TYPE_NULL},
                5, true), 32), 13L);
        type.setAttachedFunctions(functions);
    }

    /**
     * Object holding a ReadableTextRecordChannel and an isClosed flag, with methods next and
     * close.
     */
    public static void $populate$type$CSVStream() {
        BObjectType type = ((BObjectType) $_init.$type$CSVStream);
        Map fields = new LinkedHashMap<>();
        // Only the reference to the ReadableTextRecordChannel type is stored. That type must
        // already be created, but it does not need to be populated yet.
        fields.put("readableTextRecordChannel",
                new BField($_init.$type$ReadableTextRecordChannel,
                "readableTextRecordChannel", 1024));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 1024));
        type.setFields(fields);
        // Both initializers take the ReadableTextRecordChannel as their single argument and return
        // nil.
        type.setGeneratedInitializer(new BMemberFunctionType("$init$", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[]{
                    $_init.$type$ReadableTextRecordChannel},
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        type.setInitializer(new BMemberFunctionType("init", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[]{
                    $_init.$type$ReadableTextRecordChannel},
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        BMemberFunctionType[] functions = new BMemberFunctionType[2];
        // Returns either an $anonType$_0 record, wrapping one row as a string array in value, or
        // nil. This method and close carry different trailing flag values from
        // WritableByteChannel's methods.
        functions[0] = new BMemberFunctionType("next", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$$anonType$_0, PredefinedTypes.TYPE_NULL},
                7, false), 536870944), 536870925L);
        // Same return type as WritableByteChannel's close: nil or one of the six io errors.
        functions[1] = new BMemberFunctionType("close", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                    $_init.$type$AccessDeniedError,
                    $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError,
                    $_init.$type$EofError, PredefinedTypes.TYPE_NULL},
                5, true), 536870944), 536870925L);
        type.setAttachedFunctions(functions);
    }

}
