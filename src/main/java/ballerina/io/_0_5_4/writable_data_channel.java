/*
 * Bridges the writable data channel externs of the Ballerina io module to DataChannelUtils. Each
 * public method takes the strand plus every argument paired with a boolean flag, copies the
 * arguments, and calls one native; the write and close methods then narrow the raw Java result to
 * nil or one of six io error types taken from $_init. Every method can be resumed on its strand:
 * it throws when strand.cancel is set, pops and restores its own frame class when
 * strand.resumeIndex is above zero, and pushes a new frame when the strand yields. The frame
 * objects are the only state carried from a suspension to its resume. The strand's
 * blockedOnExtern, panic and returnValue fields bring the native's outcome back in.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.io.nativeimpl.DataChannelUtils;

/**
 * Each method here runs as a resumable step machine on a Strand. When the strand yields, the
 * locals are saved into a frame on strand.frames, and the next call with the same strand restores
 * them and carries on from the saved state.
 */
public class writable_data_channel {

    /**
     * Same steps as readable_data_channel.initReadableDataChannel, handing the three arguments to
     * DataChannelUtils.initWritableDataChannel. The result local is never assigned, so this
     * method always returns null.
     */
    public static Object initWritableDataChannel (Strand strand, BObject dataChannel,
                                                  boolean dataChannel_isolated,
                                                  BObject byteChannel,
                                                  boolean byteChannel_isolated,
                                                  BString encoding,
                                                  boolean encoding_isolated) {
        // Checked before any frame is popped, so a cancelled strand throws without touching
        // strand.frames or reaching the native.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Copies of the arguments that the native actually receives. They are kept apart from the
        // parameters so the frame can hold both, and a resume can call the native with the copies.
        BObject dataChannel_BObject = null;
        BObject byteChannel_BObject = null;
        BString encoding_BString = null;
        Object result = null;
        // 0 means first entry. A restored frame may put 1, 2 or 3 here, and any other value goes
        // to the default branch.
        int state = 0;
        // A positive resumeIndex means a frame was saved on this strand. The pre-decrement reads
        // the top slot and leaves resumeIndex pointing at it, so the next push reuses that slot. A
        // caller pushes its frame after its callee has pushed, so the outer frame sits on top and
        // is restored first as the chain is re-entered.
        if (strand.resumeIndex > 0) {
            // The top frame must be an initWritableDataChannelFrame. A frame of another class
            // makes this cast throw ClassCastException, and no catch here covers it.
            initWritableDataChannelFrame frame = (initWritableDataChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            // Parameters are overwritten from the frame, so on resume the values saved at
            // suspension win over whatever the caller passes in.
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            byteChannel = frame._2;
            byteChannel_isolated = frame._syn1;
            encoding = frame._3;
            encoding_isolated = frame._syn2;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            byteChannel_BObject = frame.$_param_jobject_var1_$;
            encoding_BString = frame.$_param_jobject_var2_$;
            // The restored state picks where the switch starts, so a resume skips the copy step.
            state = frame.state;
        }
        // Cases fall through on purpose. Case 0 copies the arguments and drops into case 1, and a
        // completed case 1 drops into the return.
        switch (state) {
            case 0:
                // Copied only on first entry. On resume the copies come from the frame instead.
                dataChannel_BObject = dataChannel;
                byteChannel_BObject = byteChannel;
                encoding_BString = encoding;
            case 1:
                // Set before the call so that a frame saved after a yield resumes at the call
                // rather than at the copy step.
                state = 1;
                // True when the strand was parked inside the native and has been rescheduled. The
                // flag is cleared first so that a later call on this strand does not take this
                // branch again.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    // A panic raised while parked is rethrown once and removed from the strand so
                    // that no later step sees it. Nothing is read from strand.returnValue because
                    // the native's return is not kept.
                    if (strand.panic != null) {
                        BError e = strand.panic;
                        strand.panic = null;
                        throw e;
                    }
                } else {
                    // Reached on first entry. It is also reached on a resume whose strand was not
                    // blocked on the extern, and then the native runs again with the restored
                    // copies.
                    DataChannelUtils.initWritableDataChannel(dataChannel_BObject,
                            byteChannel_BObject, encoding_BString
                    );
                }
                // A yield inside the native leaves state at 1 and jumps to the frame-saving code
                // below.
                if (strand.isYielded()) {
                    break;
                }
            // A frame restored with state 2 or 3 goes straight to the return without calling the
            // native.
            case 2:
            case 3:
                return result;
            // Any other state leaves the switch and is saved back unchanged in a new frame.
            default:
                break;
        }
        // Saves every local, both the original parameters with their flags and the copies, so the
        // restore block at the top can rebuild this call.
        initWritableDataChannelFrame frame = new initWritableDataChannelFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = byteChannel;
        frame._syn1 = byteChannel_isolated;
        frame._3 = encoding;
        frame._syn2 = encoding_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_param_jobject_var1_$ = byteChannel_BObject;
        frame.$_param_jobject_var2_$ = encoding_BString;
        frame.state = state;
        // The post-increment stores at the current top and moves resumeIndex past it, matching the
        // pre-decrement used when popping.
        strand.frames[strand.resumeIndex++] = frame;
        // A suspended call also returns null here, so a caller has to test strand.isYielded to
        // tell a suspension from a finished call.
        return result;
    }

