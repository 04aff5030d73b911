package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The WritableTextRecordChannel object: records written to a WritableCharacterChannel, their
 * fields joined by the field separator fs and each ended by the record separator rs. Each attached
 * function is a resumable state machine that forwards to its extern wrapper in
 * writable_record_channel; a call that yields saves a WritableTextRecordChannel$<function>Frame on
 * the strand and continues from it on the next call.
 */
public class $value$WritableTextRecordChannel extends AbstractObjectValue {
    public BObject characterChannel;
    public BString fs;
    public BString rs;

    public $value$WritableTextRecordChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], (BString) args[2], (boolean) args[3],
                        (BString) args[4], (boolean) args[5], (BString) args[6], (boolean) args[7]);
            case "write":
                return write(strand, (ArrayValue) args[0], (boolean) args[1]);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the character channel and the separators, then has the extern put a record writer over
     * the channel. fs and rs default to "", fmt to "default" ("csv" and "tdf" bring their own
     * separators). The result is nil.
     */
    public Object $init$(Strand strand, BObject characterChannel, boolean characterChannelGiven, BString fs,
            boolean fsGiven, BString rs, boolean rsGiven, BString fmt, boolean fmtGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel$$init$Frame frame = (WritableTextRecordChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            characterChannelGiven = frame._syn0;
            fs = frame._2;
            fsGiven = frame._syn1;
            rs = frame._3;
            rsGiven = frame._syn2;
            fmt = frame._4;
            fmtGiven = frame._syn3;
            initResult = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // the defaults of the parameters that were not given
                if (!fsGiven) {
                    fs = new BmpStringValue("");
                }
                if (!rsGiven) {
                    rs = new BmpStringValue("");
                }
                if (!fmtGiven) {
                    fmt = (BString) $_init.DEFAULT;
                }
                this.characterChannel = characterChannel;
                this.fs = fs;
                this.rs = rs;
            case 1:
                state = 1;
                initResult = writable_record_channel.initWritableTextRecordChannel(strand, this, true, characterChannel,
                        true, fs, true, rs, true, fmt, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel$$init$Frame frame = new WritableTextRecordChannel$$init$Frame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = characterChannelGiven;
        frame._2 = fs;
        frame._syn1 = fsGiven;
        frame._3 = rs;
        frame._syn2 = rsGiven;
        frame._4 = fmt;
        frame._syn3 = fmtGiven;
        frame._5 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes textRecord as one record; nil, or an io error.
     */
    public Object write(Strand strand, ArrayValue textRecord, boolean textRecordGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel$writeFrame frame = (WritableTextRecordChannel$writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            textRecord = frame._1;
            textRecordGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = writable_record_channel.writeRecordExtern(strand, this, true, textRecord, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel$writeFrame frame = new WritableTextRecordChannel$writeFrame();
        frame._0 = result;
        frame._1 = textRecord;
        frame._syn0 = textRecordGiven;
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
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableTextRecordChannel$closeFrame frame = (WritableTextRecordChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_record_channel.closeWritableTextRecordChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableTextRecordChannel$closeFrame frame = new WritableTextRecordChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
