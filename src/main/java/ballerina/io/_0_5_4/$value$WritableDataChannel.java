/*
 * Exposes a writable data channel object to the Ballerina runtime. call maps a function name to
 * one attached method, and that method passes its arguments on to a matching function in
 * writable_data_channel, with this object as the receiver. Every method has the same resumable
 * shape. It throws if the strand is cancelled, and it pops and restores its own frame when
 * strand.resumeIndex is above zero. It then makes its single call, and if the strand yielded it
 * pushes a frame of its locals and returns, so the runtime can enter it again later. The strand's
 * frames array and resumeIndex form a stack shared by nested calls, so each pop must mirror a
 * push.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;

/**
 * A WritableDataChannel: writes fixed-size values, strings and var-ints to a WritableByteChannel in
 * big- or little-endian order. Each attached function forwards to writable_data_channel.
 */
public class $value$WritableDataChannel extends AbstractObjectValue {

    /**
     * The class holds no fields of its own, so the object type is the only thing the superclass
     * receives here.
     */
    public $value$WritableDataChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls an attached function by name; each argument comes as a (value, given) pair.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments arrive in pairs, value then given-flag, so writeString reads value, flag,
        // encoding and flag from args[0] to args[3], and close reads none. The casts unbox Boolean
        // flags, so a null flag throws NullPointerException here, before any method runs.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "writeInt16":
                return writeInt16(strand, (Long) args[0], (Boolean) args[1]);
            case "writeInt32":
                return writeInt32(strand, (Long) args[0], (Boolean) args[1]);
            case "writeInt64":
                return writeInt64(strand, (Long) args[0], (Boolean) args[1]);
            case "writeFloat32":
                return writeFloat32(strand, (Double) args[0], (Boolean) args[1]);
            case "writeFloat64":
                return writeFloat64(strand, (Double) args[0], (Boolean) args[1]);
            case "writeBool":
                return writeBool(strand, (Boolean) args[0], (Boolean) args[1]);
            case "writeString":
                return writeString(strand, (BString) args[0], (Boolean) args[1], (BString) args[2], (Boolean) args[3]);
            case "writeVarInt":
                return writeVarInt(strand, (Long) args[0], (Boolean) args[1]);
            case "close":
                return close(strand);
            default:
                // Any name not listed above, including one that differs only in case, ends here
                // with a runtime error that names it, and nothing is called.
                throw ErrorUtils.createError("no such method: " + funcName);
        }
    }

    /**
     * Keeps the byte channel and the byte order ("BE" or "LE") in the native data; returns nil.
     */
    public Object $init$(Strand strand, BObject byteChannel, boolean byteChannel_isSet, BString order, boolean order_isSet) {
        // The cancel check runs before any frame is popped, so a cancelled strand throws while its
        // saved frame, if any, is still on the stack.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // A positive resumeIndex marks this call as a resumption, and the pre-decrement reads the
        // top slot: an index of 1 reads frames[0] and leaves 0. The cast relies on that slot
        // holding this method's own frame, which holds when resumptions run in the reverse order
        // of the pushes.
        if (strand.resumeIndex > 0) {
            WritableDataChannel$$init$Frame frame = (WritableDataChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChannel_isSet = frame._syn0;
            order = frame._2;
            order_isSet = frame._syn1;
            state = frame.state;
        }
        // States 0 and 1 share one body because there is a single call point, so a fresh call and
        // a resumed one both reach the same extern call.
        switch (state) {
            case 0:
            case 1:
                // Set before the call, so a yield inside it saves 1 and the resumed
                // call enters the same call again, which then pops its own frame.
                state = 1;
                // The given-flags are passed as true whatever the caller sent, so
                // byteChannel_isSet and order_isSet are only carried in the frame.
                result = writable_data_channel.initWritableDataChannel(strand, this, true, byteChannel, true, order, true);
                // A yield means result is not final yet, so break leads to saving the frame
                // instead of returning the value.
                if (strand.isYielded()) {
                    break;
                }
                return result;
            // Only a frame saved with a state other than 0 or 1 reaches here, and it is pushed
            // back with that state unchanged.
            default:
                break;
        }
        // The frame saves every local, flags included, so the next entry can rebuild the exact
        // call: _0, _1 and _2 hold result, byteChannel and order.
        WritableDataChannel$$init$Frame frame = new WritableDataChannel$$init$Frame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChannel_isSet;
        frame._2 = order;
        frame._syn1 = order_isSet;
        frame.state = state;
        // Post-increment pushes into the free slot, so an index of 0 stores at frames[0] and
        // becomes 1, mirroring the pop at the top. The result returned here is provisional while
        // the strand stays yielded.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the low 16 bits of value: nil or an io error.
     */
    public Object writeInt16(Strand strand, long value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // value and its flag are restored from _1 and _syn0, so a resumed call ignores whatever
        // value was passed this time and reuses the saved one.
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeInt16Frame frame = (WritableDataChannel$writeInt16Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // value is passed on as the full long, and this method narrows nothing to 16 bits
                // itself.
                result = writable_data_channel.writeInt16Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // The frame stores value as a long, so a resumed write sees the same 64-bit input as the
        // first attempt.
        WritableDataChannel$writeInt16Frame frame = new WritableDataChannel$writeInt16Frame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the low 32 bits of value: nil or an io error.
     */
    public Object writeInt32(Strand strand, long value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeInt32Frame frame = (WritableDataChannel$writeInt32Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // This follows writeInt16 in every step except the extern it calls, and value
                // again goes through as the full long.
                result = writable_data_channel.writeInt32Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeInt32Frame frame = new WritableDataChannel$writeInt32Frame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes value in 64 bits: nil or an io error.
     */
    public Object writeInt64(Strand strand, long value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeInt64Frame frame = (WritableDataChannel$writeInt64Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // A negative value such as -1 passes through unchanged, since this method does no
                // range check of its own.
                result = writable_data_channel.writeInt64Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeInt64Frame frame = new WritableDataChannel$writeInt64Frame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes value as a 32-bit float: nil or an io error.
     */
    public Object writeFloat32(Strand strand, double value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeFloat32Frame frame = (WritableDataChannel$writeFloat32Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // value stays a double here and is not cast to float before the extern call.
                result = writable_data_channel.writeFloat32Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeFloat32Frame frame = new WritableDataChannel$writeFloat32Frame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes value as a 64-bit float: nil or an io error.
     */
    public Object writeFloat64(Strand strand, double value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // value is restored as a double from _1, so a resumed call reuses the saved input in
            // full.
            WritableDataChannel$writeFloat64Frame frame = (WritableDataChannel$writeFloat64Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = writable_data_channel.writeFloat64Extern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeFloat64Frame frame = new WritableDataChannel$writeFloat64Frame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes value as one byte, 1 or 0: nil or an io error.
     */
    public Object writeBool(Strand strand, boolean value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeBoolFrame frame = (WritableDataChannel$writeBoolFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // value passes as a Java boolean, and no byte is formed in this method.
                result = writable_data_channel.writeBoolExtern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeBoolFrame frame = new WritableDataChannel$writeBoolFrame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the string's bytes in the given encoding, with no length: nil or an io error.
     */
    public Object writeString(Strand strand, BString value, boolean value_isSet, BString encoding, boolean encoding_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Two parameters are restored, value from _1 and encoding from _2, each with its own flag
        // from _syn0 and _syn1.
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeStringFrame frame = (WritableDataChannel$writeStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            encoding = frame._2;
            encoding_isSet = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // encoding is forwarded as received even when encoding_isSet is false, and no
                // default is filled in here.
                result = writable_data_channel.writeStringExtern(strand, this, true, value, true, encoding, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        // Both strings and both flags are saved, so a resumed call passes the same value and
        // encoding as the first attempt.
        WritableDataChannel$writeStringFrame frame = new WritableDataChannel$writeStringFrame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame._2 = encoding;
        frame._syn1 = encoding_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes value as a var-int: nil or an io error.
     */
    public Object writeVarInt(Strand strand, long value, boolean value_isSet) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableDataChannel$writeVarIntFrame frame = (WritableDataChannel$writeVarIntFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            value = frame._1;
            value_isSet = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // value, including a negative one, goes through unchanged as a long.
                result = writable_data_channel.writeVarIntExtern(strand, this, true, value, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$writeVarIntFrame frame = new WritableDataChannel$writeVarIntFrame();
        frame._0 = result;
        frame._1 = value;
        frame._syn0 = value_isSet;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the byte channel under it: nil or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame carries only result and state, because close takes no arguments.
            WritableDataChannel$closeFrame frame = (WritableDataChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Only this object goes to the extern, and it is the single call that close makes.
                result = writable_data_channel.closeWritableDataChannelExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                return result;
            default:
                break;
        }
        WritableDataChannel$closeFrame frame = new WritableDataChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        // The frame is pushed as in the other methods, so a yield during closing resumes at the
        // same extern call.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
