package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * The WritableCSVChannel object: rows written to a WritableCharacterChannel through a
 * WritableTextRecordChannel held in dc. The separator "," writes CSV (a field holding the
 * separator, a quote or a newline is quoted), "\t" TDF, ":" colon-separated fields; any other
 * string is a plain field separator. Each attached function is a resumable state machine; a call
 * that yields saves a WritableCSVChannel$<function>Frame on the strand and continues from it on the
 * next call.
 */
public class $value$WritableCSVChannel extends AbstractObjectValue {
    public Object dc;

    public $value$WritableCSVChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], args[2], (boolean) args[3]);
            case "write":
                return write(strand, (ArrayValue) args[0], (boolean) args[1]);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Builds the text record channel over characterChannel for the separator fs (default ",").
     * The result is nil.
     */
    public Object $init$(Strand strand, BObject characterChannel, boolean characterChannelGiven, Object fs,
            boolean fsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        BString fieldSeparator = null;
        BString recordSeparator = null;
        BString format = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel$$init$Frame frame = (WritableCSVChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            characterChannelGiven = frame._syn0;
            fs = frame._2;
            fsGiven = frame._syn1;
            recordChannel = frame._3;
            fieldSeparator = frame._4;
            recordSeparator = frame._5;
            format = frame._6;
            initResult = frame._7;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // the default of the separator when it was not given
                if (!fsGiven) {
                    fs = $_init.COMMA;
                }
                // "," is written as CSV and "\t" as TDF, whose separators the format brings; ":"
                // and any other string join plain fields.
                recordSeparator = (BString) $_init.CSV_RECORD_SEPARATOR;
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
                recordChannel = new $value$WritableTextRecordChannel(
                        (BObjectType) $_init.$type$WritableTextRecordChannel);
            case 1:
                // The object is built before its init, so a resume re-runs only the init on it.
                state = 1;
                initResult = recordChannel.call(strand, "$init$", new Object[]{characterChannel, true, fieldSeparator,
                        true, recordSeparator, true, format, true});
                if (strand.isYielded()) {
                    break;
                }
                this.dc = recordChannel;
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel$$init$Frame frame = new WritableCSVChannel$$init$Frame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelGiven;
        frame._2 = fs;
        frame._syn1 = fsGiven;
        frame._3 = recordChannel;
        frame._4 = fieldSeparator;
        frame._5 = recordSeparator;
        frame._6 = format;
        frame._7 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes csvRecord as one row; nil (also when dc is nil), or an io error.
     */
    public Object write(Strand strand, ArrayValue csvRecord, boolean csvRecordGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel$writeFrame frame = (WritableCSVChannel$writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            csvRecord = frame._1;
            csvRecordGiven = frame._syn0;
            recordChannel = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!TypeChecker.checkIsType(dc, $_init.$type$WritableTextRecordChannel)) {
                    result = null;
                    return result;
                }
                recordChannel = (BObject) dc;
            case 1:
                state = 1;
                result = recordChannel.call(strand, "write", new Object[]{csvRecord, true});
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel$writeFrame frame = new WritableCSVChannel$writeFrame();
        frame._0 = result;
        frame._1 = csvRecord;
        frame._syn0 = csvRecordGiven;
        frame._2 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Flushes and closes the channel; nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCSVChannel$closeFrame frame = (WritableCSVChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (!TypeChecker.checkIsType(dc, $_init.$type$WritableTextRecordChannel)) {
                    result = null;
                    return result;
                }
                recordChannel = (BObject) dc;
            case 1:
                state = 1;
                result = recordChannel.call(strand, "close", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCSVChannel$closeFrame frame = new WritableCSVChannel$closeFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
