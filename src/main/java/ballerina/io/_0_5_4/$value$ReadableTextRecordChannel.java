package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * The ReadableTextRecordChannel object: records read from a ReadableCharacterChannel, ended by the
 * record separator rs and split at the field separator fs. Each attached function is a resumable
 * state machine that forwards to its extern wrapper in readable_record_channel; a call that yields
 * saves a ReadableTextRecordChannel$<function>Frame on the strand and continues from it on the
 * next call.
 */
public class $value$ReadableTextRecordChannel extends AbstractObjectValue {
    public BObject charChannel;
    public BString rs;
    public BString fs;

    public $value$ReadableTextRecordChannel(BObjectType type) {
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
            case "hasNext":
                return hasNext(strand);
            case "getNext":
                return getNext(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the character channel and the separators, then has the extern put a record reader over
     * the channel. fs and rs default to "", fmt to "default" ("csv" and "tdf" bring their own
     * separators). The result is nil.
     */
    public Object $init$(Strand strand, BObject charChannel, boolean charChannelGiven, BString fs, boolean fsGiven,
            BString rs, boolean rsGiven, BString fmt, boolean fmtGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel$$init$Frame frame = (ReadableTextRecordChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            charChannel = frame._1;
            charChannelGiven = frame._syn0;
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
                this.charChannel = charChannel;
                this.rs = rs;
                this.fs = fs;
            case 1:
                state = 1;
                initResult = readable_record_channel.initReadableTextRecordChannel(strand, this, true, charChannel,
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
        ReadableTextRecordChannel$$init$Frame frame = new ReadableTextRecordChannel$$init$Frame();
        frame._0 = result;
        frame._1 = charChannel;
        frame._syn0 = charChannelGiven;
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
     * Whether another record can be read.
     */
    public boolean hasNext(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel$hasNextFrame frame = (ReadableTextRecordChannel$hasNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_record_channel.hasNextExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel$hasNextFrame frame = new ReadableTextRecordChannel$hasNextFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next record as a string[], or an io error (EofError when none is left).
     */
    public Object getNext(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel$getNextFrame frame = (ReadableTextRecordChannel$getNextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_record_channel.getNextExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel$getNextFrame frame = new ReadableTextRecordChannel$getNextFrame();
        frame._0 = result;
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
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableTextRecordChannel$closeFrame frame = (ReadableTextRecordChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_record_channel.closeReadableTextRecordChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableTextRecordChannel$closeFrame frame = new ReadableTextRecordChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
