/*
 * Wraps a byte channel with typed binary reads: 16-, 32- and 64-bit ints, 32- and 64-bit floats,
 * booleans, strings of a byte count and var-ints. Each attached function, reached by name through
 * call, forwards to one function in readable_data_channel with this object as self. Each function
 * is resumable. It throws at once on a cancelled strand and pops its saved frame when
 * strand.resumeIndex is positive. It then makes its single forwarding call, and if the strand
 * yields it pushes a frame with result, arguments and state before returning. No fields are
 * declared here; the channel and order reach readable_data_channel only through $init$.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/**
 * A ReadableDataChannel: reads fixed-size values, strings and var-ints from a ReadableByteChannel in
 * big- or little-endian order. Each attached function forwards to readable_data_channel.
 */
public class $value$ReadableDataChannel extends AbstractObjectValue {

    /**
     * Only hands the object type to AbstractObjectValue; the byte channel and order reach this
     * object only through $init$.
     */
    public $value$ReadableDataChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls an attached function by name; each argument comes as a (value, given) pair.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Dispatch is by exact function name, and args holds each parameter followed by its given
        // flag, e.g. readString arrives with nBytes at args[0], its flag at args[1], encoding at
        // args[2] and its flag at args[3]. Functions without parameters ignore args.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "readInt16":
                return readInt16(strand);
            case "readInt32":
                return readInt32(strand);
            case "readInt64":
                return readInt64(strand);
            case "readFloat32":
                return readFloat32(strand);
            case "readFloat64":
                return readFloat64(strand);
            case "readBool":
                return readBool(strand);
            case "readString":
                return readString(strand, (Long) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "readVarInt":
                return readVarInt(strand);
            case "close":
                return close(strand);
            default:
                // An unknown name raises an error built by ErrorUtils instead of returning a
                // value.
                throw ErrorUtils.createError("no such method: " + funcName);
        }
    }

    /**
     * Keeps the byte channel and the byte order ("BE" or "LE") in the native data; returns nil.
     */
    public Object $init$(Strand strand, BObject byteChannel, boolean byteChannel_isSet, BString order, boolean order_isSet) {
        // Cancellation is checked before the frame is popped, so a cancelled strand throws even
        // while resuming and the saved frame is left on strand.frames.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is resuming after a yield. The top frame belongs
        // to it, because a yielding callee pushes its frame first and this method pushes its own
        // afterwards, so frames come back off in reverse order.
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$$init$Frame frame = (ReadableDataChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChannel_isSet = frame._syn0;
            order = frame._2;
            order_isSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Set before the call, so a yield inside it saves 1 and the resumed
                // call enters the same call again, which then pops its own frame.
                state = 1;
                // The true passed after each argument is its given flag; byteChannel_isSet and
                // order_isSet are not forwarded and are only carried through the frame.
                result = readable_data_channel.initReadableDataChannel(strand, this, true, byteChannel, true, order, true);
                // If the callee paused the strand, result is not final, so control leaves the
                // switch for the frame-saving code instead of returning.
                if (strand.isYielded()) {
                    break;
                }
                // A completed call returns the forwarded result unchanged and leaves nothing on
                // strand.frames for this method.
                return result;
            default:
                break;
        }
        // Result, both arguments with their flags and state are copied so a resume can rebuild the
        // locals. For example, if the callee left resumeIndex at 1, this frame goes to frames[1]
        // and resumeIndex becomes 2.
        ReadableDataChannel$$init$Frame frame = new ReadableDataChannel$$init$Frame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChannel_isSet;
        frame._2 = order;
        frame._syn1 = order_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Returning after the push hands control back up the Java stack so the strand can be
        // suspended; while the strand is yielded this value is not the final result.
        return result;
    }

    /**
     * Reads a 16-bit signed integer: int or an io error.
     */
    public Object readInt16(Strand strand) {
        // Same resumable steps as $init$ but without arguments, so the frame only holds result and
        // state.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readInt16Frame frame = (ReadableDataChannel$readInt16Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Self is passed with a true given flag, and the extern's int-or-error result is
                // returned unchanged.
                result = readable_data_channel.readInt16Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readInt16Frame frame = new ReadableDataChannel$readInt16Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 32-bit signed integer: int or an io error.
     */
    public Object readInt32(Strand strand) {
        // Identical steps to readInt16, forwarding to readInt32Extern instead.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readInt32Frame frame = (ReadableDataChannel$readInt32Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // State 1 is set before the call, so a yield inside readInt32Extern resumes into
                // this same call.
                result = readable_data_channel.readInt32Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readInt32Frame frame = new ReadableDataChannel$readInt32Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 64-bit signed integer: int or an io error.
     */
    public Object readInt64(Strand strand) {
        // Identical steps to readInt16, forwarding to readInt64Extern.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readInt64Frame frame = (ReadableDataChannel$readInt64Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_data_channel.readInt64Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readInt64Frame frame = new ReadableDataChannel$readInt64Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 32-bit float: float or an io error.
     */
    public Object readFloat32(Strand strand) {
        // Identical steps to readInt16, forwarding to readFloat32Extern.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readFloat32Frame frame = (ReadableDataChannel$readFloat32Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_data_channel.readFloat32Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readFloat32Frame frame = new ReadableDataChannel$readFloat32Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 64-bit float: float or an io error.
     */
    public Object readFloat64(Strand strand) {
        // Identical steps to readInt16, forwarding to readFloat64Extern.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readFloat64Frame frame = (ReadableDataChannel$readFloat64Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_data_channel.readFloat64Extern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readFloat64Frame frame = new ReadableDataChannel$readFloat64Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a one-byte boolean: boolean or an io error.
     */
    public Object readBool(Strand strand) {
        // Identical steps to readInt16, forwarding to readBoolExtern.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readBoolFrame frame = (ReadableDataChannel$readBoolFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_data_channel.readBoolExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readBoolFrame frame = new ReadableDataChannel$readBoolFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads nBytes bytes as a string in the given encoding: string or an io error.
     */
    public Object readString(Strand strand, long nBytes, boolean nBytes_isSet, BString encoding, boolean encoding_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On resume nBytes and encoding come back from the frame and overwrite whatever the
            // dispatcher passed in.
            ReadableDataChannel$readStringFrame frame = (ReadableDataChannel$readStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            nBytes = frame._1;
            nBytes_isSet = frame._syn0;
            encoding = frame._2;
            encoding_isSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Example: readString(4, "UTF-8") enters with state 0 and sets state 1 before
                // calling the extern. If the extern yields, a frame holding 4 and the encoding is
                // saved, and the resumed call restores 4 and calls the extern again with the same
                // values.
                result = readable_data_channel.readStringExtern(strand, this, true, nBytes, true, encoding, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Both arguments and their given flags are saved along with result and state, so the
        // re-run in case 1 uses the same byte count and encoding.
        ReadableDataChannel$readStringFrame frame = new ReadableDataChannel$readStringFrame();
        frame._0 = result;
        frame._1 = nBytes;
        frame._syn0 = nBytes_isSet;
        frame._2 = encoding;
        frame._syn1 = encoding_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a var-int: int or an io error.
     */
    public Object readVarInt(Strand strand) {
        // Identical steps to readInt16, forwarding to readVarIntExtern.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$readVarIntFrame frame = (ReadableDataChannel$readVarIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = readable_data_channel.readVarIntExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$readVarIntFrame frame = new ReadableDataChannel$readVarIntFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the byte channel under it: nil or an io error.
     */
    public Object close(Strand strand) {
        // Closing uses the same forwarding steps. A yield during close saves only result and
        // state, so the close call is repeated on resume.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableDataChannel$closeFrame frame = (ReadableDataChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Self is passed with a true given flag; whatever the extern returns (nil or an
                // error) is handed back as is.
                result = readable_data_channel.closeReadableDataChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        ReadableDataChannel$closeFrame frame = new ReadableDataChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
