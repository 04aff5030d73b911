package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the module's type descriptors and the annotation map that the init method builds. The
 * static type fields are read during annotation processing, so they must be set before that code
 * runs.
 */
public class $_init extends ValueCreator {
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
     * Keyed by function or method name; each value is the map returned by the matching annotation
     * function.
     */
    public static MapValue $annotation_data;

    // Resumable state machine: when the strand yields, the locals are saved into a frame
    // and restored on the next call.
    public static Object $gen$$0046$0060init$0062(
            Strand strand) {
        // The cancel check runs before any saved frame is popped. A cancelled strand therefore
        // throws without consuming its frame or re-running any step.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Every local starts as null or zero, so the save path can always copy all of them, even
        // when an early yield leaves most of them unset.
        TypedescValue typeDesc = null;
        Object annotValue = null;
        MapValue annotMap = null;
        BString key = null;
        Object tempObj1 = null;
        Object errorCandidate = null;
        Object tempObj3 = null;
        int typeMatched = 0;
        Object tempObj4 = null;
        ErrorValue tempError = null;
        Object result = null;
        int state = 0;
        // A positive `resumeIndex` means an earlier run yielded and left a frame. A first run
        // starts at state 0 with every local null or zero.
        if (strand.resumeIndex > 0) {
            // Frames are used as a stack. The save path at the end stores at `frames[resumeIndex]`
            // and then increments, so the pre-decrement here reads back the same slot. For
            // example, saving at index 0 leaves `resumeIndex` at 1, and resuming reads
            // `frames[0]`. This frame was pushed last, so it must be popped before any callee
            // resumes and pops its own.
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typeDesc = frame._1;
            annotValue = frame._3;
            annotMap = frame._4;
            key = frame._6;
            tempObj1 = frame._199;
            errorCandidate = frame._200;
            tempObj3 = frame._203;
            // The frame keeps this flag as a boolean; it is turned back into 1 or 0 here.
            typeMatched = frame._204 ? 1 : 0;
            tempObj4 = frame._205;
            tempError = frame._210;
            state = frame.state;
        }
        suspend: {
            // Every case falls through into the next one. Resuming at state N repeats only call N
            // and then carries on through all the later steps. Adding a `break` between cases
            // would silently skip the remaining work.
            switch (state) {
                case 0:
                case 1:
                    // The state is recorded before the call so that a yield inside the call saves
                    // the state that re-issues this same call on resume. Moving this assignment
                    // after the call would make a resume skip or repeat the wrong step.
                    state = 1;
                    // Runs before any annotation map is fetched. If it yields, the saved state is
                    // 1, and the next call repeats it before moving on.
                    $currentModuleInit(
                            strand);
                    // On a yield, the rest of the switch and all annotation processing are
                    // skipped, and control jumps to the frame save after the labelled block.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                // This step never sets `state`, so a yield in any later case never resumes here.
                // The map is therefore created exactly once per run. Recreating it on resume would
                // drop the entries already stored by earlier states.
                case 2:
                    typeDesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    // This map collects one annotation value per key from states 3 through 51. It
                    // must exist before the first store at state 3, and all of the annotation
                    // processing after the switch reads it.
                    $annotation_data = (MapValue) typeDesc.instantiate(strand, new BMapInitialValueEntry[0]);
                case 3:
                    state = 3;
                    // From here up to state 51, each case follows the same pattern. It sets its
                    // state, fetches one annotation map, stops on a yield, and then stores the map
                    // under a fixed key. The `annotMap` and `key` locals are reused by every step.
                    annotMap = readable_character_channel.$annot_func$_1(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    // Each key is a plain name. From state 47 on, the keys take the `Type.method`
                    // form instead, for example `ReadableCharacterChannel.read`.
                    key = new BmpStringValue("readExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 4:
                    state = 4;
                    annotMap = readable_character_channel.$annot_func$_3(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllLinesExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 5:
                    state = 5;
                    annotMap = readable_character_channel.$annot_func$_5(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllAsStringExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 6:
                    state = 6;
                    annotMap = readable_character_channel.$annot_func$_7(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readJsonExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 7:
                    state = 7;
                    annotMap = readable_character_channel.$annot_func$_9(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readXmlExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 8:
                    state = 8;
                    annotMap = readable_character_channel.$annot_func$_11(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readPropertyExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 9:
                    state = 9;
                    annotMap = readable_character_channel.$annot_func$_13(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllPropertiesExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 10:
                    state = 10;
                    annotMap = readable_csv_channel.$annot_func$_15(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("getTableExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 11:
                    state = 11;
                    annotMap = file_csv_io.$annot_func$_18(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 12:
                    state = 12;
                    annotMap = file_csv_io.$annot_func$_21(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadCsvAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 13:
                    state = 13;
                    annotMap = file_csv_io.$annot_func$_24(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 14:
                    state = 14;
                    annotMap = file_csv_io.$annot_func$_26(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteCsvFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 15:
                    state = 15;
                    annotMap = readable_record_channel.$annot_func$_27(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("getNextExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 16:
                    state = 16;
                    annotMap = readable_byte_channel.$annot_func$_30(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("byteReadExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 17:
                    state = 17;
                    annotMap = readable_byte_channel.$annot_func$_32(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 18:
                    state = 18;
                    annotMap = channel_csv_io.$annot_func$_34(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 19:
                    state = 19;
                    annotMap = channel_csv_io.$annot_func$_36(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadCsvAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 20:
                    state = 20;
                    annotMap = file_string_io.$annot_func$_39(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 21:
                    state = 21;
                    annotMap = file_string_io.$annot_func$_42(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 22:
                    state = 22;
                    annotMap = file_string_io.$annot_func$_45(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadLinesAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 23:
                    state = 23;
                    annotMap = file_string_io.$annot_func$_48(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 24:
                    state = 24;
                    annotMap = file_string_io.$annot_func$_51(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 25:
                    state = 25;
                    annotMap = file_string_io.$annot_func$_54(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 26:
                    state = 26;
                    annotMap = file_string_io.$annot_func$_56(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 27:
                    state = 27;
                    annotMap = file_string_io.$annot_func$_58(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteLinesFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 28:
                    state = 28;
                    annotMap = file_string_io.$annot_func$_60(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 29:
                    state = 29;
                    annotMap = file_string_io.$annot_func$_63(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 30:
                    state = 30;
                    annotMap = channel_byte_io.$annot_func$_64(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 31:
                    state = 31;
                    annotMap = channel_byte_io.$annot_func$_66(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadBlocksAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 32:
                    state = 32;
                    annotMap = channel_string_io.$annot_func$_68(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 33:
                    state = 33;
                    annotMap = channel_string_io.$annot_func$_70(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 34:
                    state = 34;
                    annotMap = channel_string_io.$annot_func$_72(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadLinesAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 35:
                    state = 35;
                    annotMap = channel_string_io.$annot_func$_74(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 36:
                    state = 36;
                    annotMap = channel_string_io.$annot_func$_76(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 37:
                    state = 37;
                    annotMap = channel_string_io.$annot_func$_78(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelWriteJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 38:
                    state = 38;
                    annotMap = file_byte_io.$annot_func$_81(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 39:
                    state = 39;
                    annotMap = file_byte_io.$annot_func$_83(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadBlocksAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 40:
                    state = 40;
                    annotMap = file_byte_io.$annot_func$_86(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 41:
                    state = 41;
                    annotMap = file_byte_io.$annot_func$_88(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteBlocksFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 42:
                    state = 42;
                    annotMap = read.$annot_func$_89(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readln");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 43:
                    state = 43;
                    annotMap = open.$annot_func$_92(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openReadableFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 44:
                    state = 44;
                    annotMap = open.$annot_func$_94(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openWritableFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 45:
                    state = 45;
                    annotMap = open.$annot_func$_96(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openReadableCsvFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 46:
                    state = 46;
                    annotMap = open.$annot_func$_101(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openWritableCsvFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 47:
                    state = 47;
                    annotMap = readable_character_channel.$annot_func$_106(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.read");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 48:
                    state = 48;
                    annotMap = readable_character_channel.$annot_func$_108(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 49:
                    state = 49;
                    annotMap = readable_character_channel.$annot_func$_110(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readAllLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 50:
                    state = 50;
                    annotMap = readable_character_channel.$annot_func$_112(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 51:
                    state = 51;
                    annotMap = readable_character_channel.$annot_func$_114(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                // The last call in the chain. Its result is tested for nil first, then for error,
                // before the switch ends.
                case 52:
                    state = 52;
                    errorCandidate =
                            io_2.$gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620(
                                    strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The match is kept as 1 or 0 in an int so it can travel through the frame. It
                    // is stored as the boolean `_204` on save and converted back on restore.
                    typeMatched = TypeChecker.isEqual(errorCandidate, null) ? 1 : 0;
                case 53:
                    // Nil from the call ends the switch with a null result. Annotation processing
                    // still runs afterwards.
                    if (typeMatched > 0) {
                        result = null;
                        break;
                    }
                    // Reached only when the result was not nil. Errors go to the next check, and
                    // any other value falls to a null result.
                    typeMatched = TypeChecker.checkIsType(errorCandidate, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
                case 55:
                    if (typeMatched > 0) {
                        // This `break` leaves the switch, not the method. The error is returned
                        // only after every `processAnnotations` call below has run with the map
                        // built so far.
                        result = (ErrorValue) errorCandidate;
                        break;
                    }
                    // A value that is neither nil nor an error is not passed on; the method
                    // returns null in that case too.
                    result = null;
                    break;
                case 54:
                    result = null;
                    break;
                case 56:
                    break;
                case 57:
                    result = null;
                    break;
                case 58:
                    result = null;
                    break;
                case 59:
                    break;
                case 60:
                    break;
                case 61:
                    break;
                default:
                    break suspend;
            }
            // Runs exactly once, after the switch completes without a yield. Each call is given
            // the fully built map and one type, in the fixed order listed here.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_0, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionTimedOutError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$AccessDeniedError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$TypeMismatchError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$EofError, strand);
            // The six error types are grouped into one union and processed as a unit, in addition
            // to each error type on its own above.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_1, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_2, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_3, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_4, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_5, strand);
            AnnotationUtils.processAnnotations($annotation_data, new BIntersectionType(new Module("ballerina", "io", "0.5.4"), new Type[]{new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false), PredefinedTypes.TYPE_READONLY}, new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true), 6, true), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_9, strand);
            // Each set holds exactly one string, so each finite type admits only that value. This
            // gives a union of the three single strings `default`, `csv` and `tdf`.
            Set<Object> defaultValues = new LinkedHashSet<>();
            defaultValues.add(new BmpStringValue("default"));
            Set<Object> csvValues = new LinkedHashSet<>();
            csvValues.add(new BmpStringValue("csv"));
            Set<Object> tdfValues = new LinkedHashSet<>();
            tdfValues.add(new BmpStringValue("tdf"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{new BFiniteType("$anonType$_10", defaultValues, 6), new BFiniteType("$anonType$_11", csvValues, 6), new BFiniteType("$anonType$_12", tdfValues, 6)}, 6, true), strand);
            // These are three single-character sets: comma, tab and colon. The union built from
            // them also includes `string`, so any string fits the type, while the three values are
            // still listed as separate finite members.
            Set<Object> commaValues = new LinkedHashSet<>();
            commaValues.add(new BmpStringValue(","));
            Set<Object> tabValues = new LinkedHashSet<>();
            tabValues.add(new BmpStringValue("\t"));
            Set<Object> colonValues = new LinkedHashSet<>();
            colonValues.add(new BmpStringValue(":"));
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{new BFiniteType("$anonType$_13", commaValues, 6), new BFiniteType("$anonType$_14", tabValues, 6), new BFiniteType("$anonType$_15", colonValues, 6), PredefinedTypes.TYPE_STRING}, 6, true), strand);
            // This groups the four readable channel types as one union; the next line does the
            // same for the four writable channel types.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$ReadableByteChannel, $type$ReadableCharacterChannel, $type$ReadableTextRecordChannel, $type$ReadableCSVChannel}, 0, false), strand);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$WritableByteChannel, $type$WritableCharacterChannel, $type$WritableTextRecordChannel, $type$WritableCSVChannel}, 0, false), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_20, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_21, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_22, strand);
            // After the unions, each named channel and stream type is processed on its own.
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableByteChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$CSVStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCharacterChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCSVChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$LineStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableTextRecordChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableTextRecordChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCharacterChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableByteChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$StringReader, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCSVChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$BlockStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableDataChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableDataChannel, strand);
            // This is null when the final call gave nil or a non-error value, and the error value
            // otherwise.
            return result;
        }
        // Yield path: every local and the current state are copied into a fresh frame, so resuming
        // restarts at the case that yielded. Only the fields listed here survive a yield, so a new
        // local that must outlive a suspension needs a frame field and a matching restore line
        // above.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._1 = typeDesc;
        frame._3 = annotValue;
        frame._4 = annotMap;
        frame._6 = key;
        frame._199 = tempObj1;
        frame._200 = errorCandidate;
        frame._203 = tempObj3;
        // Stored as a boolean and turned back into 1 or 0 on restore, so only zero versus nonzero
        // is kept.
        frame._204 = typeMatched != 0;
        frame._205 = tempObj4;
        frame._210 = tempError;
        frame.state = state;
        // Pushes at the current top and then increments. This is the mirror of the pre-decrement
        // pop used when resuming.
        strand.frames[strand.resumeIndex++] = frame;
        // `result` is only assigned in cases that leave by plain `break`, so it is still null on
        // this path. The caller tells a suspension apart from completion through the strand's
        // yield state, not through this value.
        return result;
    }
}
