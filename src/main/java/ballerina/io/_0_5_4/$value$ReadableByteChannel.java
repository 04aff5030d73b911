package ballerina.io._0_5_4;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * The io object ReadableByteChannel. It has no fields: its source is the java.nio channel a native
 * stored under the native data key "channel". Each attached function is a resumable step machine
 * that forwards to its extern wrapper in readable_byte_channel, saving its own frame when that
 * call yields.
 */
public class $value$ReadableByteChannel extends AbstractObjectValue {

    public $value$ReadableByteChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls an attached function by name. Arguments come as (value, given-flag) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "read":
                return read(strand, (long) args[0], (boolean) args[1]);
            case "readAll":
                return readAll(strand);
            case "blockStream":
                return blockStream(strand, (long) args[0], (boolean) args[1]);
            case "base64Encode":
                return base64Encode(strand);
            case "base64Decode":
                return base64Decode(strand);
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
            ReadableByteChannel$$init$Frame frame = (ReadableByteChannel$$init$Frame) strand.frames[--strand.resumeIndex];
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
        ReadableByteChannel$$init$Frame frame = new ReadableByteChannel$$init$Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * read(int nBytes): up to nBytes bytes, or an io error (EofError at the end of the content).
     */
    public Object read(Strand strand, long nBytes, boolean nBytesGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel$readFrame frame = (ReadableByteChannel$readFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nBytes = frame._1;
            nBytesGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Set before the call, so a yield inside it resumes at the same call.
                state = 1;
                result = readable_byte_channel.byteReadExtern(strand, this, true, nBytes, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableByteChannel$readFrame frame = new ReadableByteChannel$readFrame();
        frame._0 = result;
        frame._1 = nBytes;
        frame._syn0 = nBytesGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * readAll(): every byte left in the channel, or an io error.
     */
    public Object readAll(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel$readAllFrame frame = (ReadableByteChannel$readAllFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.readAllBytes(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableByteChannel$readAllFrame frame = new ReadableByteChannel$readAllFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * blockStream(int blockSize): a stream<readonly & byte[]> whose values are the channel's
     * content in blocks of blockSize bytes (the last one may be shorter). Its iterator is a new
     * BlockStream over this channel.
     */
    public Object blockStream(Strand strand, long blockSize, boolean blockSizeGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject blockStream = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel$blockStreamFrame frame = (ReadableByteChannel$blockStreamFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            blockSize = frame._1;
            blockSizeGiven = frame._syn0;
            blockStream = frame._2;
            initResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Built before its init, so a resume in state 1 re-enters the init of the same
                // object restored from the frame.
                blockStream = new $value$BlockStream((BObjectType) $_init.$type$BlockStream);
            case 1:
                state = 1;
                initResult = blockStream.call(strand, "$init$", new Object[] { this, true, blockSize, true });
                if (strand.isYielded()) {
                    break;
                }
                if (initResult instanceof BError) {
                    throw (BError) initResult;
                }
                // The stream type is the one blockStream's declaration returns: the first member
                // of its result union, stream<readonly & byte[]>.
                Type streamType = ((BUnionType) ((BFunctionType) ((BObjectType) $_init.$type$ReadableByteChannel)
                        .attachedFunctions[2].type).returnType).members[0];
                result = new StreamValue(streamType, blockStream);
            case 2:
                return result;
            default:
                break;
        }
        ReadableByteChannel$blockStreamFrame frame = new ReadableByteChannel$blockStreamFrame();
        frame._0 = result;
        frame._1 = blockSize;
        frame._syn0 = blockSizeGiven;
        frame._2 = blockStream;
        frame._3 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * base64Encode(): a new ReadableByteChannel over the base64 encoding of the content left in
     * this channel, or an io error.
     */
    public Object base64Encode(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel$base64EncodeFrame frame = (ReadableByteChannel$base64EncodeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.base64EncodeExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableByteChannel$base64EncodeFrame frame = new ReadableByteChannel$base64EncodeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * base64Decode(): a new ReadableByteChannel over the bytes that the base64 content left in
     * this channel decodes to, or an io error.
     */
    public Object base64Decode(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableByteChannel$base64DecodeFrame frame = (ReadableByteChannel$base64DecodeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.base64DecodeExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableByteChannel$base64DecodeFrame frame = new ReadableByteChannel$base64DecodeFrame();
        frame._0 = result;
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
            ReadableByteChannel$closeFrame frame = (ReadableByteChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_byte_channel.closeReadableByteChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableByteChannel$closeFrame frame = new ReadableByteChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
