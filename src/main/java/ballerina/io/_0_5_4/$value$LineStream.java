package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * The LineStream object: the iterator behind ReadableCharacterChannel.lineStream. next gives the
 * channel's next line as a {value} record, or nil at the end; close closes the channel once.
 */
public class $value$LineStream extends AbstractObjectValue {
    public BObject readableCharacterChannel;
    public boolean isClosed;

    public $value$LineStream(BObjectType type) {
        super(type);
    }

    /**
     * Calls the attached function by name; the arguments come as (value, given) pairs.
     */
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand, (BObject) args[0], (boolean) args[1]);
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            default:
                throw new BLangRuntimeException("No such method: " + funcName);
        }
    }

    /**
     * Keeps the channel; the stream starts open. Nothing here can yield.
     */
    public Object $init$(Strand strand, BObject readableCharacterChannel, boolean readableCharacterChannelGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        this.readableCharacterChannel = readableCharacterChannel;
        this.isClosed = false;
        return null;
    }

    /**
     * The next line as a {value} record ($anonType$_5). After close, at the end of the channel, or
     * when the line cannot be read, the result is nil and the stream ends.
     */
    public Object next(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object line = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LineStream$nextFrame frame = (LineStream$nextFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            line = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (this.isClosed) {
                    result = null;
                    return result;
                }
            case 1:
                state = 1;
                line = line_stream.readLine(strand, this.readableCharacterChannel, true);
                if (strand.isYielded()) {
                    break;
                }
                if (TypeChecker.checkIsType(line, PredefinedTypes.TYPE_STRING)) {
                    TypedescValue recordType = new TypedescValueImpl($_init.$type$$anonType$_5, new MapValue[0]);
                    result = recordType.instantiate(strand, new BMapInitialValueEntry[] {
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("value"), line) });
                } else {
                    result = null;
                }
            case 2:
                return result;
            default:
                break;
        }
        LineStream$nextFrame frame = new LineStream$nextFrame();
        frame._0 = result;
        frame._1 = line;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Closes the channel unless the stream is closed already; it counts as closed once the close
     * succeeded. Nil, or an io error.
     */
    public Object close(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object closeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LineStream$closeFrame frame = (LineStream$closeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            closeResult = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                if (this.isClosed) {
                    result = null;
                    return result;
                }
            case 1:
                state = 1;
                closeResult = line_stream.closeReader(strand, this.readableCharacterChannel, true);
                if (strand.isYielded()) {
                    break;
                }
                if (closeResult == null) {
                    this.isClosed = true;
                }
                result = closeResult;
            case 2:
                return result;
            default:
                break;
        }
        LineStream$closeFrame frame = new LineStream$closeFrame();
        frame._0 = result;
        frame._1 = closeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