    /**
     * Writes the low 16 bits of value through DataChannelUtils.writeInt16 and narrows the result
     * to nil or one of the six listed error types. The other write methods take the same steps and
     * differ only in the value and the call.
     */
    public static Object writeInt16Extern (Strand strand, BObject dataChannel,
                                           boolean dataChannel_isolated,
                                           long value,
                                           boolean value_isolated) {
        // Same cancellation check as initWritableDataChannel, done before any frame work.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        // Holds the native's raw return or, on a resume after blocking, the value the scheduler
        // left in strand.returnValue. It is saved in the frame with the other locals.
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops this method's own frame class. The long value is restored too, so a re-run of
            // the native writes the same number.
            writeInt16ExternFrame frame = (writeInt16ExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            // State 1 resumes at the call. The switch has no separate state for the conversion
            // step, which always runs right after the call.
            state = frame.state;
        }
        // Only the switch is guarded. Exceptions from the frame cast above or the frame push below
        // are not converted.
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // After a block inside the native, the result comes from strand.returnValue
                    // rather than from a second call, so the write is not repeated.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_1 = strand.panic;
                            strand.panic = null;
                            // Rethrown before any result is read. The ErrorValue clause below
                            // passes it on unchanged when it is one.
                            throw e_1;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // First entry, and any resume not blocked on the extern, call the native
                        // here with the saved channel copy.
                        externResult = DataChannelUtils.writeInt16(dataChannel_BObject, value);
                    }
                    // On a yield the raw result is kept in externResult and saved, but state stays
                    // 1, so the conversion below runs only on a later pass.
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_1 = externResult;
                    // Nil is the success result, so null is left unwrapped as in
                    // readable_data_channel.closeReadableDataChannelExtern.
                    if (!(value_0_1 instanceof BError) &&
                            !(value_0_1 instanceof Number) &&
                            !(value_0_1 instanceof Boolean) &&
                            !(value_0_1 instanceof SimpleValue) &&
                            !(value_0_1 == null) &&
                            !(value_0_1 instanceof RefValue)) {
                        // Any object that is not already a Ballerina value and not null is wrapped
                        // as a handle. A handle matches none of the seven union members, so the
                        // cast below rejects it.
                        value_0_1 = new HandleValue(value_0_1);
                    }
                    // Built fresh on every call: six io error types from $_init at indexes 0 to 5,
                    // and nil at index 6.
                    Type[] memberTypes_1 = new Type[7];
                    memberTypes_1[0] = $_init.$type$GenericError;
                    memberTypes_1[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_1[2] = $_init.$type$AccessDeniedError;
                    memberTypes_1[3] = $_init.$type$FileNotFoundError;
                    memberTypes_1[4] = $_init.$type$TypeMismatchError;
                    memberTypes_1[5] = $_init.$type$EofError;
                    memberTypes_1[6] = PredefinedTypes.TYPE_NULL;
                    Type type_1 = new BUnionType(memberTypes_1, 5, true);
                    // checkCast returns the value when it belongs to the union and throws
                    // otherwise. The result then falls through into case 2 and is returned.
                    result = TypeChecker.checkCast(value_0_1, type_1);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_1) {
            // Ballerina errors, including a panic taken from the strand, pass through unchanged.
            throw e_1;
        } catch (Throwable e_1) {
            // Any other Throwable, such as an unchecked exception from DataChannelUtils, is turned
            // into an interop error so that it reaches the caller as a Ballerina error.
            throw ErrorUtils.createInteropError(e_1);
        }
        // Reached only through a break, either a yield at the call or an unknown state. The long
        // value and the raw result are saved along with the channel.
        writeInt16ExternFrame frame = new writeInt16ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // After a yield this is whatever result held, which is null unless a restored frame
        // carried a value in.
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with the write delegated to DataChannelUtils.writeInt32.
     */
    public static Object writeInt32Extern (Strand strand, BObject dataChannel,
                                           boolean dataChannel_isolated,
                                           long value,
                                           boolean value_isolated) {
        // As in every method here, cancellation is checked first and ends the call with a
        // cancelled-future error.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        // Restores the frame saved by a yield inside DataChannelUtils.writeInt32. The frame keeps
        // value as a long.
        if (strand.resumeIndex > 0) {
            writeInt32ExternFrame frame = (writeInt32ExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    // State 1 is both the entry after copying and the resume point, so the copy in
                    // case 0 runs at most once per logical call.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_2 = strand.panic;
                            strand.panic = null;
                            throw e_2;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The long is passed as is. This wrapper does no range check of its own.
                        externResult = DataChannelUtils.writeInt32(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_2 = externResult;
                    // Same wrapping rule as writeInt16Extern: null and Ballerina values pass
                    // through, and other objects become handles.
                    if (!(value_0_2 instanceof BError) &&
                            !(value_0_2 instanceof Number) &&
                            !(value_0_2 instanceof Boolean) &&
                            !(value_0_2 instanceof SimpleValue) &&
                            !(value_0_2 == null) &&
                            !(value_0_2 instanceof RefValue)) {
                        value_0_2 = new HandleValue(value_0_2);
                    }
                    Type[] memberTypes_2 = new Type[7];
                    memberTypes_2[0] = $_init.$type$GenericError;
                    memberTypes_2[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_2[2] = $_init.$type$AccessDeniedError;
                    memberTypes_2[3] = $_init.$type$FileNotFoundError;
                    memberTypes_2[4] = $_init.$type$TypeMismatchError;
                    memberTypes_2[5] = $_init.$type$EofError;
                    memberTypes_2[6] = PredefinedTypes.TYPE_NULL;
                    // Same seven-member union as writeInt16Extern, built again on each call rather
                    // than shared.
                    Type type_2 = new BUnionType(memberTypes_2, 5, true);
                    result = TypeChecker.checkCast(value_0_2, type_2);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_2) {
            throw e_2;
        } catch (Throwable e_2) {
            throw ErrorUtils.createInteropError(e_2);
        }
        // Saved only after a break. value is kept so that a resume not blocked on the extern
        // repeats the write with the same number.
        writeInt32ExternFrame frame = new writeInt32ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with the write delegated to DataChannelUtils.writeInt64.
     */
    public static Object writeInt64Extern (Strand strand, BObject dataChannel,
                                           boolean dataChannel_isolated,
                                           long value,
                                           boolean value_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Pops a writeInt64ExternFrame. A mismatch with the frame on top throws before the try
            // below.
            writeInt64ExternFrame frame = (writeInt64ExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // A blocked resume takes the result left by the scheduler and skips the
                    // native, so the value is not written twice.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_3 = strand.panic;
                            strand.panic = null;
                            throw e_3;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The full long value goes to the native unchanged.
                        externResult = DataChannelUtils.writeInt64(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_3 = externResult;
                    if (!(value_0_3 instanceof BError) &&
                            !(value_0_3 instanceof Number) &&
                            !(value_0_3 instanceof Boolean) &&
                            !(value_0_3 instanceof SimpleValue) &&
                            !(value_0_3 == null) &&
                            !(value_0_3 instanceof RefValue)) {
                        // Wraps any other Java object as a handle, which then fails the cast
                        // below.
                        value_0_3 = new HandleValue(value_0_3);
                    }
                    Type[] memberTypes_3 = new Type[7];
                    memberTypes_3[0] = $_init.$type$GenericError;
                    memberTypes_3[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_3[2] = $_init.$type$AccessDeniedError;
                    memberTypes_3[3] = $_init.$type$FileNotFoundError;
                    memberTypes_3[4] = $_init.$type$TypeMismatchError;
                    memberTypes_3[5] = $_init.$type$EofError;
                    memberTypes_3[6] = PredefinedTypes.TYPE_NULL;
                    Type type_3 = new BUnionType(memberTypes_3, 5, true);
                    // A null result matches the nil member and is returned as nil. An error value
                    // is returned, not thrown.
                    result = TypeChecker.checkCast(value_0_3, type_3);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_3) {
            throw e_3;
        } catch (Throwable e_3) {
            throw ErrorUtils.createInteropError(e_3);
        }
        // Saved after a yield with state 1, so the next pass re-enters at the call.
        writeInt64ExternFrame frame = new writeInt64ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with a float value narrowed to 32 bits by
     * DataChannelUtils.writeFloat32.
     */
    public static Object writeFloat32Extern (Strand strand, BObject dataChannel,
                                             boolean dataChannel_isolated,
                                             double value,
                                             boolean value_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the double value with the channel, so a repeated native call gets the same
            // number.
            writeFloat32ExternFrame frame = (writeFloat32ExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // The blocked flag is cleared before the panic check, so a thrown panic also
                    // leaves the strand unblocked.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_4 = strand.panic;
                            strand.panic = null;
                            throw e_4;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // value is handed over as a double. This wrapper does no conversion
                        // itself.
                        externResult = DataChannelUtils.writeFloat32(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_4 = externResult;
                    // Numbers and Booleans are left unwrapped, but they are not members of the
                    // union either, so the cast below would reject them.
                    if (!(value_0_4 instanceof BError) &&
                            !(value_0_4 instanceof Number) &&
                            !(value_0_4 instanceof Boolean) &&
                            !(value_0_4 instanceof SimpleValue) &&
                            !(value_0_4 == null) &&
                            !(value_0_4 instanceof RefValue)) {
                        value_0_4 = new HandleValue(value_0_4);
                    }
                    Type[] memberTypes_4 = new Type[7];
                    memberTypes_4[0] = $_init.$type$GenericError;
                    memberTypes_4[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_4[2] = $_init.$type$AccessDeniedError;
                    memberTypes_4[3] = $_init.$type$FileNotFoundError;
                    memberTypes_4[4] = $_init.$type$TypeMismatchError;
                    memberTypes_4[5] = $_init.$type$EofError;
                    memberTypes_4[6] = PredefinedTypes.TYPE_NULL;
                    Type type_4 = new BUnionType(memberTypes_4, 5, true);
                    // Falls through to case 2 after the cast, so there is no separate completed
                    // state to save.
                    result = TypeChecker.checkCast(value_0_4, type_4);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_4) {
            throw e_4;
        } catch (Throwable e_4) {
            throw ErrorUtils.createInteropError(e_4);
        }
        // Pushes the frame so that the next call on this strand, with resumeIndex above zero,
        // resumes at state 1.
        writeFloat32ExternFrame frame = new writeFloat32ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with a float value written by DataChannelUtils.writeFloat64.
     */
    public static Object writeFloat64Extern (Strand strand, BObject dataChannel,
                                             boolean dataChannel_isolated,
                                             double value,
                                             boolean value_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Expects a writeFloat64ExternFrame on top of strand.frames.
            writeFloat64ExternFrame frame = (writeFloat64ExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // A panic stored on the strand while the native was blocked is thrown here,
                    // instead of a result being read.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_5 = strand.panic;
                            strand.panic = null;
                            throw e_5;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // Called on first entry, or on a resume that was not blocked on the
                        // extern.
                        externResult = DataChannelUtils.writeFloat64(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_5 = externResult;
                    if (!(value_0_5 instanceof BError) &&
                            !(value_0_5 instanceof Number) &&
                            !(value_0_5 instanceof Boolean) &&
                            !(value_0_5 instanceof SimpleValue) &&
                            !(value_0_5 == null) &&
                            !(value_0_5 instanceof RefValue)) {
                        // Wrapped only when the object is none of the listed Ballerina or boxed
                        // primitive kinds and is not null.
                        value_0_5 = new HandleValue(value_0_5);
                    }
                    Type[] memberTypes_5 = new Type[7];
                    memberTypes_5[0] = $_init.$type$GenericError;
                    memberTypes_5[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_5[2] = $_init.$type$AccessDeniedError;
                    memberTypes_5[3] = $_init.$type$FileNotFoundError;
                    memberTypes_5[4] = $_init.$type$TypeMismatchError;
                    memberTypes_5[5] = $_init.$type$EofError;
                    memberTypes_5[6] = PredefinedTypes.TYPE_NULL;
                    Type type_5 = new BUnionType(memberTypes_5, 5, true);
                    // Casting, rather than returning externResult directly, means only nil or one
                    // of the six errors can come back.
                    result = TypeChecker.checkCast(value_0_5, type_5);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_5) {
            throw e_5;
        } catch (Throwable e_5) {
            throw ErrorUtils.createInteropError(e_5);
        }
        // Holds the double value so that a re-run of the native uses it.
        writeFloat64ExternFrame frame = new writeFloat64ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with a boolean value written as one byte by
     * DataChannelUtils.writeBool.
     */
    public static Object writeBoolExtern (Strand strand, BObject dataChannel,
                                          boolean dataChannel_isolated,
                                          boolean value,
                                          boolean value_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the boolean value from the frame along with its flag.
            writeBoolExternFrame frame = (writeBoolExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // Same blocked-resume handling as the other writes: the panic first, then
                    // strand.returnValue as the result.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_6 = strand.panic;
                            strand.panic = null;
                            throw e_6;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The boolean goes to the native as is.
                        externResult = DataChannelUtils.writeBool(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_6 = externResult;
                    if (!(value_0_6 instanceof BError) &&
                            !(value_0_6 instanceof Number) &&
                            !(value_0_6 instanceof Boolean) &&
                            !(value_0_6 instanceof SimpleValue) &&
                            !(value_0_6 == null) &&
                            !(value_0_6 instanceof RefValue)) {
                        // A handle here cannot pass the cast that follows.
                        value_0_6 = new HandleValue(value_0_6);
                    }
                    Type[] memberTypes_6 = new Type[7];
                    memberTypes_6[0] = $_init.$type$GenericError;
                    memberTypes_6[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_6[2] = $_init.$type$AccessDeniedError;
                    memberTypes_6[3] = $_init.$type$FileNotFoundError;
                    memberTypes_6[4] = $_init.$type$TypeMismatchError;
                    memberTypes_6[5] = $_init.$type$EofError;
                    memberTypes_6[6] = PredefinedTypes.TYPE_NULL;
                    Type type_6 = new BUnionType(memberTypes_6, 5, true);
                    // Nil for a completed write, or one of the six error types returned as a
                    // value.
                    result = TypeChecker.checkCast(value_0_6, type_6);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_6) {
            throw e_6;
        } catch (Throwable e_6) {
            throw ErrorUtils.createInteropError(e_6);
        }
        // Stores the boolean value so that a non-blocked resume writes the same value again.
        writeBoolExternFrame frame = new writeBoolExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the string's bytes in the given encoding, with no length before them, and narrows
     * the result to nil or one of the six error types.
     */
    public static Object writeStringExtern (Strand strand, BObject dataChannel,
                                            boolean dataChannel_isolated,
                                            BString value,
                                            boolean value_isolated,
                                            BString encoding,
                                            boolean encoding_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Three copies here, since the channel, the string and the encoding name are all passed to
        // the native.
        BObject dataChannel_BObject = null;
        BString value_BString = null;
        BString encoding_BString = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame carries both the originals and the copies of the channel, the string and
            // the encoding, plus the raw result.
            writeStringExternFrame frame = (writeStringExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            encoding = frame._3;
            encoding_isolated = frame._syn2;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            value_BString = frame.$_param_jobject_var1_$;
            encoding_BString = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                    // Copied once on first entry. A resume reuses the copies from the frame, so
                    // the same string is written if the native runs again.
                    value_BString = value;
                    encoding_BString = encoding;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_7 = strand.panic;
                            strand.panic = null;
                            throw e_7;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // Both strings are passed as BString values. This wrapper does not convert
                        // them.
                        externResult = DataChannelUtils.writeString(dataChannel_BObject, value_BString, encoding_BString);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_7 = externResult;
                    if (!(value_0_7 instanceof BError) &&
                            !(value_0_7 instanceof Number) &&
                            !(value_0_7 instanceof Boolean) &&
                            !(value_0_7 instanceof SimpleValue) &&
                            !(value_0_7 == null) &&
                            !(value_0_7 instanceof RefValue)) {
                        // Same handle wrapping as the other writes; the result must still be nil
                        // or an io error.
                        value_0_7 = new HandleValue(value_0_7);
                    }
                    Type[] memberTypes_7 = new Type[7];
                    memberTypes_7[0] = $_init.$type$GenericError;
                    memberTypes_7[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_7[2] = $_init.$type$AccessDeniedError;
                    memberTypes_7[3] = $_init.$type$FileNotFoundError;
                    memberTypes_7[4] = $_init.$type$TypeMismatchError;
                    memberTypes_7[5] = $_init.$type$EofError;
                    memberTypes_7[6] = PredefinedTypes.TYPE_NULL;
                    Type type_7 = new BUnionType(memberTypes_7, 5, true);
                    // The cast result falls through into case 2 and is returned.
                    result = TypeChecker.checkCast(value_0_7, type_7);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_7) {
            throw e_7;
        } catch (Throwable e_7) {
            throw ErrorUtils.createInteropError(e_7);
        }
        // Saves the originals with their three flags and the three copies, matching the restore
        // block at the top.
        writeStringExternFrame frame = new writeStringExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame._3 = encoding;
        frame._syn2 = encoding_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_param_jobject_var1_$ = value_BString;
        frame.$_param_jobject_var2_$ = encoding_BString;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same steps as writeInt16Extern, with the value written as a var-int by
     * DataChannelUtils.writeVarInt.
     */
    public static Object writeVarIntExtern (Strand strand, BObject dataChannel,
                                            boolean dataChannel_isolated,
                                            long value,
                                            boolean value_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the long value for a possible repeat of the var-int write.
            writeVarIntExternFrame frame = (writeVarIntExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            value = frame._2;
            value_isolated = frame._syn1;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_8 = strand.panic;
                            strand.panic = null;
                            throw e_8;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The long goes to DataChannelUtils.writeVarInt unchanged. How many bytes
                        // it takes is decided there.
                        externResult = DataChannelUtils.writeVarInt(dataChannel_BObject, value);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_8 = externResult;
                    if (!(value_0_8 instanceof BError) &&
                            !(value_0_8 instanceof Number) &&
                            !(value_0_8 instanceof Boolean) &&
                            !(value_0_8 instanceof SimpleValue) &&
                            !(value_0_8 == null) &&
                            !(value_0_8 instanceof RefValue)) {
                        // Other Java objects become handles and fail the cast.
                        value_0_8 = new HandleValue(value_0_8);
                    }
                    Type[] memberTypes_8 = new Type[7];
                    memberTypes_8[0] = $_init.$type$GenericError;
                    memberTypes_8[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_8[2] = $_init.$type$AccessDeniedError;
                    memberTypes_8[3] = $_init.$type$FileNotFoundError;
                    memberTypes_8[4] = $_init.$type$TypeMismatchError;
                    memberTypes_8[5] = $_init.$type$EofError;
                    memberTypes_8[6] = PredefinedTypes.TYPE_NULL;
                    Type type_8 = new BUnionType(memberTypes_8, 5, true);
                    // Same union as the fixed-width writes, so a var-int write reports errors the
                    // same way.
                    result = TypeChecker.checkCast(value_0_8, type_8);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_8) {
            throw e_8;
        } catch (Throwable e_8) {
            throw ErrorUtils.createInteropError(e_8);
        }
        // Saved after a yield with state 1 and the value intact.
        writeVarIntExternFrame frame = new writeVarIntExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = value;
        frame._syn1 = value_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the channel: nil or one of the six error types.
     */
    public static Object closeWritableDataChannelExtern (Strand strand, BObject dataChannel,
                                                         boolean dataChannel_isolated) {
        // Cancellation is checked before the close is attempted, so a cancelled strand does not
        // reach the close.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Only the channel and the raw result are saved, since close takes no other argument.
            closeWritableDataChannelExternFrame frame = (closeWritableDataChannelExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    dataChannel_BObject = dataChannel;
                case 1:
                    state = 1;
                    // After a block in the close, the outcome comes from strand.returnValue, so
                    // the channel is not closed a second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_9 = strand.panic;
                            strand.panic = null;
                            throw e_9;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // Closes through DataChannelUtils.closeDataChannel. A resume that was not
                        // blocked on the extern calls it again.
                        externResult = DataChannelUtils.closeDataChannel(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_9 = externResult;
                    if (!(value_0_9 instanceof BError) &&
                            !(value_0_9 instanceof Number) &&
                            !(value_0_9 instanceof Boolean) &&
                            !(value_0_9 instanceof SimpleValue) &&
                            !(value_0_9 == null) &&
                            !(value_0_9 instanceof RefValue)) {
                        // Wraps any other Java object as a handle, which the cast below rejects.
                        value_0_9 = new HandleValue(value_0_9);
                    }
                    Type[] memberTypes_9 = new Type[7];
                    memberTypes_9[0] = $_init.$type$GenericError;
                    memberTypes_9[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_9[2] = $_init.$type$AccessDeniedError;
                    memberTypes_9[3] = $_init.$type$FileNotFoundError;
                    memberTypes_9[4] = $_init.$type$TypeMismatchError;
                    memberTypes_9[5] = $_init.$type$EofError;
                    memberTypes_9[6] = PredefinedTypes.TYPE_NULL;
                    Type type_9 = new BUnionType(memberTypes_9, 5, true);
                    // A null from the close passes as nil. An error object is returned as a value,
                    // not thrown.
                    result = TypeChecker.checkCast(value_0_9, type_9);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_9) {
            throw e_9;
        } catch (Throwable e_9) {
            throw ErrorUtils.createInteropError(e_9);
        }
        // Pushes the close frame with state 1 so that the next pass re-enters at the close call.
        closeWritableDataChannelExternFrame frame = new closeWritableDataChannelExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // Null after a yield, or the cast result when the call completed.
        return result;
    }

}
