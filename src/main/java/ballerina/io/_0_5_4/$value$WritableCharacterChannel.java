/*
 * A character channel built over a byte channel, whose attached functions are each a resumable
 * step machine. The call method maps a function name to the matching method. $init$ stores the
 * byte channel and charset in fields before calling initWritableCharacterChannel. The write
 * methods and close each hand this object and their arguments to one extern in
 * writable_character_channel and return what it gives back. Every method shares the strand's frame
 * stack: it pops a frame on entry when resumeIndex is above zero, and pushes one when its call
 * yields. A yielded function must therefore be called again on the same strand to finish.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * The WritableCharacterChannel object: characters encoded with a charset into a
 * WritableByteChannel. Each attached function is a resumable state machine that forwards to its
 * extern wrapper in writable_character_channel; a call that yields saves a
 * WritableCharacterChannel$<function>Frame on the strand and continues from it on the next call.
 */
public class $value$WritableCharacterChannel extends AbstractObjectValue {
    /**
     * Set from the $init$ argument in state 0, before the extern runs; nothing else in this class
     * reads it.
     */
    public BObject bChannel;
    /**
     * Set together with bChannel in state 0 and passed unchanged to the init extern.
     */
    public BString charset;

    public $value$WritableCharacterChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        // Arguments arrive flattened, each value followed by its given flag; for example write
        // reads args[0] as content, args[2] as the long offset, and args[1] and args[3] as flags.
        // A name not listed here throws a BLangRuntimeException.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], (BString) args[2], (boolean) args[3]);
            case "write":
                return write(strand, (BString) args[0], (boolean) args[1], (long) args[2], (boolean) args[3]);
            case "writeLine":
                return writeLine(strand, (BString) args[0], (boolean) args[1]);
            case "writeJson":
                return writeJson(strand, args[0], (boolean) args[1]);
            case "writeXml":
                return writeXml(strand, (XmlValue) args[0], (boolean) args[1]);
            case "writeProperties":
                return writeProperties(strand, (MapValue) args[0], (boolean) args[1], (BString) args[2],
                        (boolean) args[3]);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the byte channel and charset, then has the extern put an encoding writer over the byte
     * channel. The result is nil.
     */
    public Object $init$(Strand strand, BObject bChannel, boolean bChannelGiven, BString charset,
            boolean charsetGiven) {
        // A cancelled strand throws here, before any frame is popped or any step runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object initResult = null;
        Object result = null;
        int state = 0;
        // A resumeIndex above zero marks this call as a resume. The top frame is popped and its
        // saved locals replace the arguments just passed, and its saved state decides where the
        // switch enters.
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$$init$Frame frame = (WritableCharacterChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            bChannel = frame._1;
            bChannelGiven = frame._syn0;
            charset = frame._2;
            charsetGiven = frame._syn1;
            initResult = frame._3;
            state = frame.state;
        }
        // The cases fall through in order. A fresh call runs state 0, which sets the fields, and
        // then state 1. A resume at state 1 skips the field stores and repeats only the extern
        // call.
        switch (state) {
            case 0:
                this.bChannel = bChannel;
                this.charset = charset;
            case 1:
                state = 1;
                initResult = writable_character_channel.initWritableCharacterChannel(strand, this, true, bChannel, true,
                        charset, true);
                // On a yield, break skips the return and reaches the frame save below with state
                // 1, so the next call re-enters at the extern.
                if (strand.isYielded()) {
                    break;
                }
                // The extern's own result is kept only in the frame; the initializer always
                // completes with nil.
                result = null;
            // This method only ever sets state 1, so case 2 is reached by fall-through and returns
            // the result.
            case 2:
                return result;
            default:
                break;
        }
        // The frame holds every argument and local, so a resume can rebuild the call exactly. It
        // is pushed at resumeIndex before the increment, which mirrors the pre-decrement pop on
        // entry.
        WritableCharacterChannel$$init$Frame frame = new WritableCharacterChannel$$init$Frame();
        frame._0 = result;
        frame._1 = bChannel;
        frame._syn0 = bChannelGiven;
        frame._2 = charset;
        frame._syn1 = charsetGiven;
        frame._3 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // The value returned here is provisional; a caller must check isYielded before using it.
        return result;
    }

