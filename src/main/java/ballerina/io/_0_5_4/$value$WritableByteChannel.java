package ballerina.io._0_5_4;

import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;

/**
 * The io object WritableByteChannel. It has no fields: its target is the java.nio channel a
 * native stored under the native data key "channel". Each attached function is a resumable step
 * machine that forwards to its extern wrapper in writable_byte_channel, saving its own frame when
 * that call yields.
 */
public class $value$WritableByteChannel extends AbstractObjectValue {

    public $value$WritableByteChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls an attached function by name. Arguments come as (value, given-flag) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "write":
                return write(strand, (ArrayValue) args[0], (boolean) args[1], (long) args[2], (boolean) args[3]);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * The generated initializer. There are no fields to set, so it returns nil.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel$$init$Frame frame = (WritableByteChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        WritableByteChannel$$init$Frame frame = new WritableByteChannel$$init$Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * write(byte[] content, int offset): writes the content from offset on and returns the number
     * of bytes written, or an io error.
     */
    public Object write(Strand strand, ArrayValue content, boolean contentGiven, long offset, boolean offsetGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel$writeFrame frame = (WritableByteChannel$writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            offset = frame._2;
            offsetGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Set before the call, so a yield inside it resumes at the same call.
                state = 1;
                result = writable_byte_channel.byteWriteExtern(strand, this, true, content, true, offset, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableByteChannel$writeFrame frame = new WritableByteChannel$writeFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame._2 = offset;
        frame._syn1 = offsetGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * close(): nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableByteChannel$closeFrame frame = (WritableByteChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_byte_channel.closeWritableByteChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableByteChannel$closeFrame frame = new WritableByteChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
