package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * The ReadableCharacterChannel object: characters decoded from a ReadableByteChannel with a
 * charset. Each attached function is a resumable state machine that forwards to its extern wrapper
 * in readable_character_channel; a call that yields saves a
 * ReadableCharacterChannel$<function>Frame on the strand and continues from it on the next call.
 */
public class $value$ReadableCharacterChannel extends AbstractObjectValue {
    public BObject byteChannel;
    public BString charset;

    public $value$ReadableCharacterChannel(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1], (BString) args[2], (boolean) args[3]);
            case "read":
                return read(strand, (long) args[0], (boolean) args[1]);
            case "readString":
                return readString(strand);
            case "readAllLines":
                return readAllLines(strand);
            case "readJson":
                return readJson(strand);
            case "readXml":
                return readXml(strand);
            case "readProperty":
                return readProperty(strand, (BString) args[0], (boolean) args[1], (BString) args[2], (boolean) args[3]);
            case "lineStream":
                return lineStream(strand);
            case "readAllProperties":
                return readAllProperties(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the byte channel and charset, then has the extern put a decoding reader over the byte
     * channel. The result is nil.
     */
    public Object $init$(Strand strand, BObject byteChannel, boolean byteChannelGiven, BString charset,
            boolean charsetGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$$init$Frame frame = (ReadableCharacterChannel$$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            byteChannel = frame._1;
            byteChannelGiven = frame._syn0;
            charset = frame._2;
            charsetGiven = frame._syn1;
            initResult = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                this.byteChannel = byteChannel;
                this.charset = charset;
            case 1:
                state = 1;
                initResult = readable_character_channel.initReadableCharacterChannel(strand, this, true, byteChannel,
                        true, charset, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$$init$Frame frame = new ReadableCharacterChannel$$init$Frame();
        frame._0 = result;
        frame._1 = byteChannel;
        frame._syn0 = byteChannelGiven;
        frame._2 = charset;
        frame._syn1 = charsetGiven;
        frame._3 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Up to numberOfChars characters, or an io error (EofError at the end of the channel).
     */
    public Object read(Strand strand, long numberOfChars, boolean numberOfCharsGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readFrame frame = (ReadableCharacterChannel$readFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            numberOfChars = frame._1;
            numberOfCharsGiven = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readExtern(strand, this, true, numberOfChars, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readFrame frame = new ReadableCharacterChannel$readFrame();
        frame._0 = result;
        frame._1 = numberOfChars;
        frame._syn0 = numberOfCharsGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The rest of the channel as one string, or an io error.
     */
    public Object readString(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readStringFrame frame = (ReadableCharacterChannel$readStringFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readAllAsStringExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readStringFrame frame = new ReadableCharacterChannel$readStringFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The rest of the channel as a string[] of lines, or an io error.
     */
    public Object readAllLines(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readAllLinesFrame frame = (ReadableCharacterChannel$readAllLinesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readAllLinesExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readAllLinesFrame frame = new ReadableCharacterChannel$readAllLinesFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The rest of the channel parsed as json, or an io error.
     */
    public Object readJson(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readJsonFrame frame = (ReadableCharacterChannel$readJsonFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readJsonExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readJsonFrame frame = new ReadableCharacterChannel$readJsonFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The rest of the channel parsed as xml, or an io error.
     */
    public Object readXml(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readXmlFrame frame = (ReadableCharacterChannel$readXmlFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readXmlExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readXmlFrame frame = new ReadableCharacterChannel$readXmlFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value of the property key, defaultValue ("" when not given) when there is none, or an io
     * error.
     */
    public Object readProperty(Strand strand, BString key, boolean keyGiven, BString defaultValue,
            boolean defaultValueGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readPropertyFrame frame = (ReadableCharacterChannel$readPropertyFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            key = frame._1;
            keyGiven = frame._syn0;
            defaultValue = frame._2;
            defaultValueGiven = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // defaultValue is optional and defaults to the empty string.
                if (!defaultValueGiven) {
                    defaultValue = new BmpStringValue("");
                }
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readPropertyExtern(strand, this, true, key, true, defaultValue,
                        true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readPropertyFrame frame = new ReadableCharacterChannel$readPropertyFrame();
        frame._0 = result;
        frame._1 = key;
        frame._syn0 = keyGiven;
        frame._2 = defaultValue;
        frame._syn1 = defaultValueGiven;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A stream<string> of the channel's lines, through a new LineStream over this channel.
     */
    public Object lineStream(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject lineStream = null;
        Object initResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$lineStreamFrame frame = (ReadableCharacterChannel$lineStreamFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            lineStream = frame._1;
            initResult = frame._2;
            state = frame.state;
        }
        switch (state) {
            case 0:
                lineStream = new $value$LineStream((BObjectType) $_init.$type$LineStream);
            case 1:
                // The object is built before its init, so a resume re-runs only the init on it.
                state = 1;
                initResult = lineStream.call(strand, "$init$", new Object[]{this, true});
                if (strand.isYielded()) {
                    break;
                }
                result = new StreamValue(new BStreamType(PredefinedTypes.TYPE_STRING), lineStream);
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$lineStreamFrame frame = new ReadableCharacterChannel$lineStreamFrame();
        frame._0 = result;
        frame._1 = lineStream;
        frame._2 = initResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * All the channel's properties as a map<string>, or an io error.
     */
    public Object readAllProperties(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$readAllPropertiesFrame frame = (ReadableCharacterChannel$readAllPropertiesFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.readAllPropertiesExtern(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$readAllPropertiesFrame frame = new ReadableCharacterChannel$readAllPropertiesFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the channel and its byte channel; nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ReadableCharacterChannel$closeFrame frame = (ReadableCharacterChannel$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // State 1 is set before the call so that a yield inside it resumes at this call.
                state = 1;
                result = readable_character_channel.closeReadableCharacterChannel(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        ReadableCharacterChannel$closeFrame frame = new ReadableCharacterChannel$closeFrame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
