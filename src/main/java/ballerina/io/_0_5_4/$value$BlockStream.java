package ballerina.io._0_5_4;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * The io object BlockStream, the iterator behind ReadableByteChannel.blockStream: next gives the
 * channel's content block by block as {value} records, and nil once the content is used up or the
 * stream is closed. Its fields live in Java fields.
 */
public class $value$BlockStream extends AbstractObjectValue {

    BObject readableByteChannel;
    long blockSize;
    boolean isClosed;

    public $value$BlockStream(BObjectType type) {
        super(type);
    }

    /**
     * Calls an attached function by name. Arguments come as (value, given-flag) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], (long) args[2], (boolean) args[3]);
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * The generated initializer: init(ReadableByteChannel readableByteChannel, int blockSize),
     * which stores both and starts the stream open.
     */
    public Object $init$(Strand strand, BObject readableByteChannel, boolean readableByteChannelGiven,
            long blockSize, boolean blockSizeGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            BlockStream$$init$Frame frame = (BlockStream$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            readableByteChannel = frame._1;
            readableByteChannelGiven = frame._syn0;
            blockSize = frame._2;
            blockSizeGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                this.readableByteChannel = readableByteChannel;
                this.blockSize = blockSize;
                this.isClosed = false;
                result = null;
            case 1:
                return result;
            default:
                break;
        }
        BlockStream$$init$Frame frame = new BlockStream$$init$Frame();
        frame._0 = result;
        frame._1 = readableByteChannel;
        frame._syn0 = readableByteChannelGiven;
        frame._2 = blockSize;
        frame._syn1 = blockSizeGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * next(): the next block of at most blockSize bytes as a {value} record ($anonType$_9), or nil
     * when the stream is closed or the channel is at its end (EofError). The declared result has
     * no error member, so any other read error is raised as a panic.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object block = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            BlockStream$nextFrame frame = (BlockStream$nextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            block = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (isClosed) {
                    return null;
                }
            case 1:
                // Set before the call, so a yield inside it resumes at the same call.
                state = 1;
                block = readable_byte_channel.byteReadExtern(strand, readableByteChannel, true, blockSize, true);
                if (strand.isYielded()) {
                    break;
                }
                if (block instanceof ErrorValue) {
                    if (TypeChecker.checkIsType(block, $_init.$type$EofError)) {
                        return null;
                    }
                    throw (ErrorValue) block;
                }
                MapValue record = ValueCreator.getValueCreator("ballerina", "io", "0.5.4")
                        .createRecordValue("$anonType$_9");
                record.put(StringUtils.fromString("value"), block);
                result = record;
            case 2:
                return result;
            default:
                break;
        }
        BlockStream$nextFrame frame = new BlockStream$nextFrame();
        frame._0 = result;
        frame._1 = block;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * close(): closes the underlying channel; nil, or an io error. Once closed, next gives nil.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            BlockStream$closeFrame frame = (BlockStream$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.closeReadableByteChannelExtern(strand, readableByteChannel, true);
                if (strand.isYielded()) {
                    break;
                }
                if (result == null) {
                    isClosed = true;
                }
                return result;
            default:
                break;
        }
        BlockStream$closeFrame frame = new BlockStream$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
