/*
 * Connects Ballerina byte-channel operations to the native ByteChannelUtils helpers and builds
 * annotation maps, all as resumable functions that the scheduler drives through a Strand. Each
 * method first throws if the strand is cancelled. When strand.resumeIndex is positive, it then
 * pops its own frame object from strand.frames and restores its locals and state number, and a
 * switch on that state picks where to carry on. The extern wrappers call a native helper, or take
 * strand.returnValue or strand.panic when re-entered after the strand blocked on that call; they
 * then cast the outcome to the declared Ballerina return union. Whenever a step leaves the strand
 * yielded, the method pushes a frame at strand.frames[resumeIndex++], so frames come back off in
 * last-in, first-out order.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

public class readable_byte_channel {

    /**
     * Passes the channel and nBytes to ByteChannelUtils.read and returns the outcome cast to a
     * byte array or one of six io error types. If the strand yields during the native step, it
     * saves a frame and returns early, and a later call with the same strand finishes the work.
     */
    public static Object byteReadExtern(Strand strand, BObject byteChannel, boolean byteChan,
            long nBytes, boolean nBytesOfNonNegativeValue) {
        // Cancellation is checked before any frame is popped, so a cancelled strand throws with
        // its saved frames still on strand.frames.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelObject = null;
        Object externResult = null;
        Object result = null;
        // State 0 marks a fresh call; a resumed call overwrites it from the frame so the switch
        // can skip steps that are already done.
        int state = 0;
        // Restore the locals of a call that yielded earlier
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex takes the topmost frame, which must belong to this
            // method; the cast throws ClassCastException if frames were pushed in another order.
            byteReadExternFrame frame = (byteReadExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            // On a resumed call the saved arguments replace whatever was passed in, so the call
            // continues with the values it started with.
            byteChannel = frame._1;
            byteChan = frame._syn0;
            nBytes = frame._2;
            nBytesOfNonNegativeValue = frame._syn1;
            channelObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // State 0 falls through into case 1, so a fresh call sets channelObject and then runs the
        // native step. States 2 and 3 return the restored result at once, and any other value
        // drops to the frame-saving code after the switch.
        switch (state) {
            case 0:
                // channelObject is the value handed to the native helper, and it is stored in the
                // frame apart from byteChannel.
                channelObject = byteChannel;
            case 1:
                try {
                    // Setting state 1 before calling out means a frame saved after a yield resumes
                    // at this case, which re-enters the native step rather than repeating case 0.
                    state = 1;
                    // When the strand was parked on this extern call, the outcome is read from
                    // strand.returnValue or strand.panic instead of calling the helper a second
                    // time.
                    if (strand.isBlockedOnExtern()) {
                        // Clearing the flag first stops a later extern step on this strand from
                        // reading the same returnValue again.
                        strand.blockedOnExtern = false;
                        // The panic is taken off the strand before it is thrown, so it is raised
                        // once and a later resume does not see it.
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // No range check on nBytes happens here; the value goes to
                        // ByteChannelUtils.read as given.
                        externResult = ByteChannelUtils.read(channelObject, nBytes);
                    }
                    // If the helper left the strand yielded, break exits the switch to the
                    // frame-saving code with state still 1 and externResult kept, skipping
                    // conversion.
                    if (strand.isYielded()) {
                        break;
                    }
                    // A null result fails every instanceof test in the next condition, so here it
                    // is wrapped in a HandleValue like any other plain Java object.
                    Object jresult = externResult;
                    // Plain Java objects are wrapped in a handle value
                    if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
                            && !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
                        Object javaVal = jresult;
                        jresult = new HandleValue(javaVal);
                    }
                    // The target union holds a byte array type plus the six io error types taken
                    // from $_init, and it is built anew on every call.
                    Type targetType = new BUnionType(new Type[] {
                            new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false);
                    // A BError returned by the helper passes the wrapping step untouched and comes
                    // back as a normal value when its type is one of the six error members. A
                    // value outside the union makes checkCast throw instead.
                    result = TypeChecker.checkCast(jresult, targetType);
                } catch (ErrorValue e) {
                    // Ballerina error values, including a rethrown panic that is an ErrorValue,
                    // propagate unchanged.
                    throw e;
                } catch (Throwable e) {
                    // Any other throwable from the helper or the cast is converted by
                    // ErrorUtils.createInteropError before it propagates.
                    throw ErrorUtils.createInteropError(e);
                }
                // Only a completed, non-yielded call gets here, so no frame is left on the strand.
                return result;
            // Restored states 2 and 3 return the saved result without touching the channel.
            case 2:
            case 3:
                return result;
            // An unexpected state drops to the code below, which pushes a frame again with that
            // same state.
            default:
                break;
        }
        // Save the locals so the call can resume later
        byteReadExternFrame frame = new byteReadExternFrame();
        // Every local, including both the raw and the converted result, is stored so the resume
        // branch at the top can rebuild the exact state.
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChan;
        frame._2 = nBytes;
        frame._syn1 = nBytesOfNonNegativeValue;
        frame.$_param_jobject_var0_$ = channelObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // Post-incrementing resumeIndex puts this frame on top of any frame a callee pushed first.
        // The array needs a free slot at that index, or an ArrayIndexOutOfBoundsException is
        // thrown.
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield from a fresh call, result is still null, so callers must check the strand's
        // yield status rather than the returned value.
        return result;
    }

    /**
     * Follows the same resume, block and cast steps as byteReadExtern, but takes no byte count:
     * ByteChannelUtils.readAll gets only the channel, and the outcome is cast to the same
     * byte-array-or-io-error union.
     */
    public static Object readAllBytes(Strand strand, BObject byteChannel, boolean byteChan) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops this method's frame from the top of strand.frames; frames pushed by other
            // methods must already have been taken off.
            readAllBytesFrame frame = (readAllBytesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChan = frame._syn0;
            channelObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                channelObject = byteChannel;
            case 1:
                try {
                    // Stored before the native step so that a yield resumes at case 1 and then
                    // takes the value from strand.returnValue.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // Only the channel is passed, and how much is read is decided by
                        // ByteChannelUtils.readAll.
                        externResult = ByteChannelUtils.readAll(channelObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object jresult = externResult;
                    // Results that are already Ballerina values or boxed numbers and booleans are
                    // kept, while anything else, null included, is wrapped in a HandleValue.
                    if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
                            && !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
                        Object javaVal = jresult;
                        jresult = new HandleValue(javaVal);
                    }
                    Type targetType = new BUnionType(new Type[] {
                            new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false);
                    // The cast checks membership in the byte-array-or-error union; a mismatch
                    // throws, and that exception goes to the catch clauses below.
                    result = TypeChecker.checkCast(jresult, targetType);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Reached only after a yield or with an unknown state; the frame keeps externResult so the
        // resumed call can still see it.
        readAllBytesFrame frame = new readAllBytesFrame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChan;
        frame.$_param_jobject_var0_$ = channelObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Hands the channel to ByteChannelUtils.base64Encode, resuming and converting exactly as the
     * read wrappers do. Its success member is the ReadableByteChannel type, so the result is a
     * channel object rather than bytes.
     */
    public static Object base64EncodeExtern(Strand strand, BObject byteChannel, boolean byteChan) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            base64EncodeExternFrame frame = (base64EncodeExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChan = frame._syn0;
            channelObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                channelObject = byteChannel;
            case 1:
                try {
                    state = 1;
                    // A resume after blocking takes the stored outcome, so the encoder is not
                    // called twice for one Ballerina call.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The helper gets only the channel object; any encoding work happens
                        // inside ByteChannelUtils.base64Encode.
                        externResult = ByteChannelUtils.base64Encode(channelObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object jresult = externResult;
                    if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
                            && !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
                        Object javaVal = jresult;
                        jresult = new HandleValue(javaVal);
                    }
                    // The union pairs the ReadableByteChannel type with the six io error types, so
                    // the returned object can be used as a readable byte channel when the cast
                    // succeeds.
                    Type targetType = new BUnionType(new Type[] { $_init.$type$ReadableByteChannel,
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError }, 0, false);
                    result = TypeChecker.checkCast(jresult, targetType);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // The frame records state 1, so the next call with this strand goes straight back to the
        // native step.
        base64EncodeExternFrame frame = new base64EncodeExternFrame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChan;
        frame.$_param_jobject_var0_$ = channelObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Decoding twin of base64EncodeExtern: it calls ByteChannelUtils.base64Decode on the channel
     * and casts the outcome to the same ReadableByteChannel-or-io-error union.
     */
    public static Object base64DecodeExtern(Strand strand, BObject byteChannel, boolean byteChan) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            base64DecodeExternFrame frame = (base64DecodeExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChan = frame._syn0;
            channelObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                channelObject = byteChannel;
            case 1:
                try {
                    state = 1;
                    // On re-entry after blocking, a pending panic is thrown in place of the
                    // result, and the decoder is not invoked again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // Only the channel object is passed in; the decoder receives no other
                        // input here.
                        externResult = ByteChannelUtils.base64Decode(channelObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object jresult = externResult;
                    if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
                            && !(jresult instanceof SimpleValue) && !(jresult instanceof RefValue)) {
                        Object javaVal = jresult;
                        jresult = new HandleValue(javaVal);
                    }
                    Type targetType = new BUnionType(new Type[] { $_init.$type$ReadableByteChannel,
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError }, 0, false);
                    // A successful decode must yield a value of the ReadableByteChannel type, and
                    // any other non-error value makes the cast throw.
                    result = TypeChecker.checkCast(jresult, targetType);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Saved only when the strand yielded or the state was unexpected, so a later call can
        // finish the decode.
        base64DecodeExternFrame frame = new base64DecodeExternFrame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChan;
        frame.$_param_jobject_var0_$ = channelObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the channel through ByteChannelUtils.closeByteChannel. Success is nil, so unlike the
     * other wrappers it keeps a null result as null and casts it to a union that includes the nil
     * type.
     */
    public static Object closeReadableByteChannelExtern(Strand strand, BObject byteChannel,
            boolean byteChan) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReadableByteChannelExternFrame frame = (closeReadableByteChannelExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChan = frame._syn0;
            channelObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                channelObject = byteChannel;
            case 1:
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The helper's return is either an error value or null when the close
                        // succeeds without one.
                        externResult = ByteChannelUtils.closeByteChannel(channelObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object jresult = externResult;
                    // The extra jresult != null test stops null from being wrapped in a
                    // HandleValue, so a successful close stays null.
                    if (!(jresult instanceof BError) && !(jresult instanceof Number) && !(jresult instanceof Boolean)
                            && !(jresult instanceof SimpleValue) && jresult != null
                            && !(jresult instanceof RefValue)) {
                        Object javaVal = jresult;
                        jresult = new HandleValue(javaVal);
                    }
                    // The six io error types plus PredefinedTypes.TYPE_NULL form the target, which
                    // lets a null from the helper pass the cast as nil.
                    Type targetType = new BUnionType(
                            new Type[] { $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                    $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                    $_init.$type$TypeMismatchError, $_init.$type$EofError,
                                    PredefinedTypes.TYPE_NULL }, 5, true);
                    result = TypeChecker.checkCast(jresult, targetType);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
                // A completed close returns either null or one of the error values; nothing is
                // pushed on the strand.
                return result;
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // After a yield, the frame records state 1, and the resumed call reads the close outcome
        // from the strand.
        closeReadableByteChannelExternFrame frame = new closeReadableByteChannelExternFrame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChan;
        frame.$_param_jobject_var0_$ = channelObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a single-entry map whose key is the untainted annotation name and whose value is
     * true. The instantiate call is not followed by a yield check, so a fresh call returns without
     * pushing a frame.
     */
    public static MapValue $annot_func$_29(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_29Frame frame = ($annot_func$_29Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // A typedesc for map<any> with an empty annotation array is created on each call
                // and used only to instantiate the returned map.
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                // The key is the fully qualified annotation name including module and version, and
                // its value entry is the boolean true.
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                result = annotType.instantiate(strand, entries);
                break;
            // A restored state from 1 to 3 skips the build and returns the result taken from the
            // frame.
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reached only with a restored state outside 0 to 3; that state is pushed back in
                // a new frame along with the current result.
                $annot_func$_29Frame frame = new $annot_func$_29Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Same single-entry build as $annot_func$_29 but keyed by the tainted annotation name, giving
     * a map with that name mapped to true.
     */
    public static MapValue $annot_func$_31(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_31Frame frame = ($annot_func$_31Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                // Only this key differs from the untainted variant; the value stays true.
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reachable only from an unexpected restored state, which is saved again
                // unchanged.
                $annot_func$_31Frame frame = new $annot_func$_31Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map: $param$.nBytes maps to the untainted map from $annot_func$_29, and
     * $returns$ maps to the tainted map from $annot_func$_31. A fresh call therefore yields
     * {"$param$.nBytes": {untainted name: true}, "$returns$": {tainted name: true}}.
     */
    public static MapValue $annot_func$_30(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue paramAnnot = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // If this frame is on top, it was pushed after any frame of the nested call that
            // yielded, so it must be popped first, before that callee runs again.
            $annot_func$_30Frame frame = ($annot_func$_30Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            paramKey = frame._3;
            paramAnnot = frame._4;
            returnsKey = frame._5;
            returnsAnnot = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc and parameter key are made once in state 0 and carried through
                // frames on later resumes.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                paramKey = new BmpStringValue("$param$.nBytes");
            case 1:
                // State 1 is recorded before the callee runs. If $annot_func$_29 yields, this
                // method saves its frame above the callee's, and the resume calls the callee again
                // so it can pop its own frame.
                state = 1;
                paramAnnot = $annot_func$_29(strand);
                if (strand.isYielded()) {
                    // Breaking here skips the returns key and goes to the save, so a resume at
                    // state 1 still has paramKey from the frame.
                    break;
                }
                // Created only after the parameter annotation is done, so a resume at state 2
                // restores it rather than building it again.
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                // Setting state 2 before the second callee means a yield there resumes without
                // repeating the parameter annotation.
                state = 2;
                returnsAnnot = $annot_func$_31(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The parameter entry comes first and the returns entry second, each value being
                // the map its callee returned.
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnot),
                        new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                // After building the map, control falls into the return below, and the
                // frame-saving code is skipped.
                result = typedesc.instantiate(strand, entries);
            case 3:
            case 4:
            case 5:
                // A fresh completion falls through to here; restored states 3 to 5 return the
                // saved map directly.
                return (MapValue) result;
            default:
                break;
        }
        // Holds both keys and both partial annotation maps, so a resume at either state sees what
        // was built before the yield.
        $annot_func$_30Frame frame = new $annot_func$_30Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = paramKey;
        frame._4 = paramAnnot;
        frame._5 = returnsKey;
        frame._6 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds a single-entry map with the tainted annotation name mapped to true, which
     * $annot_func$_32 uses for its returns entry.
     */
    public static MapValue $annot_func$_33(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_33Frame frame = ($annot_func$_33Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                // No yield check follows, so a fresh call goes straight to the final return
                // without saving a frame.
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reached only from a restored state outside 0 to 3, which is pushed back
                // unchanged.
                $annot_func$_33Frame frame = new $annot_func$_33Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds a one-entry map under $returns$ whose value is the tainted map from $annot_func$_33,
     * giving {"$returns$": {tainted name: true}}. It has no parameter entry.
     */
    public static MapValue $annot_func$_32(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_32Frame frame = ($annot_func$_32Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The typedesc and the returns key are fixed in state 0 and restored from the
                // frame on any resume.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                // Recorded before calling $annot_func$_33, so a yield there resumes at this case
                // and calls it again to pop its frame.
                state = 1;
                returnsAnnot = $annot_func$_33(strand);
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                // The map is built from the single returns entry and the flow falls through to the
                // return.
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Saved only when the callee yielded or the restored state was unknown; the returns key
        // travels with the frame.
        $annot_func$_32Frame frame = new $annot_func$_32Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds a single-entry map mapping the untainted annotation name to true, and it supplies the
     * parameter entry of $annot_func$_127.
     */
    public static MapValue $annot_func$_126(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_126Frame frame = ($annot_func$_126Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                // The map is built in one step; no yield check follows it.
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Only a restored state outside 0 to 3 comes here, and it is saved again along
                // with the current result.
                $annot_func$_126Frame frame = new $annot_func$_126Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds the tainted single-entry map with the name mapped to true, which $annot_func$_127
     * stores under $returns$.
     */
    public static MapValue $annot_func$_128(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_128Frame frame = ($annot_func$_128Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                // A fresh call builds the map in one step with no yield check, so it returns
                // without a frame.
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Only an unexpected restored state gets here, and it is pushed back as is.
                $annot_func$_128Frame frame = new $annot_func$_128Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Two-entry build matching $annot_func$_30, but drawing the parameter map from
     * $annot_func$_126 and the returns map from $annot_func$_128. A fresh call gives
     * {"$param$.nBytes": {untainted name: true}, "$returns$": {tainted name: true}}.
     */
    public static MapValue $annot_func$_127(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue paramAnnot = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_127Frame frame = ($annot_func$_127Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            paramKey = frame._3;
            paramAnnot = frame._4;
            returnsKey = frame._5;
            returnsAnnot = frame._6;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                paramKey = new BmpStringValue("$param$.nBytes");
            case 1:
                // Stored before the first callee, so a yield inside $annot_func$_126 resumes here
                // and re-runs it so it can pop its frame.
                state = 1;
                paramAnnot = $annot_func$_126(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Made only after the parameter map is ready; a resume at state 2 takes it from
                // the frame.
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                // A yield in the second callee resumes at this case, keeping the parameter map
                // that is already built.
                state = 2;
                returnsAnnot = $annot_func$_128(strand);
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnot),
                        new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                // The map is built with both entries, and control falls into the return below.
                result = typedesc.instantiate(strand, entries);
            case 3:
            case 4:
            case 5:
                return (MapValue) result;
            default:
                break;
        }
        // Both keys and both annotation maps are saved, so either resume point has what it needs.
        $annot_func$_127Frame frame = new $annot_func$_127Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = paramKey;
        frame._4 = paramAnnot;
        frame._5 = returnsKey;
        frame._6 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds a single-entry map with the tainted annotation name mapped to true for the returns
     * entry of $annot_func$_129.
     */
    public static MapValue $annot_func$_130(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_130Frame frame = ($annot_func$_130Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                // No yield check follows this build, so a fresh call ends at the final return.
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Reached only from a restored state outside 0 to 3.
                $annot_func$_130Frame frame = new $annot_func$_130Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds {"$returns$": {tainted name: true}} by calling $annot_func$_130, and carries no
     * parameter entry.
     */
    public static MapValue $annot_func$_129(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_129Frame frame = ($annot_func$_129Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                // Set before the callee runs, so a yield there resumes at case 1 and calls
                // $annot_func$_130 again to pop its frame.
                state = 1;
                returnsAnnot = $annot_func$_130(strand);
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                // Completion falls through into the return for states 2 to 4.
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Pushed on top of any frame the callee pushed, keeping the order that the resume branch
        // pops in.
        $annot_func$_129Frame frame = new $annot_func$_129Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds a single-entry map mapping the tainted annotation name to true, used by
     * $annot_func$_131 for its returns entry.
     */
    public static MapValue $annot_func$_132(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object value = null;
        boolean flag = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_132Frame frame = ($annot_func$_132Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            key = frame._3;
            value = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                TypedescValue annotType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                        new MapValue[] {});
                BmpStringValue annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(annotKey, true) };
                // This build has no yield check after it, so a fresh call returns without saving a
                // frame.
                result = annotType.instantiate(strand, entries);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // Only an unexpected restored state reaches this save.
                $annot_func$_132Frame frame = new $annot_func$_132Frame();
                frame._0 = (MapValue) result;
                frame._1 = typedesc;
                frame._3 = key;
                frame._4 = value;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) result;
        }
        return (MapValue) result;
    }

    /**
     * Builds {"$returns$": {tainted name: true}} from $annot_func$_132, following the same
     * one-callee pattern as $annot_func$_32 and $annot_func$_129.
     */
    public static MapValue $annot_func$_131(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_131Frame frame = ($annot_func$_131Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {});
                returnsKey = new BmpStringValue("$returns$");
            case 1:
                // Recording state 1 first makes a yield in $annot_func$_132 resume here, so the
                // callee can pop its own frame.
                state = 1;
                returnsAnnot = $annot_func$_132(strand);
                if (strand.isYielded()) {
                    break;
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[] {
                        new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                // After the map is built, control falls into the return below and skips the save.
                result = typedesc.instantiate(strand, entries);
            case 2:
            case 3:
            case 4:
                return (MapValue) result;
            default:
                break;
        }
        // Holds the typedesc, the key and any partial map so the next call with this strand can
        // finish the build.
        $annot_func$_131Frame frame = new $annot_func$_131Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
