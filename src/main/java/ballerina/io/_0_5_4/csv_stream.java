/*
 * Bridges two Ballerina extern calls on text record channels to RecordChannelUtils: readRecord
 * reads one record and closeRecordReader closes the buffered reader. Each method runs a small
 * state machine so that a call that yields its strand can be resumed later. On a yield it stores
 * its locals and state in a frame at strand.frames[strand.resumeIndex] and increments the index.
 * On the next entry with a positive resumeIndex it pops that frame and continues at the saved
 * state. Raw Java results are wrapped in HandleValue where needed and then cast to the declared
 * Ballerina union type.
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
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import org.ballerinalang.stdlib.io.nativeimpl.RecordChannelUtils;

public class csv_stream {

    /**
     * Extern function ballerina/io:0.5.4:readRecord.
     */
    public static Object readRecord(Strand strand, BObject readableTextRecordChannel, boolean channelFlag,
            BString stringValue, boolean stringFlag) {
        // A cancelled strand fails before any frame is restored or the channel is touched.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelArg = null;
        BString stringArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // A positive resumeIndex means this call yielded earlier: the index is decremented first,
        // then the frame pushed at that time is read and every local, including state, is
        // restored.
        if (strand.resumeIndex > 0) {
            readRecordFrame stateFrame = (readRecordFrame) strand.frames[--strand.resumeIndex];
            returnValue = stateFrame._0;
            readableTextRecordChannel = stateFrame._1;
            channelFlag = stateFrame._syn0;
            stringValue = stateFrame._2;
            stringFlag = stateFrame._syn1;
            channelArg = stateFrame.$_param_jobject_var0_$;
            stringArg = stateFrame.$_param_jobject_var1_$;
            externResult = stateFrame.$_ret_jobject_var_$;
            state = stateFrame.state;
        }
        while (true) {
            try {
                switch (state) {
                    // State 0 copies the arguments into the extern slots and falls through to
                    // state 1 on purpose; a resumed call skips this copy.
                    case 0:
                        channelArg = readableTextRecordChannel;
                        stringArg = stringValue;
                    case 1:
                        // state is set to 1 before the extern call, so a frame saved after a yield
                        // resumes here rather than at 0.
                        state = 1;
                        // When the strand was blocked on the extern, the runtime has already
                        // finished the call. Its outcome is then read from strand.panic or
                        // strand.returnValue, and RecordChannelUtils is not called again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // The panic is cleared before it is thrown, so a later resume does not
                            // throw it a second time.
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = RecordChannelUtils.readRecord(channelArg, stringArg);
                        }
                        // Breaking here leaves the switch, and the break after the switch leaves
                        // the loop, which reaches the frame save with state still 1.
                        if (strand.isYielded()) {
                            // save the frame so the call resumes here
                            break;
                        }
                        // Results that are not already errors, numbers, booleans, SimpleValue or
                        // RefValue are wrapped in HandleValue before the cast checks them.
                        if (!(externResult instanceof BError) && !(externResult instanceof Number)
                                && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                                && !(externResult instanceof RefValue)) {
                            Object rawResult = externResult;
                            externResult = new HandleValue(rawResult);
                        }
                        // The cast accepts a string array of size -1 or any of the listed io error
                        // types, which together form the declared result of the extern.
                        returnValue = TypeChecker
                                .checkCast(externResult,
                                        new BUnionType(
                                                new Type[] {
                                                        new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                                                        $_init.$type$GenericError,
                                                        $_init.$type$ConnectionTimedOutError,
                                                        $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                                        $_init.$type$TypeMismatchError, $_init.$type$EofError },
                                                4, false));
                        return returnValue;
                    // States 2 and 3 come only from a restored frame; they return the stored
                    // result without another extern call.
                    case 2:
                    case 3:
                        return returnValue;
                }
                // Reached after a yield, or for a state outside 0 to 3; either way the loop ends
                // and the frame is saved.
                break;
            } catch (ErrorValue e) {
                // Ballerina errors pass through unchanged, including a restored panic that is an
                // ErrorValue.
                throw e;
            } catch (Throwable throwable) {
                // Any other throwable, such as a Java exception from RecordChannelUtils, is turned
                // into a Ballerina interop error.
                throw ErrorUtils.createInteropError(throwable);
            }
        }
        // Example: on a first call with resumeIndex 0, the extern yields. The frame is stored with
        // state 1 in frames[0], resumeIndex becomes 1, and null is returned. On re-entry,
        // resumeIndex 1 selects frames[0] and resets the index to 0. State 1 then takes the result
        // from the strand if the strand was blocked on the extern.
        readRecordFrame stateFrame = new readRecordFrame();
        stateFrame._0 = returnValue;
        stateFrame._1 = readableTextRecordChannel;
        stateFrame._syn0 = channelFlag;
        stateFrame._2 = stringValue;
        stateFrame._syn1 = stringFlag;
        stateFrame.$_param_jobject_var0_$ = channelArg;
        stateFrame.$_param_jobject_var1_$ = stringArg;
        stateFrame.$_ret_jobject_var_$ = externResult;
        stateFrame.state = state;
        strand.frames[strand.resumeIndex++] = stateFrame;
        return returnValue;
    }

    /**
     * Extern function ballerina/io:0.5.4:closeRecordReader.
     */
    public static Object closeRecordReader(Strand strand, BObject readableTextRecordChannel, boolean channelFlag) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject channelArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // Resume and save work as in readRecord, but use closeRecordReaderFrame and carry no
        // string argument.
        if (strand.resumeIndex > 0) {
            closeRecordReaderFrame stateFrame = (closeRecordReaderFrame) strand.frames[--strand.resumeIndex];
            returnValue = stateFrame._0;
            readableTextRecordChannel = stateFrame._1;
            channelFlag = stateFrame._syn0;
            channelArg = stateFrame.$_param_jobject_var0_$;
            externResult = stateFrame.$_ret_jobject_var_$;
            state = stateFrame.state;
        }
        while (true) {
            try {
                switch (state) {
                    case 0:
                        channelArg = readableTextRecordChannel;
                    case 1:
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
                            // Closes the reader behind the channel object through
                            // RecordChannelUtils.closeBufferedReader.
                            externResult = RecordChannelUtils.closeBufferedReader(channelArg);
                        }
                        if (strand.isYielded()) {
                            // save the frame so the call resumes here
                            break;
                        }
                        // Unlike in readRecord, a null result is left unwrapped so that it can
                        // match the nil member of the union below.
                        if (!(externResult instanceof BError) && !(externResult instanceof Number)
                                && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                                && externResult != null && !(externResult instanceof RefValue)) {
                            Object rawResult = externResult;
                            externResult = new HandleValue(rawResult);
                        }
                        // A nil result or one of the listed io error types passes this cast.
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
        // The saved state is 1, so a resumed call goes straight back to collecting the extern's
        // result.
        closeRecordReaderFrame stateFrame = new closeRecordReaderFrame();
        stateFrame._0 = returnValue;
        stateFrame._1 = readableTextRecordChannel;
        stateFrame._syn0 = channelFlag;
        stateFrame.$_param_jobject_var0_$ = channelArg;
        stateFrame.$_ret_jobject_var_$ = externResult;
        stateFrame.state = state;
        strand.frames[strand.resumeIndex++] = stateFrame;
        return returnValue;
    }

}
