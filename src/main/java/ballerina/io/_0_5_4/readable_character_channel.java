/*
 * Connects a readable character channel object to the native CharacterChannelUtils routines, with
 * one static method per channel operation, and builds annotation maps as runtime values. Each
 * method runs as a resumable step machine on a Strand. On entry it pops its saved frame when
 * strand.resumeIndex is above zero and jumps to the saved step. When the strand yields, it pushes
 * a fresh frame holding every local and returns early. Each native result except the initializer's
 * is wrapped if needed and cast against a union of the expected value type and six error types
 * held in $_init. The annotation builders come in caller/callee pairs, and the caller nests the
 * callee's map under a "$returns$" or "$param$.numberOfChars" key.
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
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.ballerinalang.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Holds only static methods and no fields. Everything that must survive a suspension lives in the
 * Strand passed to each method, chiefly in strand.frames.
 */
public class readable_character_channel {
    /**
     * Passes the character channel, byte channel and encoding to
     * CharacterChannelUtils.initCharacterChannel. result is never assigned anything but its
     * initial null, either directly or through the frame, so both the normal return and the yield
     * path return null. The received* flags are only copied into and out of the frame.
     */
    public static java.lang.Object initReadableCharacterChannel(Strand strand, BObject characterChannel, boolean receivedCharacterChannel, 
            BObject byteChannel, boolean receivedByteChannel, BString encoding, boolean receivedEncoding) {
        // A cancelled strand throws a cancelled-future error here, before any saved frame is
        // popped and before any native call is made.
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        // These copies of the three arguments are filled in step 0 and have their own frame slots,
        // so a resumed call that skips step 0 still has them.
        BObject channelArg = null;
        BObject byteChannelArg = null;
        BString encodingArg = null;
        java.lang.Object result = null;
        // Step number of the switch below: 0 copies the arguments, 1 runs the native call, and 2
        // and 3 only return.
        int state = 0;
        // A positive resumeIndex means the strand is resuming. The method that returns first
        // pushes first, so this method's frame is on top. The pre-decrement pops it, and the cast
        // relies on the frame having been pushed by this same method.
        if (strand.resumeIndex > 0) {
            initReadableCharacterChannelFrame frame = (initReadableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            byteChannel = frame._2;
            receivedByteChannel = frame._syn1;
            // Parameters are overwritten from the frame, so any arguments passed to the resumed
            // call are replaced by the values saved when the strand yielded.
            encoding = frame._3;
            receivedEncoding = frame._syn2;
            channelArg = frame.$_param_jobject_var0_$;
            byteChannelArg = frame.$_param_jobject_var1_$;
            encodingArg = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        // The only break is the yield check, so a fresh call runs steps 0, 1 and 2 in a row and
        // returns. A resumed call enters at its saved step and continues from there.
        switch (state) {
            case 0:
                {
                // The copies are what the native call uses. The original parameters are kept
                // unchanged next to them in the frame.
                channelArg = characterChannel;
                byteChannelArg = byteChannel;
                encodingArg = encoding;
                }
            case 1:{
                // Step 1 is recorded before the native call. If the strand yields inside the call,
                // the saved frame resumes here and does not re-run step 0.
                state = 1;
                    // A resumed call that was blocked on this extern does not call the initializer
                    // again. The flag is cleared so a later step does not see it, and a panic
                    // stored on the strand is raised instead.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            // The stored panic is cleared before it is thrown, so the strand no
                            // longer carries the error once it has been raised here.
                            strand.panic = null;
                            throw panic;
                        }
                    } else {
                        // Any return value of the native initializer is discarded, so this method
                        // keeps no extern result. Exceptions from the call propagate as they are,
                        // because no try block surrounds it.
                        CharacterChannelUtils.initCharacterChannel(channelArg, byteChannelArg, encodingArg);
                    }
                // If the native call left the strand yielded, control leaves the switch for the
                // frame-saving code below instead of returning, so step 1 can be resumed.
                if (strand.isYielded()) {
                    break;
                }
                }
            // After step 1 the switch falls through to here. A resumption restored with step 2 or
            // 3 also returns at once, without touching the channel.
            case 2:
            case 3:
                {
                return result;
                }
        }
        // This is reached only through the yield break, so state is always 1 here. All parameters,
        // the three copies and the step are packed into a new frame so the next invocation
        // restores them.
        initReadableCharacterChannelFrame frame = new initReadableCharacterChannelFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame._2 = byteChannel;
        frame._syn1 = receivedByteChannel;
        frame._3 = encoding;
        frame._syn2 = receivedEncoding;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_param_jobject_var1_$ = byteChannelArg;
        frame.$_param_jobject_var2_$ = encodingArg;
        frame.state = state;
        // The post-increment push mirrors the pre-decrement pop above and keeps strand.frames a
        // stack. Frames pushed later by callers on the way out sit above this one.
        strand.frames[strand.resumeIndex++] = frame;
        // On the yield path the returned value is not a finished result. Here it is the initial
        // null.
        return result;
    }

