/*
 * Three extern wrappers for the writable text record channel: one sets up the writer, one writes a
 * record, and one closes the writer. Each works as a small resumable state machine. When
 * resumeIndex is positive, it restores its locals from the frame on top of the strand's frame
 * stack. It calls its RecordChannelUtils native once, in state 1. If the strand yielded, it pushes
 * a frame of its own type and returns. The write and close calls then check the native's value
 * against a union of the module's io errors and nil.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * Extern wrappers of WritableTextRecordChannel around the RecordChannelUtils natives. Each call can
 * suspend its strand and later re-enter to finish from the saved step.
 */
public class writable_record_channel {

    /**
     * Extern function ballerina/io:0.5.4:initWritableTextRecordChannel. Puts a record writer over
     * characterChannel with the field separator fs, the record separator rs and the format fmt
     * ("csv", "tdf" or "default"). The native's result is not used; the call returns nil.
     */
    public static Object initWritableTextRecordChannel(Strand strand, BObject recordChannel,
            boolean recordChannelGiven, BObject characterChannel, boolean characterChannelGiven, BString fs,
            boolean fsGiven, BString rs, boolean rsGiven, BString fmt, boolean fmtGiven) {
        // The cancel check runs before any frame is popped, so a cancelled strand throws while its
        // saved frame stays on the stack.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These copies are what the native receives; on a resumed call they are restored from the
        // frame rather than copied again.
        BObject recordChannelArg = null;
        BObject characterChannelArg = null;
        BString fsArg = null;
        BString rsArg = null;
        BString fmtArg = null;
        // Nothing assigns result after this, so the method always returns null.
        Object result = null;
        int state = 0;
        // A positive resumeIndex means the strand is re-entering this call, and the top frame must
        // be this method's own frame type for the cast to succeed.
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the frame, pairing with the post-increment push at the end of
            // the method.
            initWritableTextRecordChannelFrame frame = (initWritableTextRecordChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            recordChannelGiven = frame._syn0;
            characterChannel = frame._2;
            characterChannelGiven = frame._syn1;
            fs = frame._3;
            fsGiven = frame._syn2;
            rs = frame._4;
            rsGiven = frame._syn3;
            fmt = frame._5;
            fmtGiven = frame._syn4;
            recordChannelArg = frame.$_param_jobject_var0_$;
            characterChannelArg = frame.$_param_jobject_var1_$;
            fsArg = frame.$_param_jobject_var2_$;
            rsArg = frame.$_param_jobject_var3_$;
            fmtArg = frame.$_param_jobject_var4_$;
            state = frame.state;
        }
        try {
            switch (state) {
                // Case 0 copies the arguments on a first entry and falls through to the call.
                case 0:
                    recordChannelArg = recordChannel;
                    characterChannelArg = characterChannel;
                    fsArg = fs;
                    rsArg = rs;
                    fmtArg = fmt;
                // State is set to 1 before the native runs, so a frame saved after a yield resumes
                // here and skips the argument copies.
                case 1:
                    state = 1;
                    // After a block inside the extern only a panic is taken from the strand; the
                    // native is not called again.
                    if (strand.isBlockedOnExtern()) {
                        // The flag is cleared so that a later extern call on this strand calls its
                        // native instead of taking this resume path.
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // The panic is cleared before it is thrown, so it is not raised a
                            // second time.
                            strand.panic = null;
                            throw panic;
                        }
                    } else {
                        // The native's return value is ignored.
                        RecordChannelUtils.initWritableRecordChannel(recordChannelArg, characterChannelArg, fsArg,
                                rsArg, fmtArg);
                    }
                    if (strand.isYielded()) {
                        // save the frame so the call resumes here
                        break;
                    }
                // The state only ever holds 0 or 1 here, so these cases are reached by falling
                // through from case 1 and return null without calling the native.
                case 2:
                case 3:
                    return result;
                // Any other state leaves the switch and is saved unchanged in a new frame.
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Only a yield in case 1 or an unknown state reaches this point. Both the original
        // parameters and their copies are stored, so the resumed call has every local back.
        initWritableTextRecordChannelFrame frame = new initWritableTextRecordChannelFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame._syn0 = recordChannelGiven;
        frame._2 = characterChannel;
        frame._syn1 = characterChannelGiven;
        frame._3 = fs;
        frame._syn2 = fsGiven;
        frame._4 = rs;
        frame._syn3 = rsGiven;
        frame._5 = fmt;
        frame._syn4 = fmtGiven;
        frame.$_param_jobject_var0_$ = recordChannelArg;
        frame.$_param_jobject_var1_$ = characterChannelArg;
        frame.$_param_jobject_var2_$ = fsArg;
        frame.$_param_jobject_var3_$ = rsArg;
        frame.$_param_jobject_var4_$ = fmtArg;
        frame.state = state;
        // The frame goes in at the current resumeIndex, which is then incremented; the re-entering
        // call pops it with a pre-decrement.
        strand.frames[strand.resumeIndex++] = frame;
        // The caller gets null here, and the strand must be resumed for the write to finish.
        return result;
    }

    /**
     * Extern function ballerina/io:0.5.4:writeRecordExtern. Writes textRecord as one record through
     * the record channel's writer; nil, or an io error.
     */
    public static Object writeRecordExtern(Strand strand, BObject recordChannel, boolean recordChannelGiven,
            ArrayValue textRecord, boolean textRecordGiven) {
        // As in initWritableTextRecordChannel, cancellation is checked before the saved frame is
        // touched.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannelArg = null;
        BArray textRecordArg = null;
        // externResult holds the native's raw value apart from result, which is set only after the
        // value passes the type check.
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            writeRecordExternFrame frame = (writeRecordExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            recordChannelGiven = frame._syn0;
            textRecord = frame._2;
            textRecordGiven = frame._syn1;
            recordChannelArg = frame.$_param_jobject_var0_$;
            textRecordArg = frame.$_param_jobject_var1_$;
            // The saved raw value is restored too, although a resume after a block replaces it
            // with strand.returnValue.
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    recordChannelArg = recordChannel;
                    textRecordArg = (BArray) textRecord;
                case 1:
                    // Same resume point as initWritableTextRecordChannel, so the BArray copy is
                    // not redone.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // After a block, the native's value arrives through strand.returnValue
                        // instead of a second write.
                        externResult = strand.returnValue;
                    } else {
                        externResult = RecordChannelUtils.write(recordChannelArg, textRecordArg);
                    }
                    if (strand.isYielded()) {
                        // save the frame so the call resumes here
                        break;
                    }
                    // null stays nil so that a successful write matches the nil member
                    if (!(externResult instanceof BError) && !(externResult instanceof Number)
                            && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                            && externResult != null && !(externResult instanceof RefValue)) {
                        Object rawResult = externResult;
                        externResult = new HandleValue(rawResult);
                    }
                    // A value outside the io error types and nil makes checkCast throw, and the
                    // catch below passes that on.
                    result = TypeChecker.checkCast(externResult, new BUnionType(new Type[] {
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError,
                            PredefinedTypes.TYPE_NULL }, 5, true));
                    // A checked result returns straight away, and no frame is saved.
                    return result;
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
        // As with the init wrapper, only a yield or an unknown state gets here. This frame also
        // keeps externResult.
        writeRecordExternFrame frame = new writeRecordExternFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame._syn0 = recordChannelGiven;
        frame._2 = textRecord;
        frame._syn1 = textRecordGiven;
        frame.$_param_jobject_var0_$ = recordChannelArg;
        frame.$_param_jobject_var1_$ = textRecordArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // This is the same push as in the init wrapper, matched by the pop at the top of this
        // method.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Extern function ballerina/io:0.5.4:closeWritableTextRecordChannelExtern. Flushes and
     * closes the writer under the record channel; nil, or an io error.
     */
    public static Object closeWritableTextRecordChannelExtern(Strand strand, BObject recordChannel,
            boolean recordChannelGiven) {
        // A cancelled strand throws before its saved frame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject recordChannelArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The top frame must be this method's own frame type for the cast to succeed.
            closeWritableTextRecordChannelExternFrame frame = (closeWritableTextRecordChannelExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            recordChannel = frame._1;
            recordChannelGiven = frame._syn0;
            recordChannelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    recordChannelArg = recordChannel;
                case 1:
                    // Resuming at state 1 reuses the saved copy of recordChannel.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // After a block, the close result arrives through strand.returnValue, so
                        // closeBufferedWriter is not called twice.
                        externResult = strand.returnValue;
                    } else {
                        // The native's raw value is kept in externResult until the type check
                        // below accepts it.
                        externResult = RecordChannelUtils.closeBufferedWriter(recordChannelArg);
                    }
                    if (strand.isYielded()) {
                        // save the frame so the call resumes here
                        break;
                    }
                    // null stays nil so that a successful close matches the nil member
                    if (!(externResult instanceof BError) && !(externResult instanceof Number)
                            && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                            && externResult != null && !(externResult instanceof RefValue)) {
                        Object rawResult = externResult;
                        externResult = new HandleValue(rawResult);
                    }
                    // The check uses the same union as writeRecordExtern, so the write and close
                    // calls can return the same set of errors.
                    result = TypeChecker.checkCast(externResult, new BUnionType(new Type[] {
                            $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                            $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                            $_init.$type$TypeMismatchError, $_init.$type$EofError,
                            PredefinedTypes.TYPE_NULL }, 5, true));
                    return result;
                case 2:
                case 3:
                    return result;
                default:
                    break;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Java exceptions from the close become interop errors, while ErrorValues pass
            // unchanged.
            throw ErrorUtils.createInteropError(e);
        }
        closeWritableTextRecordChannelExternFrame frame = new closeWritableTextRecordChannelExternFrame();
        frame._0 = result;
        frame._1 = recordChannel;
        frame._syn0 = recordChannelGiven;
        frame.$_param_jobject_var0_$ = recordChannelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        // The frame is pushed so the next entry with a positive resumeIndex pops it back.
        strand.frames[strand.resumeIndex++] = frame;
        // The caller gets null until the strand is resumed.
        return result;
    }
}
