/*
 * Connects the writable character channel operations to CharacterChannelUtils: setting up a
 * channel over a byte channel with an encoding, writing a string from an offset, writing JSON, XML
 * or a properties map, and closing. Every method has the same resumable shape: stop if the strand
 * is cancelled, restore a saved frame if the strand is resuming, then either call the native
 * helper or collect the outcome the strand was given while blocked. If the strand yielded, the
 * method saves a frame and returns early; otherwise the write and close methods check the result
 * against a union type. The strand's frames array and resumeIndex are the shared state, used as a
 * stack.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BXml;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.RefValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.XmlValue;

import org.ballerinalang.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * Holds only static methods, one per channel operation. Each method keeps its locals in a matching
 * frame class so a yielded call can pick up where it stopped; the frame's fields mirror the
 * parameters and locals one for one.
 */
public class writable_character_channel {

    /**
     * Binds the character channel object to the byte channel and encoding through
     * CharacterChannelUtils.initCharacterChannel. Unlike the other methods, it never reads
     * strand.returnValue and never type-checks anything, so the value it returns is whatever
     * result holds: null unless a restored frame carried something else.
     */
    public static Object initWritableCharacterChannel(Strand strand, BObject characterChannel, boolean sync,
            BObject byteChannel, boolean sync1, BString encoding, boolean sync2) {
        // Cancellation is checked before any frame is restored, so a cancelled strand stops here
        // even when it is resuming; its saved frame stays in strand.frames.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        BObject byteChannelObject = null;
        BString encodingString = null;
        Object result = null;
        // The state is 0 on a fresh call and 1 once the native call has been reached; a frame
        // saved after a yield always records 1, so resuming skips the parameter copying and goes
        // straight to the blocked-on-extern check.
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            // Pre-decrement pairs with the post-increment used when saving. For example, a first
            // call yields with resumeIndex 0, stores its frame at index 0 and leaves resumeIndex
            // at 1; on resume, resumeIndex 1 is greater than 0, the frame at index 0 is read and
            // resumeIndex drops back to 0. The cast assumes the top frame was pushed by this same
            // method.
            initWritableCharacterChannelFrame frame = (initWritableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            byteChannel = frame._2;
            sync1 = frame._syn1;
            encoding = frame._3;
            sync2 = frame._syn2;
            characterChannelObject = frame.$_param_jobject_var0_$;
            byteChannelObject = frame.$_param_jobject_var1_$;
            encodingString = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // No break here: state 0 deliberately falls through into state 1 so a fresh call
                // goes on to the native call in the same pass.
                characterChannelObject = characterChannel;
                byteChannelObject = byteChannel;
                encodingString = encoding;
            case 1:
                state = 1;
                // A strand that was blocked on the native call has already run it, so the call is
                // not repeated; the flag is cleared so a later native call on this strand takes
                // the normal path.
                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        // The panic is cleared from the strand before being thrown so it is raised
                        // once and not again on a later call.
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    // Runs only when the strand was not blocked; this is where the channel is
                    // actually created.
                    CharacterChannelUtils.initCharacterChannel(characterChannelObject, byteChannelObject, encodingString);
                }
                // If the native call made the strand yield, the method leaves the switch with
                // state still 1 and falls to the frame-saving code below, so the next run enters
                // the blocked branch.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                // States 2 and 3 and a completed state 1 all end here, returning result unchanged.
                return result;
            // Any other state value skips the work and goes straight to saving a frame.
            default:
                break;
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        initWritableCharacterChannelFrame frame = new initWritableCharacterChannelFrame();
        frame._0 = result;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame._2 = byteChannel;
        frame._syn1 = sync1;
        frame._3 = encoding;
        frame._syn2 = sync2;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_param_jobject_var1_$ = byteChannelObject;
        frame.$_param_jobject_var2_$ = encodingString;
        frame.state = state;
        // The frame goes on top of the stack; frames pushed later by callers sit above it and are
        // popped before this method runs again.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes content to the channel starting at startOffset through CharacterChannelUtils.write
     * and returns the result cast to int or one of six io error types. The three sync flags are
     * only carried in the frame so a resumed call sees the same arguments.
     */
    public static Object writeExtern(Strand strand, BObject characterChannel, boolean sync, BString content, boolean sync1,
            long startOffset, boolean sync2) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        BString contentString = null;
        Object result = null;
        // result holds the raw value from the native call or from strand.returnValue; castResult
        // holds it after the union check and is what every exit returns, so an early yield returns
        // its current value, null on a fresh call.
        Object castResult = null;
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            // Both result and castResult are restored, so a resumed call still has the values it
            // held before yielding.
            writeExternFrame frame = (writeExternFrame) strand.frames[--strand.resumeIndex];
            castResult = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            content = frame._2;
            sync1 = frame._syn1;
            startOffset = frame._3;
            sync2 = frame._syn2;
            characterChannelObject = frame.$_param_jobject_var0_$;
            contentString = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        // Leaving block l2 skips the native call and jumps to the plain return of castResult;
        // leaving block l1 skips everything and saves a frame.
        l1 : {
            l2 : {
                switch (state) {
                    case 0:
                        // ErrorValue is rethrown unchanged so Ballerina errors keep their
                        // identity; any other Throwable is wrapped by
                        // ErrorUtils.createInteropError before leaving the method.
                        try {
                            characterChannelObject = characterChannel;
                            contentString = content;
                            break;
                        } catch (ErrorValue value) {
                            throw value;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    // State 1 leaves the switch and joins state 0 at the native-call block, which
                    // then takes the blocked branch if the strand was blocked.
                    case 1:
                        break;
                    // State 2 skips the native call and returns the castResult restored from the
                    // frame.
                    case 2:
                        break l2;
                    // State 3 returns castResult at once, before any further checks.
                    case 3:
                        return castResult;
                    // Any other state saves a frame and returns without calling the native method.
                    default:
                        break l1;
                }
                try {
                    // The state is set before the call so that a yield during the call records 1
                    // in the saved frame.
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        // On resumption after blocking, the outcome of the native call is taken
                        // from strand.returnValue instead of calling write again, which would
                        // write the content twice.
                        result = strand.returnValue;
                    } else {
                        // startOffset is passed through as a long; it is restored from the frame
                        // along with the other arguments, so a resumed call uses the same offset.
                        result = CharacterChannelUtils.write(characterChannelObject, contentString, startOffset);
                    }
                    // A yield leaves castResult unset, so the early return below the save gives
                    // back its current value and the real value arrives through strand.returnValue
                    // later.
                    if (strand.isYielded()) {
                        break l1;
                    }
                    Object resultValue = result;
                    // Values that are not Ballerina runtime values are wrapped in a HandleValue
                    // before the type check. For example, a Long 5 from write is a Number, stays
                    // as it is, and matches int in the union; a BError is likewise passed through
                    // untouched.
                    if (!(resultValue instanceof BError) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean) && !(resultValue instanceof SimpleValue) && !(resultValue instanceof RefValue)) {
                        Object handle = resultValue;
                        resultValue = new HandleValue(handle);
                    }
                    Type[] types = new Type[] {
                        PredefinedTypes.TYPE_INT, $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError, $_init.$type$EofError};
                    // Whatever checkCast throws goes through the catches below: an ErrorValue as
                    // it is, anything else wrapped as an interop error. On success, castResult is
                    // the value as typed by the union.
                    castResult = TypeChecker.checkCast(resultValue, new BUnionType(types, 4, true));
                } catch (ErrorValue value) {
                    throw value;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
            }
            try {
                // This is the shared normal exit, reached both after the type check and when state
                // 2 jumps out of l2.
                return castResult;
            } catch (ErrorValue value) {
                throw value;
            } catch (Throwable e) {
                throw ErrorUtils.createInteropError(e);
            }
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        writeExternFrame frame = new writeExternFrame();
        frame._0 = castResult;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame._2 = content;
        frame._syn1 = sync1;
        frame._3 = startOffset;
        frame._syn2 = sync2;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_param_jobject_var1_$ = contentString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // The frame is stored with state 1, castResult and result, so the resumed call continues
        // from the blocked-on-extern check with the same locals.
        strand.frames[strand.resumeIndex++] = frame;
        return castResult;
    }

    /**
     * Writes a JSON value to the channel through CharacterChannelUtils.writeJson. The result must
     * be nil or one of the six io error types, so a successful write returns null.
     */
    public static Object writeJsonExtern(Strand strand, BObject characterChannel, boolean sync, Object content,
            boolean sync1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        Object json = null;
        Object result = null;
        Object castResult = null;
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            writeJsonExternFrame frame = (writeJsonExternFrame) strand.frames[--strand.resumeIndex];
            castResult = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            content = frame._2;
            sync1 = frame._syn1;
            characterChannelObject = frame.$_param_jobject_var0_$;
            json = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        l1 : {
            l2 : {
                switch (state) {
                    case 0:
                        try {
                            characterChannelObject = characterChannel;
                            // The JSON content is passed on as a plain Object with no cast, so any
                            // value the caller gave reaches writeJson.
                            json = content;
                            break;
                        } catch (ErrorValue value) {
                            throw value;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return castResult;
                    default:
                        break l1;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // writeJson is called only on a fresh or unblocked run; a blocked strand
                        // gets its outcome from strand.returnValue above.
                        result = CharacterChannelUtils.writeJson(characterChannelObject, json);
                    }
                    if (strand.isYielded()) {
                        break l1;
                    }
                    Object resultValue = result;
                    // Here null is excluded from wrapping, so a null from the native call reaches
                    // the check as null and can match the nil member of the union.
                    if (!(resultValue instanceof BError) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean) && !(resultValue instanceof SimpleValue) && resultValue != null && !(resultValue instanceof RefValue)) {
                        Object handle = resultValue;
                        resultValue = new HandleValue(handle);
                    }
                    Type[] types = new Type[] {
                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError, $_init.$type$EofError, PredefinedTypes.TYPE_NULL};
                    // Example: writeJson returns null, null is not wrapped, it matches
                    // PredefinedTypes.TYPE_NULL, and the method returns null; a returned BError
                    // matching one of the error types is returned as that error.
                    castResult = TypeChecker.checkCast(resultValue, new BUnionType(types, 5, true));
                } catch (ErrorValue value) {
                    throw value;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
            }
            try {
                return castResult;
            } catch (ErrorValue value) {
                throw value;
            } catch (Throwable e) {
                throw ErrorUtils.createInteropError(e);
            }
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        writeJsonExternFrame frame = new writeJsonExternFrame();
        frame._0 = castResult;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame._2 = content;
        frame._syn1 = sync1;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_param_jobject_var1_$ = json;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // As in the other methods, result is stored next to castResult so both survive the yield.
        strand.frames[strand.resumeIndex++] = frame;
        return castResult;
    }

    /**
     * Writes an XML value to the channel through CharacterChannelUtils.writeXml and returns nil or
     * one of the six io error types, following the same yield and resume steps as the JSON writer.
     */
    public static Object writeXmlExtern(Strand strand, BObject characterChannel, boolean sync, XmlValue content,
            boolean sync1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        BXml xml = null;
        Object result = null;
        Object castResult = null;
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            writeXmlExternFrame frame = (writeXmlExternFrame) strand.frames[--strand.resumeIndex];
            castResult = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            content = frame._2;
            sync1 = frame._syn1;
            characterChannelObject = frame.$_param_jobject_var0_$;
            xml = frame.$_param_jobject_var1_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        l1 : {
            l2 : {
                switch (state) {
                    case 0:
                        try {
                            characterChannelObject = characterChannel;
                            // The XmlValue parameter is cast to BXml for the helper; if this cast
                            // threw, the Throwable catch below would turn it into an interop
                            // error.
                            xml = (BXml) content;
                            break;
                        } catch (ErrorValue value) {
                            throw value;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return castResult;
                    default:
                        break l1;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // The XML is written only when the strand was not already blocked on this
                        // call.
                        result = CharacterChannelUtils.writeXml(characterChannelObject, xml);
                    }
                    if (strand.isYielded()) {
                        break l1;
                    }
                    Object resultValue = result;
                    if (!(resultValue instanceof BError) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean) && !(resultValue instanceof SimpleValue) && resultValue != null && !(resultValue instanceof RefValue)) {
                        Object handle = resultValue;
                        resultValue = new HandleValue(handle);
                    }
                    Type[] types = new Type[] {
                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError, $_init.$type$EofError, PredefinedTypes.TYPE_NULL};
                    // The union is the same seven-member set of error types plus nil used by the
                    // JSON writer, so success is reported as null.
                    castResult = TypeChecker.checkCast(resultValue, new BUnionType(types, 5, true));
                } catch (ErrorValue value) {
                    throw value;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
            }
            try {
                return castResult;
            } catch (ErrorValue value) {
                throw value;
            } catch (Throwable e) {
                throw ErrorUtils.createInteropError(e);
            }
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        writeXmlExternFrame frame = new writeXmlExternFrame();
        frame._0 = castResult;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame._2 = content;
        frame._syn1 = sync1;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_param_jobject_var1_$ = xml;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // The frame keeps both the original content parameter and the cast xml local, so neither
        // needs recomputing on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return castResult;
    }

    /**
     * Writes a properties map to the channel in the given encoding through
     * CharacterChannelUtils.writeProperties, returning nil on success or one of the six io error
     * types.
     */
    public static Object writePropertiesExtern(Strand strand, BObject characterChannel, boolean sync, MapValue properties,
            boolean sync1, BString encoding, boolean sync2) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        BMap propertiesMap = null;
        BString encodingString = null;
        Object result = null;
        Object castResult = null;
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            writePropertiesExternFrame frame = (writePropertiesExternFrame) strand.frames[--strand.resumeIndex];
            castResult = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            properties = frame._2;
            sync1 = frame._syn1;
            encoding = frame._3;
            sync2 = frame._syn2;
            characterChannelObject = frame.$_param_jobject_var0_$;
            propertiesMap = frame.$_param_jobject_var1_$;
            encodingString = frame.$_param_jobject_var2_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        l1 : {
            l2 : {
                switch (state) {
                    case 0:
                        try {
                            characterChannelObject = characterChannel;
                            // MapValue is cast to BMap because the helper takes the API map type;
                            // a failing cast is wrapped as an interop error by the catch below.
                            propertiesMap = (BMap) properties;
                            encodingString = encoding;
                            break;
                        } catch (ErrorValue value) {
                            throw value;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return castResult;
                    default:
                        break l1;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // Both the map and the encoding string go to the helper, which is given
                        // the encoding separately from the one the channel was created with.
                        result = CharacterChannelUtils.writeProperties(characterChannelObject, propertiesMap, encodingString);
                    }
                    if (strand.isYielded()) {
                        break l1;
                    }
                    Object resultValue = result;
                    if (!(resultValue instanceof BError) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean) && !(resultValue instanceof SimpleValue) && resultValue != null && !(resultValue instanceof RefValue)) {
                        Object handle = resultValue;
                        resultValue = new HandleValue(handle);
                    }
                    Type[] types = new Type[] {
                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError, $_init.$type$EofError, PredefinedTypes.TYPE_NULL};
                    // Only nil or the listed io errors pass this check; any other value makes
                    // checkCast throw, and that is rethrown or wrapped by the catches.
                    castResult = TypeChecker.checkCast(resultValue, new BUnionType(types, 5, true));
                } catch (ErrorValue value) {
                    throw value;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
            }
            try {
                return castResult;
            } catch (ErrorValue value) {
                throw value;
            } catch (Throwable e) {
                throw ErrorUtils.createInteropError(e);
            }
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        writePropertiesExternFrame frame = new writePropertiesExternFrame();
        frame._0 = castResult;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame._2 = properties;
        frame._syn1 = sync1;
        frame._3 = encoding;
        frame._syn2 = sync2;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_param_jobject_var1_$ = propertiesMap;
        frame.$_param_jobject_var2_$ = encodingString;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // All three arguments and their sync flags are stored so a resumed call writes the same
        // map in the same encoding.
        strand.frames[strand.resumeIndex++] = frame;
        return castResult;
    }

    /**
     * Closes the channel through CharacterChannelUtils.close and returns nil or one of the six io
     * error types; it takes only the channel and its sync flag.
     */
    public static Object closeWritableCharacterChannel(Strand strand, BObject characterChannel, boolean sync) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject characterChannelObject = null;
        Object result = null;
        Object castResult = null;
        int state = 0;
        // Restore the saved frame when the strand resumes after yielding.
        if (strand.resumeIndex > 0) {
            closeWritableCharacterChannelFrame frame = (closeWritableCharacterChannelFrame) strand.frames[--strand.resumeIndex];
            castResult = frame._0;
            characterChannel = frame._1;
            sync = frame._syn0;
            characterChannelObject = frame.$_param_jobject_var0_$;
            result = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        l1 : {
            l2 : {
                switch (state) {
                    case 0:
                        try {
                            // Only the channel object needs copying into a local; there are no
                            // other arguments to prepare.
                            characterChannelObject = characterChannel;
                            break;
                        } catch (ErrorValue value) {
                            throw value;
                        } catch (Throwable e) {
                            throw ErrorUtils.createInteropError(e);
                        }
                    case 1:
                        break;
                    case 2:
                        break l2;
                    case 3:
                        return castResult;
                    default:
                        break l1;
                }
                try {
                    state = 1;
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                        result = strand.returnValue;
                    } else {
                        // Close runs only once per call; if the strand blocked, its outcome comes
                        // from strand.returnValue instead.
                        result = CharacterChannelUtils.close(characterChannelObject);
                    }
                    if (strand.isYielded()) {
                        break l1;
                    }
                    Object resultValue = result;
                    if (!(resultValue instanceof BError) && !(resultValue instanceof Number) && !(resultValue instanceof Boolean) && !(resultValue instanceof SimpleValue) && resultValue != null && !(resultValue instanceof RefValue)) {
                        Object handle = resultValue;
                        resultValue = new HandleValue(handle);
                    }
                    Type[] types = new Type[] {
                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError, $_init.$type$EofError, PredefinedTypes.TYPE_NULL};
                    // Example: close returns null, it skips wrapping because of the null check,
                    // matches TYPE_NULL, and null is returned; a returned BError matching one of
                    // the error types comes back as that error instead.
                    castResult = TypeChecker.checkCast(resultValue, new BUnionType(types, 5, true));
                } catch (ErrorValue value) {
                    throw value;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }
            }
            try {
                return castResult;
            } catch (ErrorValue value) {
                throw value;
            } catch (Throwable e) {
                throw ErrorUtils.createInteropError(e);
            }
        }
        // Save the frame so the call can resume once the strand is rescheduled.
        closeWritableCharacterChannelFrame frame = new closeWritableCharacterChannelFrame();
        frame._0 = castResult;
        frame._1 = characterChannel;
        frame._syn0 = sync;
        frame.$_param_jobject_var0_$ = characterChannelObject;
        frame.$_ret_jobject_var_$ = result;
        frame.state = state;
        // As in every method here, pushing with the post-increment leaves resumeIndex pointing one
        // past this frame, ready for the pre-decrement on resume.
        strand.frames[strand.resumeIndex++] = frame;
        return castResult;
    }
}