    /**
     * Passes the channel and numberOfChars to CharacterChannelUtils.read, then casts the native
     * value to a string or to one of six I/O error types. The count is forwarded unchanged, and no
     * check here limits zero, negative or very large values.
     */
    public static java.lang.Object readExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel, 
            long numberOfChars, boolean receivedNumberOfChars) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        // Holds the raw value from the native routine before wrapping and casting. It has its own
        // frame slot, so it is kept if the strand yields.
        java.lang.Object externResult = null;
        // The checked value that is returned. It stays null until the cast at the end of step 1
        // assigns it.
        java.lang.Object result = null;
        int state = 0;
        // On resume the parameters, the channel copy, the raw extern value and the step all come
        // from the frame. numberOfChars is therefore the saved count, not the one passed to the
        // resumed call.
        if (strand.resumeIndex > 0) {
            readExternFrame frame = (readExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            numberOfChars = frame._2;
            receivedNumberOfChars = frame._syn1;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // The try covers both the native call and the cast. ErrorValue exceptions pass through
        // unchanged. Any other Throwable, such as an unchecked exception from the native code, is
        // converted to an interop error.
        try {
            switch (state) {
                case 0:
                    {
                    // Step 0 copies only the channel. The count is used directly from the
                    // parameter, which the frame restores on resume.
                    channelArg = characterChannel;
                    }
                case 1:{
                    // Step 1 is recorded before the native read, so a yield inside the read
                    // resumes at this step rather than at step 0.
                    state = 1;
                        // If the strand was blocked on this extern call, the read has already run.
                        // Its value or panic is collected from the strand, and
                        // CharacterChannelUtils.read is not called again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            // The value produced by the completed native read is taken from
                            // strand.returnValue. It then goes through the same wrapping and cast
                            // as a direct call.
                            externResult = strand.returnValue;
                        } else {
                            // A direct call hands the read's value back synchronously. If the read
                            // instead leaves the strand yielded, the check below stops the method
                            // before the cast.
                            externResult = CharacterChannelUtils.read(channelArg, numberOfChars);
                        }
                    // A yield leaves the switch before the cast. The cast then runs on resume,
                    // after the value has been picked up from strand.returnValue.
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        // Error values, boxed numbers, Booleans and runtime SimpleValue or
                        // RefValue objects reach the cast unwrapped. Any one of the instanceof
                        // tests matching is enough to skip wrapping.
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // A java.lang.String, any other plain object, or a null result is
                            // wrapped as a HandleValue, so the cast sees a handle value. This test
                            // has no null check, unlike the one in readJsonExtern.
                            value = new HandleValue(value);
                        }
                        // The target union is the string type plus GenericError,
                        // ConnectionTimedOutError, AccessDeniedError, FileNotFoundError,
                        // TypeMismatchError and EofError from $_init, rebuilt on each call.
                        // checkCast's return value becomes result, and anything it throws is
                        // handled by the catch blocks below.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] { PredefinedTypes.TYPE_STRING,
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true));
                    }
                    }
                // After a successful cast the switch falls through to here. The checked value is
                // returned directly and no frame is pushed.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            // Runtime ErrorValue exceptions are rethrown as the same object, so their error type
            // reaches the caller unchanged.
            throw e;
        } catch (Throwable e) {
            // Every other throwable is converted by ErrorUtils.createInteropError before it leaves
            // the method, so callers only receive runtime error values from this block.
            throw ErrorUtils.createInteropError(e);
        }
        // Only the yield break arrives here, always with state 1. externResult is saved as well,
        // even though a resume that finds the strand blocked on the extern replaces it with
        // strand.returnValue.
        readExternFrame frame = new readExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame._2 = numberOfChars;
        frame._syn1 = receivedNumberOfChars;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // On the yield path result has not been assigned by the cast, so the returned value is
        // null, not the characters read.
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.readAllLines and casts the native value to an
     * array of strings or to one of the six I/O error types. Its resume steps, wrapping and error
     * conversion follow readExtern, but it takes no count.
     */
    public static java.lang.Object readAllLinesExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        // The frame restores only the channel, its copy, the raw extern value, result and the
        // step, because there are no other parameters to carry.
        if (strand.resumeIndex > 0) {
            readAllLinesExternFrame frame = (readAllLinesExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    // Step 0 copies the single channel argument. A resume with step 1 skips this
                    // copy and uses the one restored from the frame.
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // A resume that was blocked on this extern never calls readAllLines a
                        // second time. The array comes from strand.returnValue, or the stored
                        // panic is thrown after being cleared.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // The native call receives only the channel copy made in step 0.
                            externResult = CharacterChannelUtils.readAllLines(channelArg);
                        }
                    // A yield inside readAllLines leaves the switch here, so the array is cast
                    // only after the method is resumed.
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // A plain Java object from the native routine, or a null result, is
                            // turned into a HandleValue before the cast.
                            value = new HandleValue(value);
                        }
                        // The array member is a new BArrayType with string elements, built on
                        // every call together with the union. A value checkCast does not accept
                        // for the array or for any of the six $_init errors does not become
                        // result.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false));
                    }
                    }
                // After the cast the switch falls through and returns the checked array or error
                // without saving a frame.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            // ErrorValue exceptions leave unchanged, and only throwables of other classes reach
            // the conversion below.
            throw e;
        } catch (Throwable e) {
            // This converts, for example, an unchecked exception raised inside readAllLines into
            // an interop error.
            throw ErrorUtils.createInteropError(e);
        }
        // The saved slots are result, the channel, its flag, the channel copy, the raw extern
        // value and the step, the same set that the pop above restores.
        readAllLinesExternFrame frame = new readAllLinesExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.readString and casts the native value to a
     * string or to one of the six I/O error types. The union has the same members as readExtern's,
     * and the steps match readAllLinesExtern's.
     */
    public static java.lang.Object readAllAsStringExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Resumes from this method's own frame, restoring the channel copy and any raw result
            // already held, and re-enters at the saved step.
            readAllAsStringExternFrame frame = (readAllAsStringExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    // Only the channel is copied. readString takes no other argument.
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // If the strand was blocked on this call, the string or panic is already
                        // on the strand, and readString is not invoked again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                // The panic is thrown after the field is cleared, and the catch
                                // for ErrorValue below passes it on unchanged.
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // A direct call keeps the native value in externResult, which the
                            // yield path below saves with the frame.
                            externResult = CharacterChannelUtils.readString(channelArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // A raw Java object or null becomes a HandleValue here before the cast
                            // checks it against the union.
                            value = new HandleValue(value);
                        }
                        // The string type plus the six $_init error types, rebuilt on every call.
                        // Only what checkCast returns is handed back to the caller.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] { PredefinedTypes.TYPE_STRING,
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true));
                    }
                    }
                // States 2 and 3 return whatever result holds. A normal run reaches them by
                // falling through from the cast.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Non-ErrorValue throwables from readString or from the cast are converted into an
            // interop error here.
            throw ErrorUtils.createInteropError(e);
        }
        // This is reached only after a yield in step 1. The frame lets the next invocation pick up
        // at that step with the same channel copy.
        readAllAsStringExternFrame frame = new readAllAsStringExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.readJson and casts the native value to json or
     * to one of the six I/O error types. It differs from the string readers in two places: the
     * value member is TYPE_JSON, and a null native result reaches the cast without wrapping.
     */
    public static java.lang.Object readJsonExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The popped frame restores the same five values as in readAllAsStringExtern, and the
            // raw extern value may already be set.
            readJsonExternFrame frame = (readJsonExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    // The channel is the only argument, and it is copied so the copy can be saved
                    // and restored with the frame.
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // A blocked resume collects the JSON value, or a pending panic, from the
                        // strand without calling readJson again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // A direct call stores readJson's value in externResult. If the call
                            // left the strand yielded, the check below stops the method before the
                            // cast.
                            externResult = CharacterChannelUtils.readJson(channelArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check; null stays as is
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof RefValue)) {
                            // Ballerina's json type includes nil, so leaving null unwrapped lets a
                            // null native result be checked as json nil rather than as a handle.
                            value = new HandleValue(value);
                        }
                        // The target union is PredefinedTypes.TYPE_JSON followed by the six $_init
                        // error types. A value that checkCast accepts for any member becomes
                        // result.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] { PredefinedTypes.TYPE_JSON,
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 5, false));
                    }
                    }
                // After the cast the switch falls through here and returns the json or error value
                // directly.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // A non-ErrorValue throwable raised while reading or casting JSON is turned into an
            // interop error here.
            throw ErrorUtils.createInteropError(e);
        }
        // This frame push happens only when readJson left the strand yielded, so the saved state
        // is always 1.
        readJsonExternFrame frame = new readJsonExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.readXml and casts the native value either to an
     * xml value whose items may be elements, comments, processing instructions or text, or to one
     * of the six I/O error types.
     */
    public static java.lang.Object readXmlExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            readXmlExternFrame frame = (readXmlExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    // Step 0 copies the channel and falls straight into the native call in step 1.
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // On a blocked resume the XML value or panic is taken from the strand, and
                        // readXml is not called a second time.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // A direct call stores readXml's result for the wrapping and cast
                            // below, unless the strand yielded.
                            externResult = CharacterChannelUtils.readXml(channelArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // This test has no null check, so a null result is wrapped into a
                            // HandleValue along with any other plain Java object.
                            value = new HandleValue(value);
                        }
                        // The xml member is built on each call as a BXmlType over a union of the
                        // four xml item types, and it is nested inside the outer result union with
                        // the six $_init errors.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] {
                                new BXmlType(new BUnionType(new Type[] { PredefinedTypes.TYPE_ELEMENT, PredefinedTypes.TYPE_COMMENT, 
                                        PredefinedTypes.TYPE_PROCESSING_INSTRUCTION, PredefinedTypes.TYPE_TEXT }, 6, 
                                        false), false),
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false));
                    }
                    }
                // A successful cast falls through to here, so the xml or error value is returned
                // without saving a frame.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Throwables other than ErrorValue, whether from readXml or from the cast, are
            // converted into an interop error.
            throw ErrorUtils.createInteropError(e);
        }
        // This is reached only on a yield. The raw value is saved even though a blocked resume
        // replaces it from strand.returnValue.
        readXmlExternFrame frame = new readXmlExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel, key and defaultValue to CharacterChannelUtils.readProperty and casts the
     * native value to a string or to one of the six I/O error types. Like
     * initReadableCharacterChannel it copies three arguments, and it also keeps the raw native
     * value.
     */
    public static java.lang.Object readPropertyExtern(Strand strand, BObject characterChannel, boolean receivedCharacterChannel, 
            BString key, boolean receivedKey, BString defaultValue, boolean receivedDefaultValue) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        // Copies of key and defaultValue, saved in their own frame slots beside the original
        // parameters.
        BString keyArg = null;
        BString defaultValueArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // On resume key and defaultValue are restored from the frame, so the strings passed to
            // the resumed call are replaced by the ones saved at the yield.
            readPropertyExternFrame frame = (readPropertyExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            key = frame._2;
            receivedKey = frame._syn1;
            defaultValue = frame._3;
            receivedDefaultValue = frame._syn2;
            channelArg = frame.$_param_jobject_var0_$;
            keyArg = frame.$_param_jobject_var1_$;
            defaultValueArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    // All three copies are made before step 1, so a resume at step 1 passes
                    // readProperty exactly the values used for the first attempt.
                    channelArg = characterChannel;
                    keyArg = key;
                    defaultValueArg = defaultValue;
                    }
                case 1:{
                    state = 1;
                        // A blocked resume takes readProperty's value, or a pending panic, from
                        // the strand instead of looking the key up again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // The native routine receives the channel, key and default copies in
                            // that order.
                            externResult = CharacterChannelUtils.readProperty(channelArg, keyArg, defaultValueArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // A plain Java object or null returned by readProperty is wrapped as a
                            // HandleValue before the cast.
                            value = new HandleValue(value);
                        }
                        // The string type plus the six $_init errors. Whether a value passes is
                        // decided by checkCast, not by the key or the default.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] { PredefinedTypes.TYPE_STRING,
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true));
                    }
                    }
                // A successful cast falls through here and returns the checked string or error.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Other throwables from the property lookup or the cast become an interop error here.
            throw ErrorUtils.createInteropError(e);
        }
        // The frame carries all three parameters, their three copies, the raw value, result and
        // the step, matching the restore block above field for field.
        readPropertyExternFrame frame = new readPropertyExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame._2 = key;
        frame._syn1 = receivedKey;
        frame._3 = defaultValue;
        frame._syn2 = receivedDefaultValue;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_param_jobject_var1_$ = keyArg;
        frame.$_param_jobject_var2_$ = defaultValueArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.readAllProperties and casts the native value to
     * a map of strings or to one of the six I/O error types.
     */
    public static java.lang.Object readAllPropertiesExtern(Strand strand, BObject characterChannel, 
            boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The popped frame restores the channel, its copy, the raw extern value and the step,
            // as in the other one-argument readers.
            readAllPropertiesExternFrame frame = (readAllPropertiesExternFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // If blocked on this extern, the map or panic comes from the strand, and
                        // readAllProperties is not called again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // A direct call stores the native map in externResult for the wrapping
                            // and cast below.
                            externResult = CharacterChannelUtils.readAllProperties(channelArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && !(value instanceof RefValue)) {
                            // A raw Java object or a null result is wrapped into a HandleValue
                            // before the cast.
                            value = new HandleValue(value);
                        }
                        // The map member is a new BMapType with string values, built on each call.
                        // checkCast decides whether the native value fits it or one of the six
                        // $_init errors.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] {
                                new BMapType(PredefinedTypes.TYPE_STRING, false),
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, false));
                    }
                    }
                // After the cast the switch falls through to return the checked map or error
                // without pushing a frame.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Non-ErrorValue throwables from readAllProperties or the cast are converted into an
            // interop error here.
            throw ErrorUtils.createInteropError(e);
        }
        // A frame is pushed only after a yield inside readAllProperties, and it records state 1
        // for the resume.
        readAllPropertiesExternFrame frame = new readAllPropertiesExternFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Passes the channel to CharacterChannelUtils.close and casts the native value to nil or to
     * one of the six I/O error types. It is the only method here whose union lists the error types
     * first and adds PredefinedTypes.TYPE_NULL.
     */
    public static java.lang.Object closeReadableCharacterChannel(Strand strand, BObject characterChannel, 
            boolean receivedCharacterChannel) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        BObject channelArg = null;
        java.lang.Object externResult = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores the channel copy, the raw extern value and the step from this method's own
            // frame on resume.
            closeReadableCharacterChannelFrame frame = (closeReadableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            receivedCharacterChannel = frame._syn0;
            channelArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        try {
            switch (state) {
                case 0:
                    {
                    channelArg = characterChannel;
                    }
                case 1:{
                    state = 1;
                        // A blocked resume takes the close outcome, or a pending panic, from the
                        // strand and does not call close twice.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            // A direct call stores close's return value for the null-aware
                            // wrapping below.
                            externResult = CharacterChannelUtils.close(channelArg);
                        }
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        java.lang.Object value = externResult;
                        // Plain Java values are wrapped in a handle before the type check; null stays as is
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof RefValue)) {
                            // null is left unwrapped so it can match PredefinedTypes.TYPE_NULL,
                            // rather than being checked as a handle.
                            value = new HandleValue(value);
                        }
                        // The six $_init error types followed by nil. A null native result becomes
                        // a null result once the cast accepts it.
                        result = TypeChecker.checkCast(value, new BUnionType(new Type[] {
                                $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                                $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                                $_init.$type$TypeMismatchError, $_init.$type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, true));
                    }
                    }
                // After the cast the switch falls through to here and returns null or the error
                // value.
                case 2:
                case 3:
                    {
                    return result;
                    }
            }
        } catch (ErrorValue e) {
            throw e;
        } catch (Throwable e) {
            // Other throwables raised while closing or casting are converted into an interop error
            // here.
            throw ErrorUtils.createInteropError(e);
        }
        // This is reached only when close left the strand yielded. The frame makes the next
        // invocation resume at step 1.
        closeReadableCharacterChannelFrame frame = new closeReadableCharacterChannelFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = receivedCharacterChannel;
        frame.$_param_jobject_var0_$ = channelArg;
        frame.$_ret_jobject_var_$ = externResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds and returns a map<any> value with a single entry: the lang.annotations untainted key
     * mapped to true. $annot_func$_1 is the caller in this class and nests the result under
     * "$param$.numberOfChars".
     */
    public static MapValue $annot_func$_0(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        // The resume block restores result, the typedesc, the key and the step. annotValue and
        // paramFlag are only carried through the frame.
        if (strand.resumeIndex > 0) {
            $annot_func$_0Frame frame = ($annot_func$_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                // The typedesc describes map<any> with an empty MapValue array and is used only to
                // create the value below.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The key is the qualified name of the untainted annotation from
                // ballerina/lang.annotations.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                // Boxed true is the value of the only entry, so the built map has exactly one key.
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate creates the map on this strand from the single key/value entry.
                    // The cast to MapValue happens at the return.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            // state is never changed in this method, so a fresh call falls from case 0 into this
            // break and returns at the end. The frame-pushing default runs only for a restored
            // state outside 0 to 3.
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            // This saves result, the typedesc, the key and the two carried locals, pushing in the
            // same stack order as the other methods.
            default:{
                    $annot_func$_0Frame frame = new $annot_func$_0Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with one entry, the lang.annotations tainted key mapped to true. Its
     * caller, $annot_func$_1, stores the map under "$returns$".
     */
    public static MapValue $annot_func$_2(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_2Frame frame = ($annot_func$_2Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The tainted key, where $annot_func$_0 uses untainted, is the only difference
                // between these two builders.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // Creates the one-entry map from the typedesc. A fresh call then breaks out of
                    // case 1 and returns it.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_2Frame frame = new $annot_func$_2Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map: "$param$.numberOfChars" mapped to the map from $annot_func$_0, and
     * "$returns$" mapped to the map from $annot_func$_2. Each nested call is a separate step so a
     * yield inside it can be resumed without redoing the earlier steps.
     */
    public static MapValue $annot_func$_1(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue paramAnnot = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        // On resume this method's frame is popped before the nested builder pops its own. That
        // matches the push order, because the nested builder pushed first and this method pushed
        // after it returned.
        if (strand.resumeIndex > 0) {
            $annot_func$_1Frame frame = ($annot_func$_1Frame) strand.frames[--strand.resumeIndex];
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
                {
                // Step 0 creates the map<any> typedesc and the parameter key, so both are already
                // in the frame if a later step yields.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                paramKey = new BmpStringValue("$param$.numberOfChars");
                }
            // state is set to 1 before the nested call, so a yield inside $annot_func$_0 resumes
            // here. The typedesc and parameter key then come from the frame.
            case 1:{ state = 1;
                    paramAnnot = $annot_func$_0(strand);
                    // If the nested builder yielded, leave the switch and save this frame with
                    // state 1, and do not use the incomplete paramAnnot.
                    if (strand.isYielded()) {
                        break;
                    }
                    // The returns key is created only after the parameter map is ready. On a
                    // resume at step 2 it comes from the frame.
                    returnsKey = new BmpStringValue("$returns$");
                }
            // Recording step 2 before calling $annot_func$_2 means a resume re-enters here with
            // the parameter map already restored.
            case 2:{ state = 2;
                    returnsAnnot = $annot_func$_2(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        // The entries are the parameter key with its nested map, then "$returns$"
                        // with its nested map, in that order.
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] {
                                new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnot),
                                new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            // After step 2 completes, control falls through to here and returns the built map. A
            // restored step 3, 4 or 5 also just returns result.
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            case 5:{
                    return (MapValue) result;
                }
            // Any other step leaves the switch without work and, like a yield, ends with a frame
            // push.
            default:
                break;
        }
        // The frame saves result, the typedesc, both keys and both nested maps, so either nested
        // step can be resumed with the others intact.
        $annot_func$_1Frame frame = new $annot_func$_1Frame();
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
     * Builds a one-entry map<any> with the lang.annotations tainted key set to true.
     * $annot_func$_3 calls it and places the map under "$returns$".
     */
    public static MapValue $annot_func$_4(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_4Frame frame = ($annot_func$_4Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // This tainted key is the only entry. No parameter annotation is built here.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate returns the new map. A fresh call reaches the case 1 break and
                    // returns it at the end of the method.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_4Frame frame = new $annot_func$_4Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> whose only entry maps "$returns$" to the map from $annot_func$_4. A yield
     * in the nested call pushes this frame with state 1, so the resume calls it again from there.
     */
    public static MapValue $annot_func$_3(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_3Frame frame = ($annot_func$_3Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is made in step 0 and saved with the frame, so a resume at step
                // 1 still has it.
                returnsKey = new BmpStringValue("$returns$");
                }
            // state becomes 1 before the nested call, so a resume restarts at this call, not at
            // step 0.
            case 1:{ state = 1;
                    returnsAnnot = $annot_func$_4(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        // The one entry pairs "$returns$" with the nested tainted map. The new map
                        // comes from instantiate on the step-0 typedesc.
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            // A completed step 1 falls through to here and returns the map. Steps 2 to 4 on resume
            // return result unchanged.
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // This is reached after a nested yield or an unknown step. The frame keeps the typedesc,
        // key and any nested map for the next entry.
        $annot_func$_3Frame frame = new $annot_func$_3Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> with the tainted key mapped to true. $annot_func$_5 is its caller.
     */
    public static MapValue $annot_func$_6(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_6Frame frame = ($annot_func$_6Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The entry key names the tainted annotation, and the boxed value is always true.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // The map is created from the typedesc and returned after falling into case
                    // 1's break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_6Frame frame = new $annot_func$_6Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with a single "$returns$" entry holding the map from $annot_func$_6,
     * resuming at step 1 if that call yields.
     */
    public static MapValue $annot_func$_5(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_5Frame frame = ($annot_func$_5Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                // The typedesc and returns key are created once in step 0 and restored from the
                // frame on resume.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested tainted map is fetched in step 1. A yield here skips the
                    // instantiate below until the method is resumed.
                    returnsAnnot = $annot_func$_6(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // instantiate builds the result from the one "$returns$" entry.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The saved frame holds state 1 when the nested call yielded, so the next entry resumes at
        // that call.
        $annot_func$_5Frame frame = new $annot_func$_5Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> setting the tainted key to true. Only $annot_func$_7 calls it in this
     * class.
     */
    public static MapValue $annot_func$_8(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_8Frame frame = ($annot_func$_8Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Same tainted key as the other leaf builders. Only the caller differs.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // Creates the map on this strand. state stays 0, so the method returns after
                    // case 1's break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_8Frame frame = new $annot_func$_8Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with "$returns$" mapped to the map from $annot_func$_8. It follows the
     * same two-step layout as $annot_func$_3.
     */
    public static MapValue $annot_func$_7(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_7Frame frame = ($annot_func$_7Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is made before any nested call, so it is always in the frame by
                // the time a yield can happen.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // state is already 1 here, so a yield inside $annot_func$_8 resumes at this
                    // call.
                    returnsAnnot = $annot_func$_8(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The result map is instantiated only after the nested map is available.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The frame records the typedesc, key, nested map and step so the resume can finish the
        // build.
        $annot_func$_7Frame frame = new $annot_func$_7Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any>: the tainted key mapped to true, used by $annot_func$_9.
     */
    public static MapValue $annot_func$_10(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_10Frame frame = ($annot_func$_10Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The entry key is the lang.annotations tainted name, and the value is boxed true.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate returns the new map, which is returned through case 1's break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_10Frame frame = new $annot_func$_10Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with one "$returns$" entry holding the map from $annot_func$_10, yielding
     * and resuming at step 1 as needed.
     */
    public static MapValue $annot_func$_9(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_9Frame frame = ($annot_func$_9Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Step 0 prepares the returns key. Its frame slot keeps it across a suspension.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested builder is called at step 1. A yield there breaks out to the
                    // frame push below.
                    returnsAnnot = $annot_func$_10(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The map is built from the single entry once the nested map is in hand.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saved only after a nested yield or an unexpected step, so the next entry re-enters with
        // the same typedesc and key.
        $annot_func$_9Frame frame = new $annot_func$_9Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any>, tainted key set to true. Its caller is $annot_func$_11.
     */
    public static MapValue $annot_func$_12(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_12Frame frame = ($annot_func$_12Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The key string is identical to the one in the other tainted builders, so these
                // maps are equal in content.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // Builds the map, then returns it after falling from case 0 into case 1's
                    // break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_12Frame frame = new $annot_func$_12Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> whose "$returns$" entry holds the map from $annot_func$_12, using the same
     * resumable steps as the other returns builders.
     */
    public static MapValue $annot_func$_11(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_11Frame frame = ($annot_func$_11Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is created in step 0 and restored from the frame when resuming
                // at step 1.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // state 1 was set first, so a yield inside $annot_func$_12 resumes here rather
                    // than at the start.
                    returnsAnnot = $annot_func$_12(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The result is a new map with exactly the one "$returns$" entry.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // This runs only after a yield or for a step outside the handled cases, and it preserves
        // all locals for resumption.
        $annot_func$_11Frame frame = new $annot_func$_11Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> mapping the tainted key to true, used by $annot_func$_13.
     */
    public static MapValue $annot_func$_14(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_14Frame frame = ($annot_func$_14Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The key is the tainted annotation name, and boxed true is its value.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate creates the map. The method then breaks out of case 1 and
                    // returns it.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_14Frame frame = new $annot_func$_14Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with "$returns$" mapped to the map from $annot_func$_14, and can be
     * resumed at step 1.
     */
    public static MapValue $annot_func$_13(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_13Frame frame = ($annot_func$_13Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Step 0 makes the returns key so that it is saved with the frame if step 1
                // yields.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested map is requested at step 1. A yield leaves the switch before
                    // instantiate runs.
                    returnsAnnot = $annot_func$_14(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The single entry pairs "$returns$" with the nested tainted map.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saves the typedesc, key, nested map and step for the next entry on this strand.
        $annot_func$_13Frame frame = new $annot_func$_13Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with one entry, the lang.annotations untainted key mapped to true.
     * $annot_func$_106 nests it under "$param$.numberOfChars".
     */
    public static MapValue $annot_func$_105(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_105Frame frame = ($annot_func$_105Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Untainted rather than tainted. This leaf and $annot_func$_0 are the two builders
                // that use this key.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // Creates the map from the typedesc and returns it once control breaks out of
                    // case 1.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_105Frame frame = new $annot_func$_105Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * One-entry map<any> with the tainted key mapped to true. $annot_func$_106 stores it under
     * "$returns$".
     */
    public static MapValue $annot_func$_107(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_107Frame frame = ($annot_func$_107Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The tainted key is the map's only entry, with boxed true as its value.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate builds the map, which is returned at the end of the method.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_107Frame frame = new $annot_func$_107Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a two-entry map<any>: "$param$.numberOfChars" mapped to the map from $annot_func$_105
     * and "$returns$" mapped to the map from $annot_func$_107. Its steps match $annot_func$_1
     * exactly.
     */
    public static MapValue $annot_func$_106(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString paramKey = null;
        MapValue paramAnnot = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Popping first restores both keys and any nested map already built, so a resume at
            // step 2 keeps the parameter map from step 1.
            $annot_func$_106Frame frame = ($annot_func$_106Frame) strand.frames[--strand.resumeIndex];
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
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The parameter key is made in step 0 alongside the typedesc, before any nested
                // call can yield.
                paramKey = new BmpStringValue("$param$.numberOfChars");
                }
            // state is set to 1 before the nested untainted builder runs, so a yield there resumes
            // at this call.
            case 1:{ state = 1;
                    paramAnnot = $annot_func$_105(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The returns key is created only after the parameter map succeeds. A resume
                    // at step 2 restores it from the frame.
                    returnsKey = new BmpStringValue("$returns$");
                }
            // Recording step 2 first means a yield in $annot_func$_107 resumes at that call
            // without rebuilding the parameter map.
            case 2:{ state = 2;
                    returnsAnnot = $annot_func$_107(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        // The parameter entry comes first and the returns entry second, both as
                        // nested maps.
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] {
                                new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnot),
                                new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnot) };
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            // Completed builds fall through to here and return the map. Restored steps 3 to 5
            // return result directly.
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            case 5:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The frame carries both keys and both nested maps, so either step can resume without
        // losing the other's work.
        $annot_func$_106Frame frame = new $annot_func$_106Frame();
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
     * One-entry map<any> with the tainted key mapped to true, called from $annot_func$_108.
     */
    public static MapValue $annot_func$_109(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_109Frame frame = ($annot_func$_109Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Same tainted key as the other leaves. The value is always boxed true.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate creates the map, and the fall-through into case 1's break
                    // returns it.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_109Frame frame = new $annot_func$_109Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> holding "$returns$" mapped to the map from $annot_func$_109. A nested
     * yield pushes this frame with state 1.
     */
    public static MapValue $annot_func$_108(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_108Frame frame = ($annot_func$_108Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is made once in step 0 and comes back from the frame on resume.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested tainted map is requested at step 1. The yield check decides
                    // whether to finish now or save the frame.
                    returnsAnnot = $annot_func$_109(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // Builds the result from the single "$returns$" entry.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saved only on a nested yield or an unrecognised step, so the next entry resumes with the
        // same key and typedesc.
        $annot_func$_108Frame frame = new $annot_func$_108Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any>, tainted key set to true. $annot_func$_110 is its caller.
     */
    public static MapValue $annot_func$_111(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_111Frame frame = ($annot_func$_111Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The key names the tainted annotation and is the only entry in the map.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // The map is instantiated on the strand and returned through case 1's break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_111Frame frame = new $annot_func$_111Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with a "$returns$" entry holding the map from $annot_func$_111, and can
     * resume at step 1 after a yield.
     */
    public static MapValue $annot_func$_110(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_110Frame frame = ($annot_func$_110Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Step 0 prepares the returns key for use and for saving with the frame.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // With state already 1, a yield inside $annot_func$_111 resumes at this call.
                    returnsAnnot = $annot_func$_111(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The result map has exactly one entry, pairing "$returns$" with the
                        // nested map.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The frame keeps the typedesc, key, nested map and step so the build can finish later.
        $annot_func$_110Frame frame = new $annot_func$_110Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> mapping the tainted key to true, used by $annot_func$_112.
     */
    public static MapValue $annot_func$_113(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_113Frame frame = ($annot_func$_113Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Identical key to the other tainted builders, with boxed true as the value.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // Creates the map, and the method returns it after case 1's break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_113Frame frame = new $annot_func$_113Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with "$returns$" mapped to the map from $annot_func$_113, following the
     * two-step resumable layout.
     */
    public static MapValue $annot_func$_112(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_112Frame frame = ($annot_func$_112Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is made in step 0 so it survives a yield in step 1.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested map is fetched at step 1. A yield breaks to the frame push
                    // instead of building the result.
                    returnsAnnot = $annot_func$_113(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The single-entry result map is created only after the nested map is
                        // available.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // This runs after a nested yield or an unknown step and records everything needed to
        // resume.
        $annot_func$_112Frame frame = new $annot_func$_112Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> with the tainted key mapped to true. $annot_func$_114 calls it.
     */
    public static MapValue $annot_func$_115(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_115Frame frame = ($annot_func$_115Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The tainted key is the only entry, and its value is boxed true.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate builds the map, and the method returns it once control breaks
                    // out of case 1.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_115Frame frame = new $annot_func$_115Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> whose "$returns$" entry holds the map from $annot_func$_115, resumable at
     * step 1.
     */
    public static MapValue $annot_func$_114(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_114Frame frame = ($annot_func$_114Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Step 0 creates the returns key, which is restored from the frame on a later
                // entry.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // state 1 is already recorded, so a yield inside $annot_func$_115 re-enters at
                    // this call.
                    returnsAnnot = $annot_func$_115(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // instantiate creates the result with the single "$returns$" entry.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Saved after a nested yield or an unexpected step, with the typedesc, key, nested map and
        // step.
        $annot_func$_114Frame frame = new $annot_func$_114Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any>: the tainted key mapped to true, called by $annot_func$_116.
     */
    public static MapValue $annot_func$_117(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_117Frame frame = ($annot_func$_117Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The key is the tainted annotation name, and the value is boxed true.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // The map is built on the strand and returned after falling into case 1's
                    // break.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_117Frame frame = new $annot_func$_117Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> with "$returns$" mapped to the map from $annot_func$_117, using the same
     * resume steps as the other returns builders.
     */
    public static MapValue $annot_func$_116(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_116Frame frame = ($annot_func$_116Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // Step 0 makes the returns key before any nested call can yield.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // The nested tainted map is requested at step 1. A yield leaves the switch
                    // before the result is built.
                    returnsAnnot = $annot_func$_117(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The result map holds only the "$returns$" entry with the nested map.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // The frame preserves the typedesc, key, nested map and step so the next entry can finish
        // the build.
        $annot_func$_116Frame frame = new $annot_func$_116Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * One-entry map<any> with the tainted key mapped to true. $annot_func$_118 is its caller.
     */
    public static MapValue $annot_func$_119(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString annotKey = null;
        java.lang.Object annotValue = null;
        boolean paramFlag = false;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_119Frame frame = ($annot_func$_119Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            annotKey = frame._3;
            annotValue = frame._4;
            paramFlag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // This builder uses the same tainted key as the others. Only its caller differs.
                annotKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean annotFlag = true;
                {
                    BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                            annotKey, annotFlag) };
                    // instantiate creates the map, and the fall-through into case 1's break
                    // returns it.
                    result = typedesc.instantiate(strand, initialValues);
                }
                }
            case 1:{
                    break;
                }
            case 2:{
                    break;
                }
            case 3:{
                    break;
                }
            default:{
                    $annot_func$_119Frame frame = new $annot_func$_119Frame();
                    frame._0 = (MapValue) result;
                    frame._1 = typedesc;
                    frame._3 = annotKey;
                    frame._4 = annotValue;
                    frame._5 = paramFlag;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return (MapValue) result;
                }
        }
        return (MapValue) result;
    }

    /**
     * Builds a map<any> holding "$returns$" mapped to the map from $annot_func$_119, resuming at
     * step 1 if that call yields.
     */
    public static MapValue $annot_func$_118(Strand strand) {
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsAnnot = null;
        java.lang.Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_118Frame frame = ($annot_func$_118Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsAnnot = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[] {  });
                // The returns key is prepared in step 0 and saved with the frame for a later
                // resume.
                returnsKey = new BmpStringValue("$returns$");
                }
            case 1:{ state = 1;
                    // With state set to 1, a yield inside $annot_func$_119 resumes at this call
                    // rather than at step 0.
                    returnsAnnot = $annot_func$_119(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    {
                        BMapInitialValueEntry[] initialValues = new BMapInitialValueEntry[] { new MappingInitialValueEntry.KeyValueEntry(
                                returnsKey, returnsAnnot) };
                        // The single "$returns$" entry is turned into the result map by
                        // instantiate.
                        result = typedesc.instantiate(strand, initialValues);
                    }
                }
            case 2:{
                    return (MapValue) result;
                }
            case 3:{
                    return (MapValue) result;
                }
            case 4:{
                    return (MapValue) result;
                }
            default:
                break;
        }
        // Pushed after a nested yield or an unknown step, so the next invocation on this strand
        // pops it first and continues the build.
        $annot_func$_118Frame frame = new $annot_func$_118Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsAnnot;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
