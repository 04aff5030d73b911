/*
 * Connects Ballerina time-library calls to Java: each public static method takes the running
 * Strand and Ballerina arguments, calls ExternMethods or System.nanoTime, and converts or
 * type-checks the result before returning it. Every method runs one resumable pattern: throw if
 * cancelled, pop its own frame when strand.resumeIndex is positive, then set up arguments in state
 * 0 and make the call in state 1. When the strand was blocked on the extern, state 1 reads
 * strand.returnValue or rethrows strand.panic instead of calling. On a yield, the locals are
 * pushed as a frame onto strand.frames. ErrorValue passes through, and other throwables become
 * interop errors.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;

import java.util.ArrayList;
import java.util.List;

import org.ballerinalang.stdlib.time.nativeimpl.ExternMethods;

/**
 * Holds only static bridge methods and no fields. Everything a call must keep across a yield lives
 * in a per-method frame object stored on the strand, not in this class.
 */
public class timelib {
    /**
     * Returns the string that ExternMethods.toTimeString builds from the time record. The result
     * is cast to BString and then checked against the Ballerina string type. The taint flag is
     * carried through the frame but is never passed to the extern.
     */
    public static BString toString(Strand strand, MapValue time, boolean timeTainted) {
        // Checked before any frame is popped. A cancelled strand therefore leaves
        // strand.resumeIndex and its saved frames untouched, and the cancellation error reaches
        // the caller at once.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These locals start empty because they are either restored from a saved frame below or
        // filled in by the switch. A state of 0 marks a first entry with nothing to resume.
        BMap timeArg = null;
        BString externResult = null;
        BString returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top frame. If a yield left resumeIndex at 1, this reads
            // frames[0] and sets the index back to 0. The cast assumes the top frame was pushed by
            // this same method, so frames must be popped in the reverse of the order they were
            // pushed.
            toStringFrame currentFrame = (toStringFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            // The parameter is overwritten from the frame. On re-entry, the arguments the caller
            // passes again are ignored in favour of those saved at the yield.
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // Case 0 has no break, so control always falls into case 1. A first entry
                    // casts the record here once. A resumed entry, restored with state 1, skips
                    // this step and reuses the saved timeArg.
                    timeArg = (BMap) time;
                case 1:
                    // Set before the call so that a frame saved after a yield records state 1.
                    // Re-entry then skips argument setup and repeats this branch, this time taking
                    // the blocked-on-extern path.
                    state = 1;
                    // True when the strand is being resumed after this extern finished elsewhere.
                    // The flag is cleared first so that a later extern call on the same strand
                    // does not read a stale result.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // A panic recorded while the strand was blocked is cleared before it is
                        // thrown, so it cannot surface again on a later resume. It then passes
                        // through the catch clauses below like any other throw.
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // On resume, the extern's result comes from strand.returnValue as a plain
                        // Object. If it holds anything other than a BString, the cast throws
                        // ClassCastException, which the Throwable clause turns into an interop
                        // error.
                        externResult = (BString) strand.returnValue;
                    } else {
                        externResult = ExternMethods.toTimeString(timeArg);
                    }
                    // If the extern yielded the strand, the break skips the type check and the
                    // return. Control drops to the frame-saving code after the try so the method
                    // can be re-entered later.
                    if (strand.isYielded()) {
                        break;
                    }
                    // Checks the extern's value against the Ballerina string type before it is
                    // returned. The outcome is cast back to BString because checkCast returns
                    // Object.
                    returnValue = (BString) TypeChecker.checkCast(externResult, PredefinedTypes.TYPE_STRING);
                // In these methods state is only ever 0 or 1, and a saved frame always carries 1.
                // Cases 2 and 3 are therefore reached only by falling through from case 1 to the
                // return.
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            // Ballerina errors, including a rethrown panic that is an ErrorValue, propagate
            // unchanged so that their type and details are kept.
            throw e;
        } catch (Throwable e) {
            // Any other Throwable, such as a ClassCastException from the casts above or a Java
            // exception from the extern, is turned into a Ballerina interop error.
            throw ErrorUtils.createInteropError(e);
        }
        // Reached only through the break after a yield. Every local the switch may read on
        // re-entry is copied into a new frame, together with state.
        toStringFrame currentFrame = new toStringFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        // Post-increment pushes the frame. With resumeIndex at 0, the frame lands in frames[0] and
        // the index becomes 1, which makes the next entry take the restore branch above.
        strand.frames[strand.resumeIndex++] = currentFrame;
        // The real result is not known yet, so this returns whatever returnValue holds, which is
        // null on a first entry.
        return returnValue;
    }

    /**
     * Runs ExternMethods.format on the record and pattern and returns either a string or a
     * $_init.$type$TimeError value.
     */
    public static Object format(Strand strand, MapValue time, boolean timeTainted, BString pattern, boolean patternTainted) {
        // Like every method here, this check comes before the restore, so a cancelled call never
        // consumes the formatFrame pushed at its yield.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        BString patternArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // Pops the formatFrame. Besides the record, the pattern string and both taint flags
            // are restored, so state 1 works with the same two arguments that were saved at the
            // yield.
            formatFrame currentFrame = (formatFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            pattern = currentFrame._2;
            patternTainted = currentFrame._syn1;
            timeArg = currentFrame.$_param_jobject_var0_$;
            patternArg = currentFrame.$_param_jobject_var1_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                    // The pattern is already a BString and needs no cast. Only the record is
                    // narrowed to BMap.
                    patternArg = pattern;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // Kept as Object because the result may be a string or an error. It is
                        // sorted out by the union check below rather than by a cast here.
                        externResult = strand.returnValue;
                    } else {
                        externResult = ExternMethods.format(timeArg, patternArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result = externResult;
                    // wrap plain Java objects in a handle before the type check
                    if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) &&
                            !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    // The union lists string first and TimeError second. A value matching either
                    // member passes the check, and anything else makes checkCast throw instead of
                    // return.
                    Type[] returnType = new Type[2];
                    returnType[0] = PredefinedTypes.TYPE_STRING;
                    returnType[1] = $_init.$type$TimeError;
                    returnValue = TypeChecker.checkCast(result, new BUnionType(returnType, 4, true));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Saves both the original parameters (_1 and _2) and their argument copies (var0 and
        // var1). Re-entry can then resume from state 1 without rebuilding the arguments.
        formatFrame currentFrame = new formatFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame._2 = pattern;
        currentFrame._syn1 = patternTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_param_jobject_var1_$ = patternArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the year from ExternMethods.getYear as a Java long. Unlike the string methods, there
     * is no checkCast, because the value is already a primitive.
     */
    public static long getYear(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        // A primitive long cannot be null, so 0 marks that there is no result yet. A frame saved
        // before a result arrives carries this 0.
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getYearFrame currentFrame = (getYearFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // The resumed result arrives as an Object, so anyToJLong converts it to a
                        // long instead of using a plain cast.
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getYear(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // No range check is applied, and whatever long the extern gives is returned.
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getYearFrame currentFrame = new getYearFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Follows the same flow as getYear but reads the month through ExternMethods.getMonth. The
     * code applies no range check to the value.
     */
    public static long getMonth(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMonthFrame currentFrame = (getMonthFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // As in getYear, the boxed result saved on the strand is turned into a
                        // long with anyToJLong.
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getMonth(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // The frame fields are used as in getYear: _0 holds the result, _1 the record, _syn0 its
        // flag, var0 the BMap, and the last field the raw long result.
        getMonthFrame currentFrame = new getMonthFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getDay for the record as a long, following the getYear flow.
     */
    public static long getDay(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getDayFrame currentFrame = (getDayFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // The record is narrowed to BMap only on a first entry. A resumed call reuses
                    // the BMap saved in the frame.
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getDay(timeArg);
                    }
                    // A yield here leads to getDayFrame being pushed. The long returned at the end
                    // is a placeholder until re-entry.
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getDayFrame currentFrame = new getDayFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the weekday text from ExternMethods.getWeekday, typed and checked like toString. The
     * value is cast to BString on resume and then checked against the Ballerina string type.
     */
    public static BString getWeekday(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        BString externResult = null;
        BString returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getWeekdayFrame currentFrame = (getWeekdayFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // Resume path: the saved Object is cast straight to BString. A value of
                        // another type is caught by the Throwable clause.
                        externResult = (BString) strand.returnValue;
                    } else {
                        externResult = ExternMethods.getWeekday(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A non-string result fails here rather than reaching the caller.
                    returnValue = (BString) TypeChecker.checkCast(externResult, PredefinedTypes.TYPE_STRING);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getWeekdayFrame currentFrame = new getWeekdayFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the hour from ExternMethods.getHour as a long, using the same pattern as getYear.
     */
    public static long getHour(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getHourFrame currentFrame = (getHourFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getHour(timeArg);
                    }
                    // A yield here also stores externResult, although the blocked path replaces it
                    // from strand.returnValue on re-entry.
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getHourFrame currentFrame = new getHourFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the minute from ExternMethods.getMinute as a long, using the same pattern as
     * getYear.
     */
    public static long getMinute(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMinuteFrame currentFrame = (getMinuteFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        // A panic raised by the extern while the strand was blocked is thrown
                        // here, so the minute value is never read.
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getMinute(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getMinuteFrame currentFrame = new getMinuteFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the second from ExternMethods.getSecond as a long, using the same pattern as
     * getYear.
     */
    public static long getSecond(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getSecondFrame currentFrame = (getSecondFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    // From here on the method is in state 1 for good. A saved getSecondFrame will
                    // always bring it back to this point.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getSecond(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getSecondFrame currentFrame = new getSecondFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the milliseconds from ExternMethods.getMilliSecond as a long, using the same pattern
     * as getYear.
     */
    public static long getMilliSecond(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMilliSecondFrame currentFrame = (getMilliSecondFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = ExternMethods.getMilliSecond(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The value is returned as the extern gave it, with no type check.
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getMilliSecondFrame currentFrame = new getMilliSecondFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the BArray from ExternMethods.getDate after checking it against a tuple of three
     * ints. The checked value is then cast to ArrayValue for the caller.
     */
    public static ArrayValue getDate(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        BArray externResult = null;
        // The extern result is kept as the API type BArray, while the return is the runtime
        // ArrayValue taken from the checked value.
        ArrayValue returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getDateFrame currentFrame = (getDateFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // On resume, the saved Object is cast to BArray before the tuple check
                        // below.
                        externResult = (BArray) strand.returnValue;
                    } else {
                        externResult = ExternMethods.getDate(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // A fresh tuple type with exactly three int members is built on every call. An
                    // array with another length or element type fails the check.
                    List tupleTypes = new ArrayList();
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    returnValue = (ArrayValue) TypeChecker.checkCast(externResult, new BTupleType
                            (tupleTypes, null, 6, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // The frame keeps the unchecked BArray. A re-entry that is blocked on the extern replaces
        // it from strand.returnValue.
        getDateFrame currentFrame = new getDateFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Works like getDate, but the value from ExternMethods.getTime is checked against a tuple of
     * four ints.
     */
    public static ArrayValue getTime(Strand strand, MapValue time, boolean timeTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        BArray externResult = null;
        ArrayValue returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getTimeFrame currentFrame = (getTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // As in getDate, the resumed value must be a BArray, or the cast throws
                        // and becomes an interop error.
                        externResult = (BArray) strand.returnValue;
                    } else {
                        externResult = ExternMethods.getTime(timeArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // This tuple has four int members against three in getDate. The two tuple
                    // types are otherwise built the same way.
                    List tupleTypes = new ArrayList();
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    returnValue = (ArrayValue) TypeChecker.checkCast(externResult, new BTupleType
                            (tupleTypes, null, 6, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getTimeFrame currentFrame = new getTimeFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the Time record from ExternMethods.addDuration, with the seven ints passed in the
     * order years to milliSeconds. The taint flags are saved and restored but never reach the
     * extern.
     */
    public static MapValue addDuration(Strand strand, MapValue time, boolean timeTainted, long years, boolean
            yearsTainted, long months, boolean monthsTainted, long days, boolean daysTainted, long hours, boolean
            hoursTainted, long minutes, boolean minutesTainted, long seconds, boolean secondsTainted, long
            milliSeconds, boolean milliSecondsTainted) {
        // A cancelled strand throws before any of the fourteen duration arguments and flags are
        // read from a frame.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Only the record needs a converted local. The seven longs go to the extern directly, so
        // no argument copy is kept for them.
        BMap timeArg = null;
        BMap externResult = null;
        MapValue returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            addDurationFrame currentFrame = (addDurationFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            // The ints sit one slot after the record's _1 and _syn0, in fields _2 to _8 with their
            // flags in _syn1 to _syn7. For example, hours is kept in _5 with _syn4.
            years = currentFrame._2;
            yearsTainted = currentFrame._syn1;
            months = currentFrame._3;
            monthsTainted = currentFrame._syn2;
            days = currentFrame._4;
            daysTainted = currentFrame._syn3;
            hours = currentFrame._5;
            hoursTainted = currentFrame._syn4;
            minutes = currentFrame._6;
            minutesTainted = currentFrame._syn5;
            seconds = currentFrame._7;
            secondsTainted = currentFrame._syn6;
            milliSeconds = currentFrame._8;
            milliSecondsTainted = currentFrame._syn7;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // The record is cast once on a first entry. On re-entry, the BMap comes back
                    // from var0 and this step is skipped.
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = (BMap) strand.returnValue;
                    } else {
                        // The argument order matters: years, months, days, hours, minutes,
                        // seconds, milliSeconds, matching frame slots _2 through _8.
                        externResult = ExternMethods.addDuration(timeArg, years, months, days, hours, minutes, seconds,
                                milliSeconds);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The returned map must match the Time record type from $_init. A map of
                    // another shape makes checkCast throw.
                    returnValue = (MapValue) TypeChecker.checkCast(externResult, $_init.$type$Time);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Writes the same slot mapping that the restore branch reads, so a change on one side must
        // be matched on the other. For example, seconds goes to _7 and secondsTainted to _syn6.
        addDurationFrame currentFrame = new addDurationFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame._2 = years;
        currentFrame._syn1 = yearsTainted;
        currentFrame._3 = months;
        currentFrame._syn2 = monthsTainted;
        currentFrame._4 = days;
        currentFrame._syn3 = daysTainted;
        currentFrame._5 = hours;
        currentFrame._syn4 = hoursTainted;
        currentFrame._6 = minutes;
        currentFrame._syn5 = minutesTainted;
        currentFrame._7 = seconds;
        currentFrame._syn6 = secondsTainted;
        currentFrame._8 = milliSeconds;
        currentFrame._syn7 = milliSecondsTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Same shape as addDuration but calls ExternMethods.subtractDuration. The frame slots and
     * argument order are identical, with years in _2 and milliSeconds in _8. The taint flags are
     * saved and restored but never reach the extern.
     */
    public static MapValue subtractDuration(Strand strand, MapValue time, boolean timeTainted, long years,
            boolean yearsTainted, long months, boolean monthsTainted, long days, boolean daysTainted, long hours,
            boolean hoursTainted, long minutes, boolean minutesTainted, long seconds, boolean secondsTainted,
            long milliSeconds, boolean milliSecondsTainted) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        BMap externResult = null;
        MapValue returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            subtractDurationFrame currentFrame = (subtractDurationFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            years = currentFrame._2;
            yearsTainted = currentFrame._syn1;
            months = currentFrame._3;
            monthsTainted = currentFrame._syn2;
            days = currentFrame._4;
            daysTainted = currentFrame._syn3;
            hours = currentFrame._5;
            hoursTainted = currentFrame._syn4;
            minutes = currentFrame._6;
            minutesTainted = currentFrame._syn5;
            seconds = currentFrame._7;
            secondsTainted = currentFrame._syn6;
            milliSeconds = currentFrame._8;
            milliSecondsTainted = currentFrame._syn7;
            timeArg = currentFrame.$_param_jobject_var0_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // Only the record is converted. The durations are passed to the extern exactly
                    // as they came in or as the frame restored them.
                    timeArg = (BMap) time;
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        externResult = (BMap) strand.returnValue;
                    } else {
                        // The seven longs are passed in the same order as for addDuration.
                        externResult = ExternMethods.subtractDuration(timeArg, years, months, days, hours, minutes,
                                seconds, milliSeconds);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Like addDuration, the result is checked against the Time record type, so the
                    // caller always receives a MapValue of that type.
                    returnValue = (MapValue) TypeChecker.checkCast(externResult, $_init.$type$Time);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // The subtractDurationFrame is filled field for field as in addDuration. This keeps the
        // restore branch above consistent with it.
        subtractDurationFrame currentFrame = new subtractDurationFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame._2 = years;
        currentFrame._syn1 = yearsTainted;
        currentFrame._3 = months;
        currentFrame._syn2 = monthsTainted;
        currentFrame._4 = days;
        currentFrame._syn3 = daysTainted;
        currentFrame._5 = hours;
        currentFrame._syn4 = hoursTainted;
        currentFrame._6 = minutes;
        currentFrame._syn5 = minutesTainted;
        currentFrame._7 = seconds;
        currentFrame._syn6 = secondsTainted;
        currentFrame._8 = milliSeconds;
        currentFrame._syn7 = milliSecondsTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * The time record is saved in _1, with zoneId in _2. The result is a Time
     * record or a TimeError.
     */
    public static Object toTimeZone(Strand strand, MapValue time, boolean timeTainted, BString zoneId, boolean
            zoneIdTainted) {
        // The cancel check comes first, before the toTimeZoneFrame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap timeArg = null;
        // zoneIdArg is a separate copy of the zone string. This lets the frame hold both the
        // parameter (_2) and the argument passed to the extern (var1).
        BString zoneIdArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            toTimeZoneFrame currentFrame = (toTimeZoneFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            time = currentFrame._1;
            timeTainted = currentFrame._syn0;
            zoneId = currentFrame._2;
            zoneIdTainted = currentFrame._syn1;
            timeArg = currentFrame.$_param_jobject_var0_$;
            zoneIdArg = currentFrame.$_param_jobject_var1_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    timeArg = (BMap) time;
                    // No cast is needed for the zone, since it is already a BString.
                    zoneIdArg = zoneId;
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
                        // The record comes first and the zone id second, matching the extern's
                        // argument order.
                        externResult = ExternMethods.toTimeZone(timeArg, zoneIdArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result = externResult;
                    // wrap plain Java objects in a handle before the type check
                    if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) &&
                            !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    // Time is the first member here and TimeError the second. An error result
                    // passes the check as the second member.
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    returnValue = TypeChecker.checkCast(result, new BUnionType(returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Both the parameters and their argument copies are saved, as in format. State 1 can then
        // call the extern again with the same values.
        toTimeZoneFrame currentFrame = new toTimeZoneFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = time;
        currentFrame._syn0 = timeTainted;
        currentFrame._2 = zoneId;
        currentFrame._syn1 = zoneIdTainted;
        currentFrame.$_param_jobject_var0_$ = timeArg;
        currentFrame.$_param_jobject_var1_$ = zoneIdArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the current time as a Time record from ExternMethods.currentTime. With no
     * parameters, its frame holds only the result, the raw extern value and state.
     */
    public static MapValue currentTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap externResult = null;
        MapValue returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            currentTimeFrame currentFrame = (currentTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                // Case 0 is empty because there are no arguments to prepare, so a first entry goes
                // straight to the call.
                case 0:
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // The resumed value is cast to BMap before it is checked against the Time
                        // type.
                        externResult = (BMap) strand.returnValue;
                    } else {
                        externResult = ExternMethods.currentTime();
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The result must match the Time record type, just as the duration methods
                    // require.
                    returnValue = (MapValue) TypeChecker.checkCast(externResult, $_init.$type$Time);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        currentTimeFrame currentFrame = new currentTimeFrame();
        currentFrame._0 = returnValue;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Reads System.nanoTime directly instead of going through ExternMethods. The value is a long
     * and is returned without a type check.
     */
    public static long nanoTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long externResult = 0;
        long returnValue = 0;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            nanoTimeFrame currentFrame = (nanoTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // On resume, the saved result is unboxed with anyToJLong, just like the
                        // getters.
                        externResult = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        externResult = System.nanoTime();
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The raw count is returned as is. Java's System.nanoTime is meaningful only
                    // as the difference between two readings.
                    returnValue = externResult;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        nanoTimeFrame currentFrame = new nanoTimeFrame();
        currentFrame._0 = returnValue;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Builds a time from seven ints and a zone id through ExternMethods.createTime, passing the
     * ints in the order year to milliSecond and then the zone. The result is a Time record or a
     * TimeError.
     */
    public static Object createTime(Strand strand, long year, boolean yearTainted, long month, boolean monthTainted,
            long date, boolean dateTainted, long hour, boolean hourTainted, long minute, boolean minuteTainted,
            long second, boolean secondTainted, long milliSecond, boolean milliSecondTainted, BString zoneId,
            boolean zoneIdTainted) {
        // A cancelled strand throws here before any of the sixteen parameters are restored from a
        // frame.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Only the zone id gets an argument copy. The seven longs go to the extern unchanged, and
        // there is no record parameter.
        BString zoneIdArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            createTimeFrame currentFrame = (createTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            // With no record parameter, numbering starts at _1: year is _1 with _syn0, and zoneId
            // ends up in _8 with _syn7.
            year = currentFrame._1;
            yearTainted = currentFrame._syn0;
            month = currentFrame._2;
            monthTainted = currentFrame._syn1;
            date = currentFrame._3;
            dateTainted = currentFrame._syn2;
            hour = currentFrame._4;
            hourTainted = currentFrame._syn3;
            minute = currentFrame._5;
            minuteTainted = currentFrame._syn4;
            second = currentFrame._6;
            secondTainted = currentFrame._syn5;
            milliSecond = currentFrame._7;
            milliSecondTainted = currentFrame._syn6;
            zoneId = currentFrame._8;
            zoneIdTainted = currentFrame._syn7;
            // The var7 suffix follows the zone's position among the extern arguments, counting
            // from 0: year is 0, month 1, and so on up to milliSecond 6, which puts the zone at 7.
            zoneIdArg = currentFrame.$_param_jobject_var7_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // The only setup on a first entry is copying the zone id.
                    zoneIdArg = zoneId;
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
                        // The ints go in the order year, month, date, hour, minute, second,
                        // milliSecond, followed by the zone.
                        externResult = ExternMethods.createTime(year, month, date, hour, minute, second, milliSecond,
                                zoneIdArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result = externResult;
                    // wrap plain Java objects in a handle before the type check
                    if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) &&
                            !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    // The union is Time first and TimeError second, so an invalid combination
                    // reported by the extern as a TimeError passes the check.
                    returnValue = TypeChecker.checkCast(result, new BUnionType(returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // The save order mirrors the restore above: each int sits one slot after its flag's index,
        // so date goes to _3 with _syn2.
        createTimeFrame currentFrame = new createTimeFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = year;
        currentFrame._syn0 = yearTainted;
        currentFrame._2 = month;
        currentFrame._syn1 = monthTainted;
        currentFrame._3 = date;
        currentFrame._syn2 = dateTainted;
        currentFrame._4 = hour;
        currentFrame._syn3 = hourTainted;
        currentFrame._5 = minute;
        currentFrame._syn4 = minuteTainted;
        currentFrame._6 = second;
        currentFrame._syn5 = secondTainted;
        currentFrame._7 = milliSecond;
        currentFrame._syn6 = milliSecondTainted;
        currentFrame._8 = zoneId;
        currentFrame._syn7 = zoneIdTainted;
        currentFrame.$_param_jobject_var7_$ = zoneIdArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Parses text with pattern through ExternMethods.parse, in that argument order, and
     * returns a Time record or a TimeError.
     */
    public static Object parse(Strand strand, BString text, boolean textTainted, BString pattern, boolean
            patternTainted) {
        // Cancellation is checked before the parseFrame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString textArg = null;
        BString patternArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            parseFrame currentFrame = (parseFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            // Both strings and their taint flags come back from _1, _syn0, _2 and _syn1.
            text = currentFrame._1;
            textTainted = currentFrame._syn0;
            pattern = currentFrame._2;
            patternTainted = currentFrame._syn1;
            textArg = currentFrame.$_param_jobject_var0_$;
            patternArg = currentFrame.$_param_jobject_var1_$;
            externResult = currentFrame.$_ret_jobject_var_$;
            state = currentFrame.state;
        }

        try {
            switch (state) {
                case 0:
                    // textArg holds the first string and patternArg the second. They are saved as
                    // $_param_jobject_var0_$ and $_param_jobject_var1_$ in that order.
                    textArg = text;
                    patternArg = pattern;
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
                        // The text is passed first and the pattern second.
                        externResult = ExternMethods.parse(textArg, patternArg);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result = externResult;
                    // wrap plain Java objects in a handle before the type check
                    if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) &&
                            !(result instanceof SimpleValue) && !(result instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    // A result that is neither a Time record nor a TimeError makes checkCast
                    // throw. It then leaves through the ErrorValue clause.
                    returnValue = TypeChecker.checkCast(result, new BUnionType(returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        // Saves the two parameters, their argument copies and the raw extern result.
        parseFrame currentFrame = new parseFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = text;
        currentFrame._syn0 = textTainted;
        currentFrame._2 = pattern;
        currentFrame._syn1 = patternTainted;
        currentFrame.$_param_jobject_var0_$ = textArg;
        currentFrame.$_param_jobject_var1_$ = patternArg;
        currentFrame.$_ret_jobject_var_$ = externResult;
        currentFrame.state = state;
        // The push uses the same post-increment as every other method, so the next entry finds
        // this parseFrame at the top of strand.frames.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }
}
