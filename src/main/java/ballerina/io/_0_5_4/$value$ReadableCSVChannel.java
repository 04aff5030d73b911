/*
 * Reads delimited text rows through a text record channel and hands them out one at a time, as a
 * stream of string arrays, or as a table. `$init$` derives a field separator and format from `fs`
 * and builds a `ReadableTextRecordChannel` over the character channel. It stores that channel in
 * `dc`, then drops header rows through `skipHeaders`, which calls `getNext` once per header. Every
 * other function reads `dc`; all but `getTable` first check its type and return false, nil or an
 * error when it is not a record channel. Each function can pause and resume: on a yield it pushes
 * a frame holding its locals and state number onto `strand.frames`, and on re-entry with
 * `resumeIndex > 0` it pops that frame and jumps back to the saved call. Callers push after
 * callees, so on resume the outermost caller pops first and then re-calls the callee, which pops
 * its own frame next.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The ReadableCSVChannel object: rows read from a ReadableCharacterChannel through a
 * ReadableTextRecordChannel held in dc. The separator "," reads CSV (quoted fields), "\t" TDF,
 * ":" colon-separated fields; any other string is a plain field separator. Each attached function
 * is a resumable state machine; a call that yields saves a ReadableCSVChannel$<function>Frame on
 * the strand and continues from it on the next call.
 */
public class $value$ReadableCSVChannel extends AbstractObjectValue {
    /**
     * Holds the record channel only after `$init$`'s inner init has returned without yielding;
     * before that it is Java null (nil). Methods that test its type treat any other value as
     * having no channel.
     */
    public Object dc;

