/*
 * Connects two byte-channel externs to the strand scheduler: one writes bytes at an offset and one
 * closes a writable channel. Both methods follow the same steps. They check for cancellation,
 * restore a popped frame when resumeIndex is positive, and switch on state to pick where to start.
 * They then call the extern in state 1, check its result against a union type, and push a frame if
 * the strand yields. The labelled blocks route control: a plain break goes on to the extern call,
 * break finished skips to the return, and break suspended jumps to the frame push.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * Has static methods only; nothing persists between calls except what the strand's frame stack
 * carries.
 */
public class writable_byte_channel {

    /**
     * Passes the channel object, the content array and the offset to ByteChannelUtils.write, and
     * returns the raw result once it is checked as an int or one of six io error types.
     */
    public static Object byteWriteExtern(Strand __strand, BObject byteChannel, boolean flag, ArrayValue content,
            boolean secondFlag, long offset, boolean thirdFlag) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject $_4a$obj$0 = null;
        BArray $_8a$b$1 = null;
        Object $_1tmp$ = null;
        Object $$result$ = null;
        int state = 0;
        // Restoring overwrites every parameter, offset included, with the values saved at the
        // yield, so the resumed write uses the original arguments.
        if (__strand.resumeIndex > 0) {
            byteWriteExternFrame frame = (byteWriteExternFrame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            content = frame._2;
            secondFlag = frame._syn1;
            offset = frame._3;
            thirdFlag = frame._syn2;
            $_4a$obj$0 = frame.$_param_jobject_var0_$;
            $_8a$b$1 = frame.$_param_jobject_var1_$;
            $_1tmp$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            finished: {
                // A first call has state 0 and a resumed one has state 1; states 2 and 3 return
                // the stored result without writing, and any other state is saved again.
                switch (state) {
                    case 0:
                        try {
                            $_4a$obj$0 = byteChannel;
                            $_8a$b$1 = (BArray) content;
                            break;
                        } catch (ErrorValue varErrorValue) {
                            throw varErrorValue;
                        } catch (Throwable ex$1) {
                            throw ErrorUtils.createInteropError(ex$1);
                        }
                    case 1:
                        break;
                    case 2:
                        break finished;
                    case 3:
                        {
                            return $$result$;
                        }
                    default:
                        break suspended;
                }
                try {
                    // State becomes 1 before the call, so a yield resumes at the write and not at
                    // the argument setup.
                    state = 1;
                    // A resumed strand takes the result or panic of the blocked extern call
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        // The panic is taken off the strand before it is thrown, so it surfaces
                        // once.
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        $_1tmp$ = __strand.returnValue;
                    } else {
                        $_1tmp$ = ByteChannelUtils.write($_4a$obj$0, $_8a$b$1, offset);
                    }
                    // A yield skips the result check and goes straight to saving the frame with
                    // state 1.
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object converted = $_1tmp$;
                    // For example, a Long byte count is a Number, so it passes unwrapped and is
                    // checked against the int member of the union; any plain Java object becomes a
                    // HandleValue first.
                    if (!(converted instanceof BError) && !(converted instanceof Number)
                            && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)
                            && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    // The union is rebuilt on each call. Int plus six error types are the accepted
                    // results, and any other value makes checkCast throw, which the catch passes
                    // on.
                    $$result$ = TypeChecker.checkCast(converted, new BUnionType(new Type[]{ PredefinedTypes.TYPE_INT,
                                                                                          $_init.$type$GenericError,
                                                                                          $_init.$type$ConnectionTimedOutError,
                                                                                          $_init.$type$AccessDeniedError,
                                                                                          $_init.$type$FileNotFoundError,
                                                                                          $_init.$type$TypeMismatchError,
                                                                                          $_init.$type$EofError },
                                    4, true));
                } catch (ErrorValue varErrorValue) {
                    throw varErrorValue;
                } catch (Throwable ex$1) {
                    throw ErrorUtils.createInteropError(ex$1);
                }
            }
            // Reached after a completed write or directly from state 2.
            try {
                return $$result$;
            } catch (ErrorValue varErrorValue) {
                throw varErrorValue;
            } catch (Throwable ex$1) {
                throw ErrorUtils.createInteropError(ex$1);
            }
        }
        // The frame fields mirror the locals restored at the top, so both lists must change
        // together.
        byteWriteExternFrame frame = new byteWriteExternFrame();
        frame._0 = $$result$;
        frame._1 = byteChannel;
        frame._syn0 = flag;
        frame._2 = content;
        frame._syn1 = secondFlag;
        frame._3 = offset;
        frame._syn2 = thirdFlag;
        frame.$_param_jobject_var0_$ = $_4a$obj$0;
        frame.$_param_jobject_var1_$ = $_8a$b$1;
        frame.$_ret_jobject_var_$ = $_1tmp$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $$result$;
    }

    /**
     * Closes the channel through ByteChannelUtils.closeByteChannel and returns nil or one of six
     * io error types, resuming at state 1 after a yield.
     */
    public static Object closeWritableByteChannelExtern(Strand __strand, BObject byteChannel, boolean flag) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject $_4a$obj$0 = null;
        Object $_0tmp$ = null;
        Object $$result$ = null;
        int state = 0;
        // The popped frame restores byteChannel and the prepared argument, so a resumed close acts
        // on the same object.
        if (__strand.resumeIndex > 0) {
            closeWritableByteChannelExternFrame frame =
                    (closeWritableByteChannelExternFrame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            byteChannel = frame._1;
            flag = frame._syn0;
            $_4a$obj$0 = frame.$_param_jobject_var0_$;
            $_0tmp$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        suspended: {
            finished: {
                // State 0 prepares the argument, state 1 goes to the close, state 2 jumps to the
                // return, state 3 returns at once, and any other state is saved again.
                switch (state) {
                    case 0:
                        try {
                            $_4a$obj$0 = byteChannel;
                            break;
                        } catch (ErrorValue varErrorValue) {
                            throw varErrorValue;
                        } catch (Throwable ex$1) {
                            throw ErrorUtils.createInteropError(ex$1);
                        }
                    case 1:
                        break;
                    case 2:
                        break finished;
                    case 3:
                        {
                            return $$result$;
                        }
                    default:
                        break suspended;
                }
                try {
                    // Recording state 1 first makes a resume repeat only the close call.
                    state = 1;
                    // A resumed strand takes the result or panic of the blocked extern call
                    if (__strand.isBlockedOnExtern()) {
                        __strand.blockedOnExtern = false;
                        if (__strand.panic != null) {
                            BError panic = __strand.panic;
                            __strand.panic = null;
                            throw panic;
                        }
                        $_0tmp$ = __strand.returnValue;
                    } else {
                        // The extern gets the channel object exactly as it was passed in.
                        $_0tmp$ = ByteChannelUtils.closeByteChannel($_4a$obj$0);
                    }
                    // On a yield, no result check happens and the frame is saved with state 1.
                    if (__strand.isYielded()) {
                        break suspended;
                    }
                    Object converted = $_0tmp$;
                    // Unlike the write path, null is kept out of wrapping, so a nil result from
                    // the close stays null and can match the nil member of the union.
                    if (!(converted instanceof BError) && !(converted instanceof Number)
                            && !(converted instanceof Boolean) && !(converted instanceof SimpleValue)
                            && converted != null && !(converted instanceof RefValue)) {
                        converted = new HandleValue(converted);
                    }
                    // Six error types plus nil are accepted; any other value makes checkCast
                    // throw.
                    $$result$ = TypeChecker.checkCast(converted, new BUnionType(new Type[]{ $_init.$type$GenericError,
                                                                                          $_init.$type$ConnectionTimedOutError,
                                                                                          $_init.$type$AccessDeniedError,
                                                                                          $_init.$type$FileNotFoundError,
                                                                                          $_init.$type$TypeMismatchError,
                                                                                          $_init.$type$EofError,
                                                                                          PredefinedTypes.TYPE_NULL },
                                    5, true));
                } catch (ErrorValue varErrorValue) {
                    throw varErrorValue;
                } catch (Throwable ex$1) {
                    throw ErrorUtils.createInteropError(ex$1);
                }
            }
            try {
                return $$result$;
            } catch (ErrorValue varErrorValue) {
                throw varErrorValue;
            } catch (Throwable ex$1) {
                throw ErrorUtils.createInteropError(ex$1);
            }
        }
        // The frame holds the same fields that the resume code at the top reads back.
        closeWritableByteChannelExternFrame frame = new closeWritableByteChannelExternFrame();
        frame._0 = $$result$;
        frame._1 = byteChannel;
        frame._syn0 = flag;
        frame.$_param_jobject_var0_$ = $_4a$obj$0;
        frame.$_ret_jobject_var_$ = $_0tmp$;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return $$result$;
    }
}
