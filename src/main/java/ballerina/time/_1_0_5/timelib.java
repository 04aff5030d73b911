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
 * Bridges from Ballerina time functions to Java. Each static method runs one ExternMethods call,
 * or System.nanoTime, on a strand and checks the result against the declared Ballerina return
 * type. When the strand yields, the method saves its locals in strand.frames and restores them on
 * the next entry.
 */
public class timelib {
    /**
     * Converts the time record through ExternMethods.toTimeString and returns it as a Ballerina
     * string. The Tainted flags are only carried through the saved frame and are never passed to
     * the extern.
     */
    public static BString toString(Strand strand, MapValue record0, boolean recordTainted0) {
        // Checked before any frame is popped, so a cancelled strand throws without changing
        // strand.frames or resumeIndex.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BString arg0 = null;
        BString returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            // The cast assumes the frame on top of the stack was pushed by this method. This line
            // is outside the try, so a mismatched frame throws ClassCastException without being
            // wrapped as an interop error.
            toStringFrame currentFrame = (toStringFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            arg0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    // Runs on first entry only to prepare the argument. There is no break, so
                    // control falls straight into the extern step.
                    param0 = (BMap) record0;
                case 1:
                    // Set to 1 before the extern call, so a frame saved on yield always resumes at
                    // the extern step. Case 0 is not rerun, and the result is read from
                    // strand.returnValue instead of calling toTimeString a second time.
                    i = 1;
                    // A strand resumed after blocking on an extern gets its result, or a panic,
                    // through the strand. The flag is cleared first so that a later call on the
                    // same strand does not take itself for a resumption.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // Cleared before the throw so that the same panic is not raised again
                            // when the strand runs on.
                            strand.panic = null;
                            throw panic;
                        }
                        arg0 = (BString) strand.returnValue;
                    } else {
                        arg0 = ExternMethods.toTimeString(param0);
                    }
                    // On yield the method leaves the switch without a result. Control goes to the
                    // frame save below, and the caller gets returnValue as it stands, which is
                    // null on a first entry, rather than a string.
                    if (strand.isYielded()) {
                        break;
                    }
                    // checkCast confirms the extern result is a Ballerina string before it becomes
                    // the return value. A mismatch throws inside the try and is handled by the
                    // catch blocks below.
                    returnValue = (BString) TypeChecker.checkCast(arg0, PredefinedTypes.TYPE_STRING);
                // Cases 2 and 3 return returnValue as it stands, which after a restore is the
                // saved _0.
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Any other Java exception from the extern call or the casts becomes an interop error,
            // so callers only ever see Ballerina errors from here.
            throw ErrorUtils.createInteropError(e);
        }
        // Reached only through the yield break. This saves every parameter, local and the state in
        // the same slots the restore block at the top reads back, so a field added to one side
        // must be added to the other.
        toStringFrame currentFrame = new toStringFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = arg0;
        currentFrame.state = i;
        // The post-increment pairs with the pre-decrement in the restore block, so strand.frames
        // works as a stack: the frame pushed last is the first one popped.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Runs ExternMethods.format on the record and bString0 and returns either a string or a
     * $_init.$type$TimeError value.
     */
    public static Object format(Strand strand, MapValue record0, boolean recordTainted0, BString bString0, boolean bStringTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BString arg0 = null;
        Object local0 = null;
        Object returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            formatFrame currentFrame = (formatFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            // The second argument and its flag are kept in _2 and _syn1, after the record in _1
            // and _syn0.
            bString0 = currentFrame._2;
            bStringTainted0 = currentFrame._syn1;
            param0 = currentFrame.$_param_jobject_var0_$;
            arg0 = currentFrame.$_param_jobject_var1_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                    arg0 = bString0;
                case 1:
                    i = 1;
                    // Same resume protocol as toString: take the delivered result or rethrow the
                    // stored panic instead of calling format again.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = strand.returnValue;
                    } else {
                        local0 = ExternMethods.format(param0, arg0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result;
                    result = local0;
                    // wrap plain Java objects in a handle before the type check
                    if (!((result) instanceof BError) && !((result) instanceof Number) && !((result) instanceof Boolean) &&
                            !((result) instanceof SimpleValue) && !((result) instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = PredefinedTypes.TYPE_STRING;
                    returnType[1] = $_init.$type$TimeError;
                    // Only a string or a $_init.$type$TimeError value survives this cast. Anything
                    // else fails and reaches the catch blocks below.
                    returnValue = TypeChecker.checkCast(result, new BUnionType
                            (returnType, 4, true));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        formatFrame currentFrame = new formatFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame._2 = bString0;
        currentFrame._syn1 = bStringTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_param_jobject_var1_$ = arg0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the year field from ExternMethods.getYear as a Java long. The saved frame keeps the
     * long result in $_ret_jobject_var_$.
     */
    public static long getYear(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getYearFrame currentFrame = (getYearFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // A resumed result arrives boxed in strand.returnValue and is converted
                        // back to a Java long here; a direct call already returns a long.
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getYear(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getMonth as a Java long, using the same yield and resume steps as
     * getYear.
     */
    public static long getMonth(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMonthFrame currentFrame = (getMonthFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getMonth(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        getMonthFrame currentFrame = new getMonthFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getDay as a Java long, using the same yield and resume steps as
     * getYear.
     */
    public static long getDay(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getDayFrame currentFrame = (getDayFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getDay(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getWeekday, checked as a Ballerina string, using the same steps as
     * toString.
     */
    public static BString getWeekday(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BString arg0 = null;
        BString returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getWeekdayFrame currentFrame = (getWeekdayFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            arg0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        arg0 = (BString) strand.returnValue;
                    } else {
                        arg0 = ExternMethods.getWeekday(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = (BString) TypeChecker.checkCast(arg0, PredefinedTypes.TYPE_STRING);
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = arg0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getHour as a Java long, using the same yield and resume steps as
     * getYear.
     */
    public static long getHour(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getHourFrame currentFrame = (getHourFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getHour(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getMinute as a Java long, using the same yield and resume steps as
     * getYear.
     */
    public static long getMinute(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMinuteFrame currentFrame = (getMinuteFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getMinute(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getSecond as a Java long, using the same yield and resume steps as
     * getYear.
     */
    public static long getSecond(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getSecondFrame currentFrame = (getSecondFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getSecond(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getMilliSecond as a Java long, using the same yield and resume steps
     * as getYear.
     */
    public static long getMilliSecond(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getMilliSecondFrame currentFrame = (getMilliSecondFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        local0 = ExternMethods.getMilliSecond(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getDate as a tuple of three ints. The raw BArray is kept in the frame,
     * and the checked ArrayValue is kept in _0.
     */
    public static ArrayValue getDate(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BArray local0 = null;
        ArrayValue returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getDateFrame currentFrame = (getDateFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = (BArray) strand.returnValue;
                    } else {
                        local0 = ExternMethods.getDate(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The extern array must match a tuple of exactly three ints with no rest type.
                    // An array of three ints passes; one of two or four fails the cast inside the
                    // try.
                    List tupleTypes = new ArrayList();
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    returnValue = (ArrayValue) TypeChecker.checkCast(local0, new BTupleType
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
        getDateFrame currentFrame = new getDateFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns ExternMethods.getTime as a tuple of four ints, using the same steps as getDate.
     */
    public static ArrayValue getTime(Strand strand, MapValue record0, boolean recordTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BArray local0 = null;
        ArrayValue returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            getTimeFrame currentFrame = (getTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = (BArray) strand.returnValue;
                    } else {
                        local0 = ExternMethods.getTime(param0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // Same check as getDate but with four int members, so an array of length four
                    // passes and one of length three fails.
                    List tupleTypes = new ArrayList();
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    tupleTypes.add(PredefinedTypes.TYPE_INT);
                    returnValue = (ArrayValue) TypeChecker.checkCast(local0, new BTupleType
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
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the Time record from ExternMethods.addDuration, with the seven ints passed in the
     * order bInt0 to bInt6. The taint flags are saved and restored but never reach the extern.
     */
    public static MapValue addDuration(Strand strand, MapValue record0, boolean recordTainted0, long bInt0, boolean
            bIntTainted0, long bInt1, boolean bIntTainted1, long bInt2, boolean bIntTainted2, long bInt3, boolean
            bIntTainted3, long bInt4, boolean bIntTainted4, long bInt5, boolean bIntTainted5, long bInt6, boolean
            bIntTainted6) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BMap local0 = null;
        MapValue returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            addDurationFrame currentFrame = (addDurationFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            // The ints sit one slot after the record's _1 and _syn0, in fields _2 to _8 with their
            // flags in _syn1 to _syn7. For example, bInt3 is kept in _5 with _syn4.
            bInt0 = currentFrame._2;
            bIntTainted0 = currentFrame._syn1;
            bInt1 = currentFrame._3;
            bIntTainted1 = currentFrame._syn2;
            bInt2 = currentFrame._4;
            bIntTainted2 = currentFrame._syn3;
            bInt3 = currentFrame._5;
            bIntTainted3 = currentFrame._syn4;
            bInt4 = currentFrame._6;
            bIntTainted4 = currentFrame._syn5;
            bInt5 = currentFrame._7;
            bIntTainted5 = currentFrame._syn6;
            bInt6 = currentFrame._8;
            bIntTainted6 = currentFrame._syn7;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = (BMap) strand.returnValue;
                    } else {
                        local0 = ExternMethods.addDuration(param0, bInt0, bInt1, bInt2, bInt3, bInt4, bInt5, bInt6);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The extern map must be a $_init.$type$Time record, or the cast fails inside
                    // the try.
                    returnValue = (MapValue) TypeChecker.checkCast(local0, $_init.$type$Time);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        addDurationFrame currentFrame = new addDurationFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame._2 = bInt0;
        currentFrame._syn1 = bIntTainted0;
        currentFrame._3 = bInt1;
        currentFrame._syn2 = bIntTainted1;
        currentFrame._4 = bInt2;
        currentFrame._syn3 = bIntTainted2;
        currentFrame._5 = bInt3;
        currentFrame._syn4 = bIntTainted3;
        currentFrame._6 = bInt4;
        currentFrame._syn5 = bIntTainted4;
        currentFrame._7 = bInt5;
        currentFrame._syn6 = bIntTainted5;
        currentFrame._8 = bInt6;
        currentFrame._syn7 = bIntTainted6;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Same as addDuration but calls ExternMethods.subtractDuration, with the same argument order
     * and frame layout.
     */
    public static MapValue subtractDuration(Strand strand, MapValue record0, boolean recordTainted0, long bInt0,
            boolean bIntTainted0, long bInt1, boolean bIntTainted1, long bInt2, boolean bIntTainted2, long bInt3,
            boolean bIntTainted3, long bInt4, boolean bIntTainted4, long bInt5, boolean bIntTainted5, long bInt6,
            boolean bIntTainted6) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BMap local0 = null;
        MapValue returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            subtractDurationFrame currentFrame = (subtractDurationFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            record0 = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            bInt0 = currentFrame._2;
            bIntTainted0 = currentFrame._syn1;
            bInt1 = currentFrame._3;
            bIntTainted1 = currentFrame._syn2;
            bInt2 = currentFrame._4;
            bIntTainted2 = currentFrame._syn3;
            bInt3 = currentFrame._5;
            bIntTainted3 = currentFrame._syn4;
            bInt4 = currentFrame._6;
            bIntTainted4 = currentFrame._syn5;
            bInt5 = currentFrame._7;
            bIntTainted5 = currentFrame._syn6;
            bInt6 = currentFrame._8;
            bIntTainted6 = currentFrame._syn7;
            param0 = currentFrame.$_param_jobject_var0_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) record0;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = (BMap) strand.returnValue;
                    } else {
                        local0 = ExternMethods.subtractDuration(param0, bInt0, bInt1, bInt2, bInt3, bInt4, bInt5,
                                bInt6);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    // The result must be a $_init.$type$Time record, as in addDuration.
                    returnValue = (MapValue) TypeChecker.checkCast(local0, $_init.$type$Time);
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        subtractDurationFrame currentFrame = new subtractDurationFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = record0;
        currentFrame._syn0 = recordTainted0;
        currentFrame._2 = bInt0;
        currentFrame._syn1 = bIntTainted0;
        currentFrame._3 = bInt1;
        currentFrame._syn2 = bIntTainted1;
        currentFrame._4 = bInt2;
        currentFrame._syn3 = bIntTainted2;
        currentFrame._5 = bInt3;
        currentFrame._syn4 = bIntTainted3;
        currentFrame._6 = bInt4;
        currentFrame._syn5 = bIntTainted4;
        currentFrame._7 = bInt5;
        currentFrame._syn6 = bIntTainted5;
        currentFrame._8 = bInt6;
        currentFrame._syn7 = bIntTainted6;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * The record arrives as params and is saved in _1, with zoneId in _2. The result is a Time
     * record or a TimeError.
     */
    public static Object toTimeZone(Strand strand, MapValue params, boolean recordTainted0, BString zoneId, boolean
            zoneIdTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap param0 = null;
        BString arg0 = null;
        Object local0 = null;
        Object returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            toTimeZoneFrame currentFrame = (toTimeZoneFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            params = currentFrame._1;
            recordTainted0 = currentFrame._syn0;
            zoneId = currentFrame._2;
            zoneIdTainted0 = currentFrame._syn1;
            param0 = currentFrame.$_param_jobject_var0_$;
            arg0 = currentFrame.$_param_jobject_var1_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    param0 = (BMap) params;
                    arg0 = zoneId;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = strand.returnValue;
                    } else {
                        local0 = ExternMethods.toTimeZone(param0, arg0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result;
                    result = local0;
                    // wrap plain Java objects in a handle before the type check
                    if (!((result) instanceof BError) && !((result) instanceof Number) && !((result) instanceof Boolean) &&
                            !((result) instanceof SimpleValue) && !((result) instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    // Unlike format, the union here is Time or TimeError.
                    returnValue = TypeChecker.checkCast(result, new BUnionType
                            (returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        toTimeZoneFrame currentFrame = new toTimeZoneFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = params;
        currentFrame._syn0 = recordTainted0;
        currentFrame._2 = zoneId;
        currentFrame._syn1 = zoneIdTainted0;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_param_jobject_var1_$ = arg0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns the Time record from ExternMethods.currentTime. Because it takes no arguments, the
     * saved frame holds only the result, returnValue and state.
     */
    public static MapValue currentTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BMap local0 = null;
        MapValue returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            currentTimeFrame currentFrame = (currentTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                // There is nothing to prepare, so case 0 falls straight into the extern step.
                case 0:
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = (BMap) strand.returnValue;
                    } else {
                        local0 = ExternMethods.currentTime();
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = (MapValue) TypeChecker.checkCast(local0, $_init.$type$Time);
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
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Returns System.nanoTime as a Ballerina int, going through the same yield and resume steps as
     * the extern-backed getters.
     */
    public static long nanoTime(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long local0 = 0;
        long returnValue = 0;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            nanoTimeFrame currentFrame = (nanoTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // On resume the value comes from strand.returnValue, so the clock is not
                        // read a second time and the caller gets the reading taken before the
                        // yield.
                        local0 = TypeChecker.anyToJLong(strand.returnValue);
                    } else {
                        // System.nanoTime counts from an arbitrary origin, so only the difference
                        // between two readings means anything. For example, readings of 5000 and
                        // 12000 mean 7000 ns passed.
                        local0 = System.nanoTime();
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    returnValue = local0;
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
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Builds a time from seven ints and a zone id through ExternMethods.createTime, passing the
     * ints in the order bInt0 to bInt6 and then the zone. The result is a Time record or a
     * TimeError.
     */
    public static Object createTime(Strand strand, long bInt0, boolean bIntTainted0, long bInt1, boolean bIntTainted1,
            long bInt2, boolean bIntTainted2, long bInt3, boolean bIntTainted3, long bInt4, boolean bIntTainted4,
            long bInt5, boolean bIntTainted5, long bInt6, boolean bIntTainted6, BString zoneId, boolean zoneIdTainted0) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString local1 = null;
        Object local0 = null;
        Object returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            createTimeFrame currentFrame = (createTimeFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            // With no record parameter, numbering starts at _1: bInt0 is _1 with _syn0, and zoneId
            // ends up in _8 with _syn7.
            bInt0 = currentFrame._1;
            bIntTainted0 = currentFrame._syn0;
            bInt1 = currentFrame._2;
            bIntTainted1 = currentFrame._syn1;
            bInt2 = currentFrame._3;
            bIntTainted2 = currentFrame._syn2;
            bInt3 = currentFrame._4;
            bIntTainted3 = currentFrame._syn3;
            bInt4 = currentFrame._5;
            bIntTainted4 = currentFrame._syn4;
            bInt5 = currentFrame._6;
            bIntTainted5 = currentFrame._syn5;
            bInt6 = currentFrame._7;
            bIntTainted6 = currentFrame._syn6;
            zoneId = currentFrame._8;
            zoneIdTainted0 = currentFrame._syn7;
            // Stored as $_param_jobject_var7_$ because the zone id is the eighth extern argument,
            // index 7 counting from 0.
            local1 = currentFrame.$_param_jobject_var7_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    // Only the zone id needs a converted copy; the ints go to the extern as they
                    // are.
                    local1 = zoneId;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = strand.returnValue;
                    } else {
                        local0 = ExternMethods.createTime(bInt0, bInt1, bInt2, bInt3, bInt4, bInt5, bInt6,
                                local1);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result;
                    result = local0;
                    // wrap plain Java objects in a handle before the type check
                    if (!((result) instanceof BError) && !((result) instanceof Number) && !((result) instanceof Boolean) &&
                            !((result) instanceof SimpleValue) && !((result) instanceof RefValue)) {
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    returnValue = TypeChecker.checkCast(result, new BUnionType
                            (returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        createTimeFrame currentFrame = new createTimeFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = bInt0;
        currentFrame._syn0 = bIntTainted0;
        currentFrame._2 = bInt1;
        currentFrame._syn1 = bIntTainted1;
        currentFrame._3 = bInt2;
        currentFrame._syn2 = bIntTainted2;
        currentFrame._4 = bInt3;
        currentFrame._syn3 = bIntTainted3;
        currentFrame._5 = bInt4;
        currentFrame._syn4 = bIntTainted4;
        currentFrame._6 = bInt5;
        currentFrame._syn5 = bIntTainted5;
        currentFrame._7 = bInt6;
        currentFrame._syn6 = bIntTainted6;
        currentFrame._8 = zoneId;
        currentFrame._syn7 = zoneIdTainted0;
        currentFrame.$_param_jobject_var7_$ = local1;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }

    /**
     * Parses bString0 with bString1 through ExternMethods.parse, in that argument order, and
     * returns a Time record or a TimeError.
     */
    public static Object parse(Strand strand, BString bString0, boolean bStringTainted0, BString bString1, boolean
            bStringTainted1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString param0 = null;
        BString arg0 = null;
        Object local0 = null;
        Object returnValue = null;
        int i = 0;
        // restore the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            parseFrame currentFrame = (parseFrame) strand.frames[--strand.resumeIndex];
            returnValue = currentFrame._0;
            bString0 = currentFrame._1;
            bStringTainted0 = currentFrame._syn0;
            bString1 = currentFrame._2;
            bStringTainted1 = currentFrame._syn1;
            param0 = currentFrame.$_param_jobject_var0_$;
            arg0 = currentFrame.$_param_jobject_var1_$;
            local0 = currentFrame.$_ret_jobject_var_$;
            i = currentFrame.state;
        }

        try {
            switch (i) {
                case 0:
                    // param0 holds the first string and arg0 the second. They are saved as
                    // $_param_jobject_var0_$ and $_param_jobject_var1_$ in that order.
                    param0 = bString0;
                    arg0 = bString1;
                case 1:
                    i = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        local0 = strand.returnValue;
                    } else {
                        local0 = ExternMethods.parse(param0, arg0);
                    }
                    if (strand.isYielded()) {
                        break;
                    }
                    Object result;
                    result = local0;
                    // wrap plain Java objects in a handle before the type check
                    if (!((result) instanceof BError) && !((result) instanceof Number) && !((result) instanceof Boolean) &&
                            !((result) instanceof SimpleValue) && !((result) instanceof RefValue)) {
                        // Same wrapping as in format, so a result that is not a Ballerina value
                        // fails the Time or TimeError cast.
                        result = new HandleValue(result);
                    }
                    Type[] returnType = new Type[2];
                    returnType[0] = $_init.$type$Time;
                    returnType[1] = $_init.$type$TimeError;
                    returnValue = TypeChecker.checkCast(result, new BUnionType
                            (returnType, 4, false));
                case 2:
                case 3:
                    return returnValue;
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
        parseFrame currentFrame = new parseFrame();
        currentFrame._0 = returnValue;
        currentFrame._1 = bString0;
        currentFrame._syn0 = bStringTainted0;
        currentFrame._2 = bString1;
        currentFrame._syn1 = bStringTainted1;
        currentFrame.$_param_jobject_var0_$ = param0;
        currentFrame.$_param_jobject_var1_$ = arg0;
        currentFrame.$_ret_jobject_var_$ = local0;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return returnValue;
    }
}