    /**
     * Writes content from startOffset on; the number of characters written, or an io error.
     */
    public Object write(Strand strand, BString content, boolean contentGiven, long startOffset,
            boolean startOffsetGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$writeFrame frame = (WritableCharacterChannel$writeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            startOffset = frame._2;
            startOffsetGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // Every given flag passed on is the literal true, so startOffset is forwarded as
                // received even when startOffsetGiven is false.
                result = writable_character_channel.writeExtern(strand, this, true, content, true, startOffset, true);
                if (strand.isYielded()) {
                    break;
                }
            // Without a yield, the extern's value, a character count or an io error, is returned
            // unchanged.
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel$writeFrame frame = new WritableCharacterChannel$writeFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame._2 = startOffset;
        frame._syn1 = startOffsetGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes content followed by a newline through the write extern; nil, or an io error.
     */
    public Object writeLine(Strand strand, BString content, boolean contentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BString lineContent = null;
        Object writeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$writeLineFrame frame = (WritableCharacterChannel$writeLineFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            lineContent = frame._2;
            writeResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // The newline is appended once, in state 0. Because lineContent is saved in the
                // frame, a resume does not append it a second time. For example, "abc" becomes
                // "abc\n", four characters.
                lineContent = content.concat(new BmpStringValue("\n"));
            case 1:
                state = 1;
                // The fixed offset 0 writes the whole line, including the newline.
                writeResult = writable_character_channel.writeExtern(strand, this, true, lineContent, true, 0L, true);
                if (strand.isYielded()) {
                    break;
                }
                // The count of characters written is dropped; only an io error is returned.
                if (TypeChecker.checkIsType(writeResult, new BUnionType(new Type[] {
                        $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                        $_init.$type$AccessDeniedError, $_init.$type$FileNotFoundError,
                        $_init.$type$TypeMismatchError, $_init.$type$EofError }, 4, true))) {
                    // The result matches one of the six io error types in the union, so it is
                    // passed back as is. For example, a count of 4 matches none of them and the
                    // else branch returns nil.
                    result = writeResult;
                } else {
                    result = null;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The frame saves lineContent and writeResult as well, so a resume at state 1 needs
        // nothing recomputed.
        WritableCharacterChannel$writeLineFrame frame = new WritableCharacterChannel$writeLineFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame._2 = lineContent;
        frame._3 = writeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the JSON text of content; nil, or an io error.
     */
    public Object writeJson(Strand strand, Object content, boolean contentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$writeJsonFrame frame = (WritableCharacterChannel$writeJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // The content is typed Object and is forwarded without any check here; any
                // conversion to JSON text is left to the extern.
                result = writable_character_channel.writeJsonExtern(strand, this, true, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel$writeJsonFrame frame = new WritableCharacterChannel$writeJsonFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes the XML text of content; nil, or an io error.
     */
    public Object writeXml(Strand strand, XmlValue content, boolean contentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$writeXmlFrame frame = (WritableCharacterChannel$writeXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // The XML value is passed unchanged; the extern's result, nil or an io error, is
                // returned as is.
                result = writable_character_channel.writeXmlExtern(strand, this, true, content, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel$writeXmlFrame frame = new WritableCharacterChannel$writeXmlFrame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes properties in the properties file format, headed by comment; nil, or an io error.
     */
    public Object writeProperties(Strand strand, MapValue properties, boolean propertiesGiven, BString comment,
            boolean commentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$writePropertiesFrame frame = (WritableCharacterChannel$writePropertiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            properties = frame._1;
            propertiesGiven = frame._syn0;
            comment = frame._2;
            commentGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // The comment is forwarded even when commentGiven is false, with every given flag
                // sent as true.
                result = writable_character_channel.writePropertiesExtern(strand, this, true, properties, true, comment,
                        true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        WritableCharacterChannel$writePropertiesFrame frame = new WritableCharacterChannel$writePropertiesFrame();
        frame._0 = result;
        frame._1 = properties;
        frame._syn0 = propertiesGiven;
        frame._2 = comment;
        frame._syn1 = commentGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Flushes and closes the channel and its byte channel; nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // close takes no arguments, so only result and state need restoring on a resume.
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            WritableCharacterChannel$closeFrame frame = (WritableCharacterChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                // The same extern result, nil or an io error, is returned directly once the call
                // finishes without yielding.
                result = writable_character_channel.closeWritableCharacterChannel(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        // The saved frame carries only result and the state, 1 after a yield.
        WritableCharacterChannel$closeFrame frame = new WritableCharacterChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
