package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The CSVStream object: the iterator of a stream<string[]> over a ReadableTextRecordChannel. next
 * gives each record as a {value} record ($anonType$_0) and nil once none is left or reading fails.
 * Each attached function is a resumable state machine; a call that yields saves a
 * CSVStream$<function>Frame on the strand and continues from it on the next call.
 */
public class $value$CSVStream extends AbstractObjectValue {
    public BObject readableTextRecordChannel;
    public boolean isClosed;

    public $value$CSVStream(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1]);
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the record channel; the stream starts open. The result is nil.
     */
    public Object $init$(Strand strand, BObject readableTextRecordChannel, boolean readableTextRecordChannelGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CSVStream$$init$Frame frame = (CSVStream$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            readableTextRecordChannel = frame._1;
            readableTextRecordChannelGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                this.readableTextRecordChannel = readableTextRecordChannel;
                this.isClosed = false;
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        CSVStream$$init$Frame frame = new CSVStream$$init$Frame();
        frame._0 = result;
        frame._1 = readableTextRecordChannel;
        frame._syn0 = readableTextRecordChannelGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next record read up to CSV_RECORD_SEPARATOR as {value: record}; nil when none is left or
     * reading fails.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object recordValue = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CSVStream$nextFrame frame = (CSVStream$nextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordValue = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                recordValue = csv_stream.readRecord(strand, readableTextRecordChannel, true,
                        (BString) $_init.CSV_RECORD_SEPARATOR, true);
                if (strand.isYielded()) {
                    break;
                }
                // An io error, EofError included, ends the stream.
                if (!TypeChecker.checkIsType(recordValue, new BArrayType(PredefinedTypes.TYPE_STRING, -1, false))) {
                    result = null;
                    return result;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("value"), recordValue);
                result = new TypedescValueImpl($_init.$type$$anonType$_0, new MapValue[0]).instantiate(strand, entries);
            case 2:
                return result;
            default:
                break;
        }
        CSVStream$nextFrame frame = new CSVStream$nextFrame();
        frame._0 = result;
        frame._1 = recordValue;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the record channel's reader once; nil, or an io error (the stream then stays open).
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object closeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            CSVStream$closeFrame frame = (CSVStream$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            closeResult = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (isClosed) {
                    result = null;
                    return result;
                }
            case 1:
                state = 1;
                closeResult = csv_stream.closeRecordReader(strand, readableTextRecordChannel, true);
                if (strand.isYielded()) {
                    break;
                }
                if (closeResult == null) {
                    isClosed = true;
                }
                result = closeResult;
            case 2:
                return result;
            default:
                break;
        }
        CSVStream$closeFrame frame = new CSVStream$closeFrame();
        frame._0 = result;
        frame._1 = closeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