    /**
     * Only the type is set here, so the object is unusable for reading until `$init$` runs and
     * fills `dc`.
     */
    public $value$ReadableCSVChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        // Each boolean after a value says whether the caller supplied it. A wrong argument type
        // fails at the cast, and an unknown name throws rather than returning an error value.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], args[2], (boolean) args[3],
                        (long) args[4], (boolean) args[5]);
            case "skipHeaders":
                return skipHeaders(strand, (long) args[0], (boolean) args[1]);
            case "hasNext":
                return hasNext(strand);
            case "getNext":
                return getNext(strand);
            case "csvStream":
                return csvStream(strand);
            case "close":
                return close(strand);
            case "getTable":
                return getTable(strand, (TypedescValue) args[0], (boolean) args[1], (ArrayValue) args[2],
                        (boolean) args[3]);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * The value of a field, for the natives.
     */
    @Override
    public Object get(BString fieldName) {
        // Only `dc` is exposed by name; every other field name throws.
        switch (fieldName.getValue()) {
            case "dc":
                return dc;
            default:
                throw new BLangRuntimeException("No such field: " + fieldName);
        }
    }

    /**
     * Builds the text record channel over charChannel for the separator fs (default ","), then
     * skips nHeaders records (default 0). The result is nil.
     */
    public Object $init$(Strand strand, BObject charChannel, boolean charChannelGiven, Object fs, boolean fsGiven,
            long nHeaders, boolean nHeadersGiven) {
        // Checked on every entry, including resumes, so a cancelled strand stops before any saved
        // frame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        BString fieldSeparator = null;
        BString recordSeparator = null;
        BString format = null;
        Object initResult = null;
        Object skipResult = null;
        Object result = null;
        int state = 0;
        // A positive `resumeIndex` means a yielded call chain is being replayed. This function's
        // frame is on top because it was pushed after its callee's frame.
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$$init$Frame frame = (ReadableCSVChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            charChannel = frame._1;
            charChannelGiven = frame._syn0;
            fs = frame._2;
            fsGiven = frame._syn1;
            nHeaders = frame._3;
            nHeadersGiven = frame._syn2;
            recordChannel = frame._4;
            fieldSeparator = frame._5;
            recordSeparator = frame._6;
            format = frame._7;
            initResult = frame._8;
            skipResult = frame._9;
            state = frame.state;
        }
        // Cases fall through on purpose: a fresh call starts at 0 and runs every step, while a
        // resume starts at the saved state and skips the steps already done.
        switch (state) {
            case 0:
                // the defaults of the parameters that were not given
                if (!fsGiven) {
                    fs = $_init.COMMA;
                }
                if (!nHeadersGiven) {
                    nHeaders = (long) $_init.MINIMUM_HEADER_COUNT;
                }
                // "," is read as CSV and "\t" as TDF, whose separators the format brings; ":" and
                // any other string split plain fields.
                recordSeparator = (BString) $_init.CSV_RECORD_SEPARATOR;
                // `isEqual` compares string values, so any "," string selects CSV, not just this
                // constant. For example, `fs` "\t" gives field separator TAB and format TDF, ":"
                // gives `FS_COLON` with DEFAULT, and "|" is used as given with DEFAULT.
                if (TypeChecker.isEqual(fs, $_init.COMMA)) {
                    fieldSeparator = (BString) $_init.COMMA;
                    format = (BString) $_init.CSV;
                } else if (TypeChecker.isEqual(fs, $_init.TAB)) {
                    fieldSeparator = (BString) $_init.TAB;
                    format = (BString) $_init.TDF;
                } else if (TypeChecker.isEqual(fs, $_init.COLON)) {
                    fieldSeparator = (BString) $_init.FS_COLON;
                    format = (BString) $_init.DEFAULT;
                } else {
                    fieldSeparator = (BString) fs;
                    format = (BString) $_init.DEFAULT;
                }
                recordChannel = new $value$ReadableTextRecordChannel(
                        (BObjectType) $_init.$type$ReadableTextRecordChannel);
            case 1:
                // The object is built before its init, so a resume re-runs only the init on it.
                state = 1;
                // All four arguments are passed with their given flag set to true, so the record
                // channel's own defaults never apply here.
                initResult = recordChannel.call(strand, "$init$", new Object[]{charChannel, true, fieldSeparator,
                        true, recordSeparator, true, format, true});
                if (strand.isYielded()) {
                    break;
                }
                // This assignment must come before `skipHeaders`, since `getNext` reads `dc`.
                // Otherwise each header read would see no channel, return nil, and consume
                // nothing.
                this.dc = recordChannel;
            case 2:
                state = 2;
                // On a yield, state 2 is saved, so the resume skips the record channel setup and
                // re-enters `skipHeaders`, which pops its own frame. The value it returns is kept
                // but not inspected.
                skipResult = skipHeaders(strand, nHeaders, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // Reached only through a `break` after a yield. The pushed frame is what the next entry
        // restores, and the returned `result` is a placeholder, since the calling functions here
        // check `isYielded` before using it.
        ReadableCSVChannel$$init$Frame frame = new ReadableCSVChannel$$init$Frame();
        frame._0 = result;
        frame._1 = charChannel;
        frame._syn0 = charChannelGiven;
        frame._2 = fs;
        frame._syn1 = fsGiven;
        frame._3 = nHeaders;
        frame._syn2 = nHeadersGiven;
        frame._4 = recordChannel;
        frame._5 = fieldSeparator;
        frame._6 = recordSeparator;
        frame._7 = format;
        frame._8 = initResult;
        frame._9 = skipResult;
        frame.state = state;
        // The slot at `resumeIndex` is filled and the index advances, stacking this frame above
        // those its callees pushed.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads and drops nHeaders records. The result is nil.
     */
    public Object skipHeaders(Strand strand, long nHeaders, boolean nHeadersGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // `count` lives in the frame, so rows already skipped are not read again. For example,
        // with `nHeaders` 3 and a yield in the second `getNext`, the frame saves `count` 1 and
        // state 1. The resume re-calls `getNext` to finish row two, then reads row three.
        long count = 0L;
        Object header = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$skipHeadersFrame frame = (ReadableCSVChannel$skipHeadersFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nHeaders = frame._1;
            nHeadersGiven = frame._syn0;
            count = frame._2;
            header = frame._3;
            state = frame.state;
        }
        L1: {
            switch (state) {
                case 0:
                    count = 0L;
                case 1:
                    // State 1 is set before each getNext so that a yield resumes at that same record.
                    state = 1;
                    // With `nHeaders` 0 or negative the loop never runs. Whatever `getNext`
                    // returns (a row, an error such as EofError, or nil) counts as one skipped
                    // header, because `header` is never examined.
                    while (count < nHeaders) {
                        header = getNext(strand);
                        if (strand.isYielded()) {
                            break L1;
                        }
                        count = count + 1L;
                    }
                    result = null;
                case 2:
                    return result;
                default:
                    break;
            }
        }
        ReadableCSVChannel$skipHeadersFrame frame = new ReadableCSVChannel$skipHeadersFrame();
        frame._0 = result;
        frame._1 = nHeaders;
        frame._syn0 = nHeadersGiven;
        frame._2 = count;
        frame._3 = header;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Whether another row can be read; false when dc is nil.
     */
    public boolean hasNext(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$hasNextFrame frame = (ReadableCSVChannel$hasNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Answers false at once when there is no record channel, without calling anything
                // or pushing a frame.
                if (!TypeChecker.checkIsType(dc, $_init.$type$ReadableTextRecordChannel)) {
                    result = false;
                    return result;
                }
                recordChannel = (BObject) dc;
            case 1:
                state = 1;
                // On a yield, state 1 and the channel are saved, so the resume calls `hasNext` on
                // the same record channel object even if `dc` has changed meanwhile.
                result = ((Boolean) recordChannel.call(strand, "hasNext", new Object[0])).booleanValue();
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel$hasNextFrame frame = new ReadableCSVChannel$hasNextFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next row as a string[], an io error (EofError when none is left), or nil when dc is nil.
     */
    public Object getNext(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$getNextFrame frame = (ReadableCSVChannel$getNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // No channel yields nil rather than an error, so a caller cannot tell this case
                // apart from a nil row without checking `dc`.
                if (!TypeChecker.checkIsType(dc, $_init.$type$ReadableTextRecordChannel)) {
                    result = null;
                    return result;
                }
                recordChannel = (BObject) dc;
            case 1:
                state = 1;
                // The record channel's answer is returned unchanged, whether a row or an error.
                result = recordChannel.call(strand, "getNext", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel$getNextFrame frame = new ReadableCSVChannel$getNextFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The remaining rows as a stream<string[]> over a CSVStream, or a GenericError when dc is nil.
     */
    public Object csvStream(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        BObject csvStream = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$csvStreamFrame frame = (ReadableCSVChannel$csvStreamFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            csvStream = frame._2;
            initResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Unlike `getNext` and `close`, a missing channel is reported here as a
                // GenericError value.
                if (!TypeChecker.checkIsType(dc, $_init.$type$ReadableTextRecordChannel)) {
                    result = new ErrorValue($_init.$type$GenericError,
                            new BmpStringValue("the CSV channel has no record channel"), null, null);
                    return result;
                }
                recordChannel = (BObject) dc;
                // The stream object shares the same record channel, so rows taken through the
                // stream and through `getNext` come from one sequence and each row is read once.
                csvStream = new $value$CSVStream((BObjectType) $_init.$type$CSVStream);
            case 1:
                // The object is built before its init, so a resume re-runs only the init on it.
                state = 1;
                initResult = csvStream.call(strand, "$init$", new Object[]{recordChannel, true});
                if (strand.isYielded()) {
                    break;
                }
                // The array type with size -1 is an open `string[]`, making the result a
                // `stream<string[]>` whose iterator object is `csvStream`.
                result = new StreamValue(new BStreamType(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false)),
                        csvStream);
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel$csvStreamFrame frame = new ReadableCSVChannel$csvStreamFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame._2 = csvStream;
        frame._3 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the channel; nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$closeFrame frame = (ReadableCSVChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Closing with no record channel does nothing and returns nil.
                if (!TypeChecker.checkIsType(dc, $_init.$type$ReadableTextRecordChannel)) {
                    result = null;
                    return result;
                }
                recordChannel = (BObject) dc;
            case 1:
                state = 1;
                // `dc` keeps pointing at the closed channel afterwards, so later reads still reach
                // it and get whatever that channel returns.
                result = recordChannel.call(strand, "close", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCSVChannel$closeFrame frame = new ReadableCSVChannel$closeFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The remaining rows as a table of the record type that structType describes, the i-th field
     * of a row stored under fieldNames[i]; or an io error.
     */
    public Object getTable(Strand strand, TypedescValue structType, boolean structTypeGiven, ArrayValue fieldNames,
            boolean fieldNamesGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCSVChannel$getTableFrame frame = (ReadableCSVChannel$getTableFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            structType = frame._1;
            structTypeGiven = frame._syn0;
            fieldNames = frame._2;
            fieldNamesGiven = frame._syn1;
            state = frame.state;
        }
        // There are no set-up steps, so a fresh call goes straight to the extern call.
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // Passes this object rather than `dc`, and does no type check on `dc` first. Each
                // given flag is passed as true whatever the caller's flags were.
                result = readable_csv_channel.getTableExtern(strand, this, true, structType, true, fieldNames, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The type and field names go into the frame, so a resume calls the extern again with the
        // same arguments.
        ReadableCSVChannel$getTableFrame frame = new ReadableCSVChannel$getTableFrame();
        frame._0 = result;
        frame._1 = structType;
        frame._syn0 = structTypeGiven;
        frame._2 = fieldNames;
        frame._syn1 = fieldNamesGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
