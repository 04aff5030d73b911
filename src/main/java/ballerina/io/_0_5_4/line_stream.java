/*
 * Two resumable wrappers, readLine and closeReader, call the CharacterChannelUtils readLine and
 * close externs for a readable character channel and cast each result to a fixed union. Each
 * checks strand.cancel, restores its locals from the top of strand.frames when resumeIndex is
 * above zero, and then either calls the extern or, after a block, takes the extern's value or
 * panic from the strand. A foreign Java result is wrapped in a HandleValue before the cast. When
 * the extern yields, the method pushes a frame holding its locals and returns null, so the same
 * call must be made again to finish.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Wrappers around the CharacterChannelUtils externs that LineStream uses. Each call can suspend
 * its strand and later re-enter to finish from the saved step.
 */
public class line_stream {

    /**
     * Extern function ballerina/io:0.5.4:readLine. The next line of the character channel, nil at
     * its end, or an io error.
     */
    public static Object readLine(Strand strand, BObject readableCharacterChannel, boolean channelFlag) {
        // Checked before the frame is popped, so a cancelled strand throws without consuming its
        // saved frame.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // The caller's frame sits above this one, so on resume the caller pops its own first and
        // this call then finds readLineFrame on top.
        if (strand.resumeIndex > 0) {
            readLineFrame stateFrame = (readLineFrame) strand.frames[--strand.resumeIndex];
            returnValue = stateFrame._0;
            readableCharacterChannel = stateFrame._1;
            channelFlag = stateFrame._syn0;
            channelArg = stateFrame.$_param_jobject_var0_$;
            externResult = stateFrame.$_ret_jobject_var_$;
            state = stateFrame.state;
        }
        // The loop body runs once: every path either returns, throws, or breaks out to the frame
        // push below.
        while (true) {
            try {
                switch (state) {
                    // Case 0 falls through into case 1, while a resume with state 1 enters
                    // directly and relies on channelArg restored from the frame.
                    case 0:
                        channelArg = readableCharacterChannel;
                    case 1:
                        // Set before the extern call so a frame pushed after a yield re-enters at
                        // this step.
                        state = 1;
                        // After a block, the extern's outcome is taken from the strand rather than
                        // reading another line.
                        if (strand.isBlockedOnExtern()) {
                            // The flag is cleared before anything can throw, so a later call on
                            // this strand will call the extern instead of reusing a stale outcome.
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = CharacterChannelUtils.readLine(channelArg);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        // Null (the end of the channel) is not wrapped, so it stays nil.
                        if (!(externResult instanceof BError) && !(externResult instanceof Number)
                                && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                                && externResult != null && !(externResult instanceof RefValue)) {
                            // Runtime values such as errors, numbers, booleans, simple and ref
                            // values pass through as they are; any other Java object is wrapped so
                            // the cast sees a handle.
                            Object rawResult = externResult;
                            externResult = new HandleValue(rawResult);
                        }
                        // The union admits string, the six io error types and nil; a result of any
                        // other type makes checkCast fail rather than return.
                        returnValue = TypeChecker.checkCast(externResult, new BUnionType(
                                new Type[] {
                                        PredefinedTypes.TYPE_STRING,
                                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                        $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                        $_init.$type$TypeMismatchError, $_init.$type$EofError,
                                        PredefinedTypes.TYPE_NULL },
                                5, true));
                        return returnValue;
                    case 2:
                    case 3:
                        return returnValue;
                }
                // Reached only when the switch broke after a yield, which sends control to the
                // frame push.
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
        }
        // Pushed only when the extern yielded.
        readLineFrame stateFrame = new readLineFrame();
        // returnValue is still null here, so the frame mainly carries channelArg and state 1 for
        // the re-entry.
        stateFrame._0 = returnValue;
        stateFrame._1 = readableCharacterChannel;
        stateFrame._syn0 = channelFlag;
        stateFrame.$_param_jobject_var0_$ = channelArg;
        stateFrame.$_ret_jobject_var_$ = externResult;
        stateFrame.state = state;
        strand.frames[strand.resumeIndex++] = stateFrame;
        // Null after a yield means "not finished", so the caller must test strand.isYielded()
        // before treating it as nil.
        return returnValue;
    }

    /**
     * Extern function ballerina/io:0.5.4:closeReader. Closes the character channel's reader;
     * nil, or an io error.
     */
    public static Object closeReader(Strand strand, BObject readableCharacterChannel, boolean channelFlag) {
        // A cancelled strand throws before the close extern is reached.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            closeReaderFrame stateFrame = (closeReaderFrame) strand.frames[--strand.resumeIndex];
            returnValue = stateFrame._0;
            readableCharacterChannel = stateFrame._1;
            channelFlag = stateFrame._syn0;
            channelArg = stateFrame.$_param_jobject_var0_$;
            externResult = stateFrame.$_ret_jobject_var_$;
            state = stateFrame.state;
        }
        while (true) {
            try {
                switch (state) {
                    case 0:
                        channelArg = readableCharacterChannel;
                    case 1:
                        // On re-entry with state 1, channelArg comes from the restored frame
                        // rather than from this call's argument.
                        state = 1;
                        // After a block, the extern's outcome is taken from the strand rather than
                        // closing the reader again.
                        if (strand.isBlockedOnExtern()) {
                            // A panic saved while blocked is rethrown here and cleared from the
                            // strand, so it surfaces only once.
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // close returns nil or an error, so the union below differs from
                            // readLine's only by lacking string.
                            externResult = CharacterChannelUtils.close(channelArg);
                        }
                        if (strand.isYielded()) {
                            break;
                        }
                        if (!(externResult instanceof BError) && !(externResult instanceof Number)
                                && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                                && externResult != null && !(externResult instanceof RefValue)) {
                            Object rawResult = externResult;
                            externResult = new HandleValue(rawResult);
                        }
                        // For example, a nil result from close passes the cast and is returned as
                        // null; a string would fail it.
                        returnValue = TypeChecker.checkCast(externResult, new BUnionType(
                                new Type[] {
                                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                        $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                        $_init.$type$TypeMismatchError, $_init.$type$EofError,
                                        PredefinedTypes.TYPE_NULL },
                                5, true));
                        return returnValue;
                    case 2:
                    case 3:
                        return returnValue;
                }
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
        }
        // Pushed only when the extern yielded.
        closeReaderFrame stateFrame = new closeReaderFrame();
        stateFrame._0 = returnValue;
        stateFrame._1 = readableCharacterChannel;
        stateFrame._syn0 = channelFlag;
        stateFrame.$_param_jobject_var0_$ = channelArg;
        stateFrame.$_ret_jobject_var_$ = externResult;
        stateFrame.state = state;
        strand.frames[strand.resumeIndex++] = stateFrame;
        // As in readLine, the null returned after a yield is not a result; the call is repeated
        // once the strand resumes.
        return returnValue;
    }
}
