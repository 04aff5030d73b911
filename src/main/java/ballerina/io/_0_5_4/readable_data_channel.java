/*
 * Connects the Ballerina readable data channel functions to native DataChannelUtils calls, with
 * one static entry point per operation. The operations are: set up a channel over a byte channel
 * with an encoding, read 16-, 32- and 64-bit integers, read 32- and 64-bit floats, read booleans,
 * read strings of a given byte count, read variable-length integers, and close. Each entry point
 * receives the running Strand and works as a small resumable state machine. On a fresh call it
 * copies its parameters and invokes the native method. If the strand then reports a yield, it
 * pushes a frame holding every local onto strand.frames, so a later call can pop that frame and
 * continue. The read and close methods then wrap unrecognised Java objects in HandleValue and
 * check the value against a union of the expected type and six $_init error types before returning
 * it.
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
 * Holds no fields, so per-call state lives only in locals and, across a yield, in frame objects on
 * the strand. The Strand passed in is the only thing the methods share.
 */
public class readable_data_channel {

    /**
     * Sets up dataChannel over byteChannel with the given encoding through
     * DataChannelUtils.initReadableDataChannel. The value that call returns is not kept, and
     * result is never assigned from it. The *_isolated flags are only saved into and restored from
     * the frame, so a resumed call sees exactly the values it was first given.
     */
    public static Object initReadableDataChannel (Strand strand, BObject dataChannel,
                                                  boolean dataChannel_isolated,
                                                  BObject byteChannel,
                                                  boolean byteChannel_isolated,
                                                  BString encoding,
                                                  boolean encoding_isolated) {
        // A cancelled strand stops before any frame is popped or native call is made. resumeIndex
        // is untouched on this path, so a waiting frame keeps its slot.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These are separate copies of the parameters as they are handed to the native call. They
        // are stored in the frame next to the raw parameters, so both survive a yield.
        BObject dataChannel_BObject = null;
        BObject byteChannel_BObject = null;
        BString encoding_BString = null;
        Object result = null;
        // In the switch below, 0 is a fresh call and 1 marks the native step. States 2 and 3 only
        // return result, and any other value falls to default, which saves a frame.
        int state = 0;
        // A positive resumeIndex means a frame is waiting, and the pre-decrement picks the top
        // one: resumeIndex 1 reads frames[0] and leaves the index at 0. The cast requires that
        // slot to hold a frame pushed by this same method, so frames must be resumed in the
        // reverse order they were pushed.
        if (strand.resumeIndex > 0) {
            initReadableDataChannelFrame frame = (initReadableDataChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            byteChannel = frame._2;
            byteChannel_isolated = frame._syn1;
            encoding = frame._3;
            encoding_isolated = frame._syn2;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            byteChannel_BObject = frame.$_param_jobject_var1_$;
            encoding_BString = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // The cases fall through on purpose: case 0 prepares the native arguments and runs
        // straight into case 1, which performs the call. Without a yield, control continues into
        // the return of case 2.
        switch (state) {
            case 0:
                dataChannel_BObject = dataChannel;
                byteChannel_BObject = byteChannel;
                encoding_BString = encoding;
            // Writing state 1 before the call means a frame saved after a yield points back at
            // this step rather than at setup.
            case 1:
                state = 1;
                // On a resume after a blocking extern call the native side has already run, so it
                // must not be called again; the flag is cleared first. A recorded panic is also
                // cleared from the strand before it is thrown, so a later resume cannot throw it a
                // second time.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError e = strand.panic;
                        strand.panic = null;
                        throw e;
                    }
                } else {
                    // This call runs only on the non-resumed path. No try surrounds this method,
                    // so any exception from it propagates exactly as thrown.
                    DataChannelUtils.initReadableDataChannel(dataChannel_BObject,
                            byteChannel_BObject, encoding_BString
                    );
                }
                // If the strand yielded during the call, the break skips the return and reaches
                // the frame-saving code with state 1. The next entry therefore resumes at case 1
                // and takes the blocked-on-extern branch.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        // Every local, including state and the pre-call copies, goes into the frame, so the
        // restore block can rebuild this call exactly. The post-increment writes at the current
        // index: index 0 writes frames[0] and leaves the index at 1.
        initReadableDataChannelFrame frame = new initReadableDataChannelFrame();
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
        strand.frames[strand.resumeIndex++] = frame;
        // On a yield the caller gets result as it stood before the native step. The real outcome
        // is produced when the strand re-enters and the frame is popped.
        return result;
    }

    /**
     * Reads a 16-bit integer through DataChannelUtils.readInt16 and returns either an int or one
     * of six error types, checked at runtime. Unlike initReadableDataChannel, the body sits in a
     * try, so exceptions from the native call are converted before they leave.
     */
    public static Object readInt16Extern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        // externResult holds the raw native outcome and is saved in the frame, so a value obtained
        // before a yield is not lost. result receives the value only after it passes the type
        // check.
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The raw outcome is restored along with the parameters, so a frame saved after the
            // native call still has the value needed for the check.
            readInt16ExternFrame frame = (readInt16ExternFrame) strand.frames[--strand.resumeIndex];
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
                    // When resumed after a blocking call, the outcome comes from
                    // strand.returnValue instead of a fresh read. A fresh read here would consume
                    // more data from the channel.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e = strand.panic;
                            strand.panic = null;
                            throw e;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.readInt16(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // BError, Java Number, Boolean, SimpleValue and RefValue values pass through
                    // unchanged; anything else is wrapped in a HandleValue before the check. For
                    // example, a Long holding 300 is a Number and is checked as it is, while an
                    // arbitrary Java object becomes a handle and then fails the int-or-error
                    // union.
                    Object value_0 = externResult;
                    if (!(value_0 instanceof BError) &&
                            !(value_0 instanceof Number) &&
                            !(value_0 instanceof Boolean) &&
                            !(value_0 instanceof SimpleValue) &&
                            !(value_0 instanceof RefValue)) {
                        value_0 = new HandleValue(value_0);
                    }
                    // Index 0 holds the success type and indexes 1 to 6 the error types the native
                    // side may return instead. The array and union are rebuilt on every call that
                    // reaches this point.
                    Type[] memberTypes = new Type[7];
                    memberTypes[0] = PredefinedTypes.TYPE_INT;
                    memberTypes[1] = $_init.$type$GenericError;
                    memberTypes[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes[3] = $_init.$type$AccessDeniedError;
                    memberTypes[4] = $_init.$type$FileNotFoundError;
                    memberTypes[5] = $_init.$type$TypeMismatchError;
                    memberTypes[6] = $_init.$type$EofError;
                    Type type = new BUnionType(memberTypes, 4, true);
                    // TypeChecker.checkCast raises an error when the value is outside the union. A
                    // native value that is neither an int nor one of these errors therefore never
                    // comes back as a normal result.
                    result = TypeChecker.checkCast(value_0, type);
                // This is reached by fall-through after the check, or directly when a restored
                // frame carries state 2 or 3.
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Control reaches here only through the yield break or an unexpected state. A yield saves
        // state 1 together with whatever externResult was set by the call.
        readInt16ExternFrame frame = new readInt16ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 32-bit integer through DataChannelUtils.readInt32, following the same pop, call,
     * wrap, check and push steps as readInt16Extern. The success member is again the single
     * Ballerina int type.
     */
    public static Object readInt32Extern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The cast requires the top frame to be one pushed by readInt32Extern. Resuming with a
            // frame from another method would raise a ClassCastException, which the try below does
            // not cover because this line sits above it.
            readInt32ExternFrame frame = (readInt32ExternFrame) strand.frames[--strand.resumeIndex];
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
                    // A resumed call must not read again, because each read advances the channel.
                    // The value from the earlier blocking read arrives in strand.returnValue.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_1 = strand.panic;
                            strand.panic = null;
                            throw e_1;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // This is the only place readInt32 is invoked, and only when the strand is
                        // not resuming from a blocked extern call.
                        externResult = DataChannelUtils.readInt32(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A Number such as an Integer or Long needs no wrapping. Only values outside
                    // the five listed runtime kinds are boxed as a HandleValue.
                    Object value_0_1 = externResult;
                    if (!(value_0_1 instanceof BError) &&
                            !(value_0_1 instanceof Number) &&
                            !(value_0_1 instanceof Boolean) &&
                            !(value_0_1 instanceof SimpleValue) &&
                            !(value_0_1 instanceof RefValue)) {
                        value_0_1 = new HandleValue(value_0_1);
                    }
                    // The union lists int followed by the same six error types used by every read
                    // in this class, so callers can handle the errors the same way for each width.
                    Type[] memberTypes_1 = new Type[7];
                    memberTypes_1[0] = PredefinedTypes.TYPE_INT;
                    memberTypes_1[1] = $_init.$type$GenericError;
                    memberTypes_1[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_1[3] = $_init.$type$AccessDeniedError;
                    memberTypes_1[4] = $_init.$type$FileNotFoundError;
                    memberTypes_1[5] = $_init.$type$TypeMismatchError;
                    memberTypes_1[6] = $_init.$type$EofError;
                    Type type_1 = new BUnionType(memberTypes_1, 4, true);
                    result = TypeChecker.checkCast(value_0_1, type_1);
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e_1) {
            throw e_1;
        } catch (Throwable e_1) {
            throw ErrorUtils.createInteropError(e_1);
        }
        // The frame keeps both dataChannel and the copy passed to the native call, so restoring it
        // brings back the exact object used by the read.
        readInt32ExternFrame frame = new readInt32ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 64-bit integer through DataChannelUtils.readInt64 and checks it against int or the
     * six error types, using the same resumable steps as the other read methods.
     */
    public static Object readInt64Extern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Popping decrements resumeIndex before indexing: with two pending frames, index 2
            // becomes 1 and frames[1] is read.
            readInt64ExternFrame frame = (readInt64ExternFrame) strand.frames[--strand.resumeIndex];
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
                    // The blocked-extern branch replaces the native call entirely: either the
                    // stored panic is thrown or the stored return value is used.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_2 = strand.panic;
                            strand.panic = null;
                            throw e_2;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.readInt64(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A Long result is a Number and skips the HandleValue wrapping. A returned
                    // error is a BError and also passes through to the check unchanged.
                    Object value_0_2 = externResult;
                    if (!(value_0_2 instanceof BError) &&
                            !(value_0_2 instanceof Number) &&
                            !(value_0_2 instanceof Boolean) &&
                            !(value_0_2 instanceof SimpleValue) &&
                            !(value_0_2 instanceof RefValue)) {
                        value_0_2 = new HandleValue(value_0_2);
                    }
                    Type[] memberTypes_2 = new Type[7];
                    memberTypes_2[0] = PredefinedTypes.TYPE_INT;
                    memberTypes_2[1] = $_init.$type$GenericError;
                    memberTypes_2[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_2[3] = $_init.$type$AccessDeniedError;
                    memberTypes_2[4] = $_init.$type$FileNotFoundError;
                    memberTypes_2[5] = $_init.$type$TypeMismatchError;
                    memberTypes_2[6] = $_init.$type$EofError;
                    // checkCast accepts any value belonging to one member of this union. An int
                    // returned from a 64-bit read and an EofError from the native side are both
                    // returned to the caller as results, not thrown.
                    Type type_2 = new BUnionType(memberTypes_2, 4, true);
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
        // The saved state comes from the switch: 1 after a yield in the native step, or the
        // unexpected value that reached default.
        readInt64ExternFrame frame = new readInt64ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 32-bit float through DataChannelUtils.readFloat32, with the same resumable steps as
     * the integer reads. The success member is float instead of int.
     */
    public static Object readFloat32Extern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readFloat32ExternFrame frame = (readFloat32ExternFrame) strand.frames[--strand.resumeIndex];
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
                    // A resume after a blocking read skips readFloat32 and takes its outcome, or a
                    // pending panic, from the strand.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_3 = strand.panic;
                            strand.panic = null;
                            throw e_3;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.readFloat32(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A Float or Double is a Number, so a value such as 1.5 reaches the check
                    // without a HandleValue wrapper.
                    Object value_0_3 = externResult;
                    if (!(value_0_3 instanceof BError) &&
                            !(value_0_3 instanceof Number) &&
                            !(value_0_3 instanceof Boolean) &&
                            !(value_0_3 instanceof SimpleValue) &&
                            !(value_0_3 instanceof RefValue)) {
                        value_0_3 = new HandleValue(value_0_3);
                    }
                    Type[] memberTypes_3 = new Type[7];
                    // A 32-bit read is checked against the single Ballerina float type, the same
                    // success member used by readFloat64Extern.
                    memberTypes_3[0] = PredefinedTypes.TYPE_FLOAT;
                    memberTypes_3[1] = $_init.$type$GenericError;
                    memberTypes_3[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_3[3] = $_init.$type$AccessDeniedError;
                    memberTypes_3[4] = $_init.$type$FileNotFoundError;
                    memberTypes_3[5] = $_init.$type$TypeMismatchError;
                    memberTypes_3[6] = $_init.$type$EofError;
                    Type type_3 = new BUnionType(memberTypes_3, 4, true);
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
        // This runs only when the switch broke out. The returned result is whatever it held before
        // the native step, while the saved frame carries the read forward to resumption.
        readFloat32ExternFrame frame = new readFloat32ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a 64-bit float through DataChannelUtils.readFloat64 and returns it, or an error,
     * checked against float and the six error types.
     */
    public static Object readFloat64Extern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readFloat64ExternFrame frame = (readFloat64ExternFrame) strand.frames[--strand.resumeIndex];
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
                    // On this resume path the earlier call's outcome is taken from
                    // strand.returnValue. Reading again would consume another eight-byte float
                    // from the channel.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_4 = strand.panic;
                            strand.panic = null;
                            throw e_4;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.readFloat64(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object value_0_4 = externResult;
                    if (!(value_0_4 instanceof BError) &&
                            !(value_0_4 instanceof Number) &&
                            !(value_0_4 instanceof Boolean) &&
                            !(value_0_4 instanceof SimpleValue) &&
                            !(value_0_4 instanceof RefValue)) {
                        value_0_4 = new HandleValue(value_0_4);
                    }
                    Type[] memberTypes_4 = new Type[7];
                    memberTypes_4[0] = PredefinedTypes.TYPE_FLOAT;
                    memberTypes_4[1] = $_init.$type$GenericError;
                    memberTypes_4[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_4[3] = $_init.$type$AccessDeniedError;
                    memberTypes_4[4] = $_init.$type$FileNotFoundError;
                    memberTypes_4[5] = $_init.$type$TypeMismatchError;
                    memberTypes_4[6] = $_init.$type$EofError;
                    Type type_4 = new BUnionType(memberTypes_4, 4, true);
                    // A value outside float and the six errors makes checkCast raise an error
                    // rather than return it.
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
        readFloat64ExternFrame frame = new readFloat64ExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a boolean through DataChannelUtils.readBool, using the same pop, call, check and push
     * steps, with boolean as the success member of the union.
     */
    public static Object readBoolExtern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readBoolExternFrame frame = (readBoolExternFrame) strand.frames[--strand.resumeIndex];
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
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_5 = strand.panic;
                            strand.panic = null;
                            throw e_5;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // The read runs only when the strand is not resuming from a blocked extern
                        // call.
                        externResult = DataChannelUtils.readBool(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Boolean is one of the kinds exempt from wrapping, so Boolean.TRUE or FALSE
                    // reaches the check directly.
                    Object value_0_5 = externResult;
                    if (!(value_0_5 instanceof BError) &&
                            !(value_0_5 instanceof Number) &&
                            !(value_0_5 instanceof Boolean) &&
                            !(value_0_5 instanceof SimpleValue) &&
                            !(value_0_5 instanceof RefValue)) {
                        value_0_5 = new HandleValue(value_0_5);
                    }
                    Type[] memberTypes_5 = new Type[7];
                    // This union differs from the integer reads only at index 0, where the boolean
                    // type takes the place of int.
                    memberTypes_5[0] = PredefinedTypes.TYPE_BOOLEAN;
                    memberTypes_5[1] = $_init.$type$GenericError;
                    memberTypes_5[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_5[3] = $_init.$type$AccessDeniedError;
                    memberTypes_5[4] = $_init.$type$FileNotFoundError;
                    memberTypes_5[5] = $_init.$type$TypeMismatchError;
                    memberTypes_5[6] = $_init.$type$EofError;
                    Type type_5 = new BUnionType(memberTypes_5, 4, true);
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
        readBoolExternFrame frame = new readBoolExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a string of nBytes bytes in the given encoding through DataChannelUtils.readString and
     * checks it against string and the six error types. nBytes is a primitive long, so only
     * dataChannel and encoding get separate pre-call copies.
     */
    public static Object readStringExtern (Strand strand, BObject dataChannel,
                                           boolean dataChannel_isolated,
                                           long nBytes,
                                           boolean nBytes_isolated,
                                           BString encoding,
                                           boolean encoding_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        BString encoding_BString = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // All three parameters, their isolation flags, both object copies and the raw outcome
            // are restored. This way, a resumed read uses the same byte count and encoding as the
            // first attempt.
            readStringExternFrame frame = (readStringExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            dataChannel = frame._1;
            dataChannel_isolated = frame._syn0;
            nBytes = frame._2;
            nBytes_isolated = frame._syn1;
            encoding = frame._3;
            encoding_isolated = frame._syn2;
            dataChannel_BObject = frame.$_param_jobject_var0_$;
            encoding_BString = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    // Both object copies are taken before the call, so a frame saved after a yield
                    // holds exactly what readString received.
                    dataChannel_BObject = dataChannel;
                    encoding_BString = encoding;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_6 = strand.panic;
                            strand.panic = null;
                            throw e_6;
                        }
                        externResult = strand.returnValue;
                    } else {
                        // nBytes and the encoding copy are forwarded without change; for example,
                        // a request for 10 bytes in UTF-8 reaches readString as 10 and that
                        // encoding value.
                        externResult = DataChannelUtils.readString(dataChannel_BObject, nBytes, encoding_BString);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A string returned by the native side is checked against TYPE_STRING. If its
                    // class is none of the five exempt kinds, it is first wrapped in a
                    // HandleValue.
                    Object value_0_6 = externResult;
                    if (!(value_0_6 instanceof BError) &&
                            !(value_0_6 instanceof Number) &&
                            !(value_0_6 instanceof Boolean) &&
                            !(value_0_6 instanceof SimpleValue) &&
                            !(value_0_6 instanceof RefValue)) {
                        value_0_6 = new HandleValue(value_0_6);
                    }
                    Type[] memberTypes_6 = new Type[7];
                    memberTypes_6[0] = PredefinedTypes.TYPE_STRING;
                    memberTypes_6[1] = $_init.$type$GenericError;
                    memberTypes_6[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_6[3] = $_init.$type$AccessDeniedError;
                    memberTypes_6[4] = $_init.$type$FileNotFoundError;
                    memberTypes_6[5] = $_init.$type$TypeMismatchError;
                    memberTypes_6[6] = $_init.$type$EofError;
                    Type type_6 = new BUnionType(memberTypes_6, 4, true);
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
        // The frame holds nBytes and its flag next to the object parameters, because the restore
        // block reassigns every parameter from the frame.
        readStringExternFrame frame = new readStringExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame._2 = nBytes;
        frame._syn1 = nBytes_isolated;
        frame._3 = encoding;
        frame._syn2 = encoding_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_param_jobject_var2_$ = encoding_BString;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads a variable-length integer through DataChannelUtils.readVarInt and checks the result
     * against int and the six error types, with the same resumable steps as the fixed-width reads.
     */
    public static Object readVarIntExtern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readVarIntExternFrame frame = (readVarIntExternFrame) strand.frames[--strand.resumeIndex];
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
                    // As with the other reads, a resume after a blocking call takes the stored
                    // outcome. Calling again would decode a second value from the channel.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_7 = strand.panic;
                            strand.panic = null;
                            throw e_7;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.readVarInt(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A Number such as a Long skips wrapping. Errors pass as BError values and are
                    // matched against the error members.
                    Object value_0_7 = externResult;
                    if (!(value_0_7 instanceof BError) &&
                            !(value_0_7 instanceof Number) &&
                            !(value_0_7 instanceof Boolean) &&
                            !(value_0_7 instanceof SimpleValue) &&
                            !(value_0_7 instanceof RefValue)) {
                        value_0_7 = new HandleValue(value_0_7);
                    }
                    Type[] memberTypes_7 = new Type[7];
                    memberTypes_7[0] = PredefinedTypes.TYPE_INT;
                    memberTypes_7[1] = $_init.$type$GenericError;
                    memberTypes_7[2] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_7[3] = $_init.$type$AccessDeniedError;
                    memberTypes_7[4] = $_init.$type$FileNotFoundError;
                    memberTypes_7[5] = $_init.$type$TypeMismatchError;
                    memberTypes_7[6] = $_init.$type$EofError;
                    // This union is identical to the one built for readInt16Extern, so a
                    // variable-length read returns the same int-or-error shape.
                    Type type_7 = new BUnionType(memberTypes_7, 4, true);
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
        // The pushed frame lets the next entry skip setup and go straight to the native step with
        // the saved channel copy.
        readVarIntExternFrame frame = new readVarIntExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes dataChannel through DataChannelUtils.closeDataChannel. The outcome is checked against
     * the six error types or nil, so a successful close returns null.
     */
    public static Object closeReadableDataChannelExtern (Strand strand, BObject dataChannel, boolean dataChannel_isolated) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject dataChannel_BObject = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReadableDataChannelExternFrame frame = (closeReadableDataChannelExternFrame) strand.frames[--strand.resumeIndex];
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
                    // A resumed close uses the stored outcome rather than closing the channel a
                    // second time.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError e_8 = strand.panic;
                            strand.panic = null;
                            throw e_8;
                        }
                        externResult = strand.returnValue;
                    } else {
                        externResult = DataChannelUtils.closeDataChannel(dataChannel_BObject);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Unlike the read methods, null is exempt from wrapping here. A Java null from
                    // a successful close therefore stays null and matches the nil member, instead
                    // of becoming a HandleValue that would fail the check.
                    Object value_0_8 = externResult;
                    if (!(value_0_8 instanceof BError) &&
                            !(value_0_8 instanceof Number) &&
                            !(value_0_8 instanceof Boolean) &&
                            !(value_0_8 instanceof SimpleValue) &&
                            !(value_0_8 == null) &&
                            !(value_0_8 instanceof RefValue)) {
                        value_0_8 = new HandleValue(value_0_8);
                    }
                    // The error types fill indexes 0 to 5 and the nil type sits at index 6. The
                    // second constructor argument is also different from the one the read methods
                    // pass.
                    Type[] memberTypes_8 = new Type[7];
                    memberTypes_8[0] = $_init.$type$GenericError;
                    memberTypes_8[1] = $_init.$type$ConnectionTimedOutError;
                    memberTypes_8[2] = $_init.$type$AccessDeniedError;
                    memberTypes_8[3] = $_init.$type$FileNotFoundError;
                    memberTypes_8[4] = $_init.$type$TypeMismatchError;
                    memberTypes_8[5] = $_init.$type$EofError;
                    memberTypes_8[6] = PredefinedTypes.TYPE_NULL;
                    Type type_8 = new BUnionType(memberTypes_8, 5, true);
                    // A close that returns null yields a null result. An error from the native
                    // side is returned as a value, not thrown.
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
        // This is reached only after a yield or an unexpected state. The saved frame carries
        // externResult, so the close outcome survives until resumption.
        closeReadableDataChannelExternFrame frame = new closeReadableDataChannelExternFrame();
        frame._0 = result;
        frame._1 = dataChannel;
        frame._syn0 = dataChannel_isolated;
        frame.$_param_jobject_var0_$ = dataChannel_BObject;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
