/*
 * Reads an in-memory string by layering channels. $init$ encodes the content as UTF-8 bytes and
 * asks string_reader.createReadableChannel for a byte channel over them. It then builds a
 * ReadableCharacterChannel on that byte channel and stores it in charChannel once its init
 * completes. readJson, readXml, readChar and close each check that charChannel holds a
 * ReadableCharacterChannel, then call the matching function on it by name ("read" for readChar).
 * Every function is resumable: a cancellation check, a frame pop on resume, a switch over state
 * whose cases fall through, and a frame push when a call yields.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;

import java.nio.charset.StandardCharsets;

/**
 * The StringReader object: reads a string through a ReadableCharacterChannel over the string's
 * bytes. Each attached function forwards to that channel; with no channel the result is nil.
 */
public class $value$StringReader extends AbstractObjectValue {
    /**
     * Holds null until $init$ stores the finished character channel; the other functions check its
     * type before casting it to BObject.
     */
    public Object charChannel;

    public $value$StringReader(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        // args holds each parameter followed by its given flag, e.g. readChar(3) arrives as
        // args[0] = 3L and args[1] = true.
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BString) args[0], (boolean) args[1], (BString) args[2], (boolean) args[3]);
            case "readJson":
                return readJson(strand);
            case "readXml":
                return readXml(strand);
            case "readChar":
                return readChar(strand, (long) args[0], (boolean) args[1]);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Turns content into its UTF-8 bytes (as string:toBytes does), puts a ReadableByteChannel over
     * them and a ReadableCharacterChannel over that, which decodes with encoding ("UTF-8" when not
     * given). The result is nil.
     */
    public Object $init$(Strand strand, BString content, boolean contentGiven, BString encoding,
            boolean encodingGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        ArrayValue contentBytes = null;
        Object byteChannel = null;
        BObject characterChannel = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        // On resume every local, including the byte array and both channels, comes back from the
        // frame, so steps already finished are not run again.
        if (strand.resumeIndex > 0) {
            StringReader$$init$Frame frame = (StringReader$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            content = frame._1;
            contentGiven = frame._syn0;
            encoding = frame._2;
            encodingGiven = frame._syn1;
            contentBytes = frame._3;
            byteChannel = frame._4;
            characterChannel = frame._5;
            initResult = frame._6;
            state = frame.state;
        }
        // A fresh call falls through cases 0, 1 and 2 in order, while a resume enters at the saved
        // state.
        switch (state) {
            case 0:
                // The default is applied only in case 0; a resume restores the already defaulted
                // encoding from the frame.
                if (!encodingGiven) {
                    encoding = new BmpStringValue("UTF-8");
                }
                // Example: content "héllo" has 5 characters but 6 UTF-8 bytes, since é takes two.
                // The byte channel is built over those 6 bytes whatever encoding was given.
                contentBytes = new ArrayValueImpl(content.getValue().getBytes(StandardCharsets.UTF_8));
            case 1:
                // State 1 is set before createReadableChannel, so a yield inside it resumes here
                // with contentBytes already restored from the frame.
                state = 1;
                byteChannel = string_reader.createReadableChannel(strand, contentBytes, true);
                if (strand.isYielded()) {
                    break;
                }
                // Created only after the byte channel is ready, so case 2 always has both locals
                // set, either from this run or from the frame.
                characterChannel = new $value$ReadableCharacterChannel(
                        (BObjectType) $_init.$type$ReadableCharacterChannel);
            case 2:
                // The object is built before its init, so a resume re-runs only the init on it.
                state = 2;
                // The byte channel and encoding are passed with true given flags, through the
                // object's own call dispatcher by name.
                initResult = characterChannel.call(strand, "$init$", new Object[]{byteChannel, true, encoding, true});
                if (strand.isYielded()) {
                    break;
                }
                // charChannel is assigned only here, after the channel's $init$ has returned
                // without yielding, so the read functions see it only once that init has finished.
                this.charChannel = characterChannel;
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // Saving contentBytes and both channels means a resume in state 2 reuses the existing byte
        // channel and character channel instead of creating new ones.
        StringReader$$init$Frame frame = new StringReader$$init$Frame();
        frame._0 = result;
        frame._1 = content;
        frame._syn0 = contentGiven;
        frame._2 = encoding;
        frame._syn1 = encodingGiven;
        frame._3 = contentBytes;
        frame._4 = byteChannel;
        frame._5 = characterChannel;
        frame._6 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The string parsed as json (through the channel's readJson), or an io error.
     */
    public Object readJson(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // isChannel is an int here but a boolean in the frame, converted on each pop and push.
        int isChannel = 0;
        BObject channel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader$readJsonFrame frame = (StringReader$readJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            isChannel = frame._1 ? 1 : 0;
            channel = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // charChannel is null until $init$ completes, and null does not pass this object
                // type check, so a reader used before init returns nil.
                isChannel = TypeChecker.checkIsType(this.charChannel, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
                // Without a character channel there is nothing to read, and the result is nil.
                if (isChannel <= 0) {
                    result = null;
                    return result;
                }
                channel = (BObject) this.charChannel;
            case 1:
                state = 1;
                // readJson is called by name with no arguments. If it yields, channel is saved in
                // the frame so the resumed call reaches the same object.
                result = channel.call(strand, "readJson", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader$readJsonFrame frame = new StringReader$readJsonFrame();
        frame._0 = result;
        frame._1 = isChannel != 0;
        frame._2 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The string parsed as xml (through the channel's readXml), or an io error.
     */
    public Object readXml(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int isChannel = 0;
        BObject channel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader$readXmlFrame frame = (StringReader$readXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            isChannel = frame._1 ? 1 : 0;
            channel = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Same check-then-forward steps as readJson.
                isChannel = TypeChecker.checkIsType(this.charChannel, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
                // Without a character channel there is nothing to read, and the result is nil.
                if (isChannel <= 0) {
                    result = null;
                    return result;
                }
                channel = (BObject) this.charChannel;
            case 1:
                state = 1;
                // The readXml result (xml or an error) is passed back without inspection.
                result = channel.call(strand, "readXml", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader$readXmlFrame frame = new StringReader$readXmlFrame();
        frame._0 = result;
        frame._1 = isChannel != 0;
        frame._2 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The next nCharacters characters (one when not given), or an io error (EofError at the end).
     */
    public Object readChar(Strand strand, long nCharacters, boolean nCharactersGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int isChannel = 0;
        BObject channel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader$readCharFrame frame = (StringReader$readCharFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            // The restored nCharacters already holds the default of 1 when it was not given, since
            // the default is set before any yield can happen.
            nCharacters = frame._1;
            nCharactersGiven = frame._syn0;
            isChannel = frame._2 ? 1 : 0;
            channel = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // nCharacters is optional and defaults to one character.
                if (!nCharactersGiven) {
                    nCharacters = 1L;
                }
                isChannel = TypeChecker.checkIsType(this.charChannel, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
                // Without a character channel there is nothing to read, and the result is nil.
                if (isChannel <= 0) {
                    result = null;
                    return result;
                }
                channel = (BObject) this.charChannel;
            case 1:
                state = 1;
                // The channel's function is read, not readChar, and nCharacters goes with a true
                // given flag, e.g. readChar() sends 1 and readChar(5) sends 5.
                result = channel.call(strand, "read", new Object[]{nCharacters, true});
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader$readCharFrame frame = new StringReader$readCharFrame();
        frame._0 = result;
        frame._1 = nCharacters;
        frame._syn0 = nCharactersGiven;
        frame._2 = isChannel != 0;
        frame._3 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the character channel; nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int isChannel = 0;
        BObject channel = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            StringReader$closeFrame frame = (StringReader$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            isChannel = frame._1 ? 1 : 0;
            channel = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Same type check as the reads; charChannel is not cleared after closing, so a
                // later call still finds the channel and forwards to it.
                isChannel = TypeChecker.checkIsType(this.charChannel, $_init.$type$ReadableCharacterChannel) ? 1 : 0;
                // Without a character channel there is nothing to read, and the result is nil.
                if (isChannel <= 0) {
                    result = null;
                    return result;
                }
                channel = (BObject) this.charChannel;
            case 1:
                state = 1;
                // Close is called by name with no arguments, and its nil-or-error result is
                // returned as is.
                result = channel.call(strand, "close", new Object[0]);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        StringReader$closeFrame frame = new StringReader$closeFrame();
        frame._0 = result;
        frame._1 = isChannel != 0;
        frame._2 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
