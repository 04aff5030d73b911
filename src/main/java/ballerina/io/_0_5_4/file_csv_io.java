/*
 * Reads and writes CSV files by path as resumable functions on a Ballerina strand. Each file
 * function opens a CSV channel through open, type-checks the result, and passes a channel on to a
 * channel_csv_io operation or to csvStream; any other open result is returned unchanged. When a
 * callee leaves the strand yielded, the function pushes its locals and current state as a frame on
 * the strand and returns. On the next call it pops that frame and jumps to the pending step. The
 * remaining functions build nested map<any> annotation maps.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only static functions, which share no state except the strand's frame stack and
 * resumeIndex, which each of them pushes to and pops from.
 */
public class file_csv_io {

    /**
     * Opens path as a readable CSV channel with a comma delimiter, "UTF8" encoding and the
     * caller's skip count, then reads it through channelReadCsv. It returns that read result, or
     * the open result unchanged when that is not a ReadableCSVChannel. If a callee yields, the
     * frame is saved and the caller must check isYielded and call again with the same strand.
     */
    public static Object fileReadCsv(Strand __strand, BString path, boolean pathSet, long skipHeaders,
            boolean skipHeadersSet) {
        // Cancellation is checked on every entry, resumed ones included, so a cancelled strand
        // throws before any frame is popped.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // These locals are exactly what the frame saves; later steps read them without recomputing
        // them, for example the read step uses channel directly, so each must be restored on
        // resume.
        Object openResult = null;
        Object delimiter = null;
        BString encoding = null;
        boolean isChannel = false;
        BObject channel = null;
        Object result = null;
        // Zero means a fresh call; the suspension points below record 4 while open is pending and
        // 6 while the read is pending.
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame and casts it to this function's
            // frame type. Frames must therefore be popped in the reverse of the order they were
            // pushed: this caller pops first, then the callee it re-invokes pops its own.
            fileReadCsvFrame frame = (fileReadCsvFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathSet = frame._syn0;
            // skipHeaders must be restored because a resume at state 4 calls open again with it.
            skipHeaders = frame._2;
            // The flag comes back in the inverted form made under case 0. Resumes enter at the
            // saved state, 4 or 6 from the suspension points, so that inversion is not repeated.
            skipHeadersSet = frame._syn1;
            openResult = frame._4;
            delimiter = frame._6;
            encoding = frame._7;
            isChannel = frame._11;
            channel = frame._13;
            state = frame.state;
        }
        // The nested labelled blocks serve as jump targets: breaking a label continues just after
        // that block. Each case below can therefore skip forward to a later step, and breaking
        // beforeSuspend skips straight to the frame save.
        beforeSuspend: {
            beforeReturn: {
                beforeEnd: {
                    beforeRead: {
                        beforeError: {
                            beforeCheck: {
                                beforeOpen: {
                                    beforeDefaults: {
                                        skipHeadersDefault: {
                                            // State 6 breaks beforeRead and continues at the read
                                            // call. States 7, 8, 10, 11 and 12 reach the return
                                            // directly, and 9 reaches it through the break after
                                            // beforeError. An unlisted state saves the frame and
                                            // returns without doing any work.
                                            switch (state) {
                                                case 0:
                                                    // From here on the flag tells whether the default applies
                                                    skipHeadersSet = !skipHeadersSet;
                                                    break;
                                                // State 1 takes the same path as 0 but leaves the
                                                // flag as it is.
                                                case 1:
                                                    break;
                                                // States 2 and 3 skip the default step but still
                                                // rebuild the delimiter and encoding, and then open
                                                // the file.
                                                case 2:
                                                    break skipHeadersDefault;
                                                case 3:
                                                    break beforeDefaults;
                                                // Re-entering at the open call lets the yielded open
                                                // resume from its own frame, which lies below this
                                                // one on the stack.
                                                case 4:
                                                    break beforeOpen;
                                                // State 5 relies on the restored isChannel and does
                                                // not repeat the type check.
                                                case 5:
                                                    break beforeCheck;
                                                case 6:
                                                    break beforeRead;
                                                case 7:
                                                    break beforeEnd;
                                                case 8:
                                                    break beforeReturn;
                                                case 9:
                                                    break beforeError;
                                                case 10:
                                                    break beforeReturn;
                                                case 11:
                                                    break beforeReturn;
                                                case 12:
                                                    break beforeReturn;
                                                default:
                                                    break beforeSuspend;
                                            }
                                            // Example: a caller passing skipHeaders 3 with its
                                            // flag true has the flag turned to false above, so
                                            // this break keeps 3. A caller passing the flag false
                                            // has it turned to true, so the count falls through to
                                            // become 0.
                                            if (!skipHeadersSet) {
                                                break beforeDefaults;
                                            }
                                            // Zero is the skip count used when the caller supplied
                                            // none.
                                            skipHeaders = 0L;
                                        }
                                    }
                                    // The delimiter is the single string "," cast to a finite type
                                    // whose one member is ",". The literal here and the member in
                                    // the set must stay equal for the cast to hold.
                                    BmpStringValue comma = new BmpStringValue(",");
                                    Set<Object> delimiters = new LinkedHashSet<>();
                                    delimiters.add(new BmpStringValue(","));
                                    delimiter = TypeChecker.checkCast(comma,
                                            new BFiniteType("$anonType$_13", delimiters, 6));
                                    // Encoding is fixed for every call; only the skip count comes
                                    // from the caller.
                                    encoding = new BmpStringValue("UTF8");
                                }
                                // state is set before the call, so a yield inside open saves state
                                // 4 and the resumed call lands back on this same call.
                                state = 4;
                                // Every option is passed with its set flag true, so open receives
                                // all of them marked as supplied, the skip count included.
                                openResult = open.openReadableCsvFile(__strand, path, true, delimiter, true, encoding,
                                        true, skipHeaders, true);
                                // On a yield the open result is not final; control jumps to the
                                // frame save with state still 4.
                                if (__strand.isYielded()) {
                                    break beforeSuspend;
                                }
                                // The outcome decides the branch below: a ReadableCSVChannel goes
                                // on to be read, and anything else becomes the result unchanged.
                                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableCSVChannel);
                            }
                            if (isChannel) {
                                // The cast runs only after the type check above has succeeded.
                                channel = (BObject) openResult;
                                break beforeRead;
                            }
                            result = openResult;
                        }
                        // Only the non-channel branch reaches this break, which skips the read and
                        // returns openResult.
                        break beforeReturn;
                    }
                    // State 6 is set before the read, so a yield inside channelReadCsv resumes
                    // here. The resumed pass reuses the restored channel and does not open the
                    // file again.
                    state = 6;
                    // The skip count here is 0 with its set flag false; the caller's count was
                    // already handed to open.
                    result = channel_csv_io.channelReadCsv(__strand, channel, true, 0L, false);
                    if (__strand.isYielded()) {
                        break beforeSuspend;
                    }
                }
            }
            // On normal completion result is either the read result or the unchanged open result.
            return result;
        }
        // On suspension, all locals and the current state go into a new frame at resumeIndex. That
        // frame sits above the frame the yielding callee pushed, which keeps the pop order correct
        // on resume.
        fileReadCsvFrame frame = new fileReadCsvFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathSet;
        frame._2 = skipHeaders;
        frame._syn1 = skipHeadersSet;
        frame._4 = openResult;
        frame._6 = delimiter;
        frame._7 = encoding;
        frame._11 = isChannel;
        frame._13 = channel;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // The value returned here is whatever result held at the yield, null on a first pass; the
        // strand's yielded status tells the caller to call again.
        return result;
    }

    /**
     * Opens path as a readable CSV channel with every option left unset and returns what the
     * channel's csvStream method returns. If opening does not give a ReadableCSVChannel, the open
     * result is returned instead.
     */
    public static Object fileReadCsvAsStream(Strand __strand, BString path, boolean pathSet) {
        // As in every function here, a cancelled strand throws before any frame is popped.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops this function's own frame; a callee that yielded pops its frame only when it is
            // re-invoked below.
            fileReadCsvAsStreamFrame frame = (fileReadCsvAsStreamFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathSet = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            state = frame.state;
        }
        beforeSuspend: {
            beforeReturn: {
                beforeEnd: {
                    beforeCall: {
                        beforeError: {
                            beforeCheck: {
                                // There is no default step here. States 0 and 1 go to the open
                                // call, 2 to the channel check, and 3 to the csvStream call.
                                // States 4 to 9 go to the return, 6 by way of beforeError, and any
                                // other value goes to the frame save.
                                switch (state) {
                                    case 0:
                                        break;
                                    case 1:
                                        break;
                                    case 2:
                                        break beforeCheck;
                                    case 3:
                                        break beforeCall;
                                    case 4:
                                        break beforeEnd;
                                    case 5:
                                        break beforeReturn;
                                    case 6:
                                        break beforeError;
                                    case 7:
                                        break beforeReturn;
                                    case 8:
                                        break beforeReturn;
                                    case 9:
                                        break beforeReturn;
                                    default:
                                        break beforeSuspend;
                                }
                                // Recording 1 before open means a yield resumes at this call. Case
                                // 1 just falls through, so the resumed path matches a fresh one
                                // apart from the restored locals.
                                state = 1;
                                // Delimiter and encoding are null and the skip count is 0, each
                                // with its set flag false, so none of them is marked as supplied.
                                openResult = open.openReadableCsvFile(__strand, path, true, null, false, null, false,
                                        0L, false);
                                if (__strand.isYielded()) {
                                    break beforeSuspend;
                                }
                                // Only a ReadableCSVChannel goes on to csvStream; any other open
                                // result is returned below.
                                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableCSVChannel);
                            }
                            if (isChannel) {
                                channel = (BObject) openResult;
                                break beforeCall;
                            }
                            result = openResult;
                        }
                        // Reached only when the open result was not a channel.
                        break beforeReturn;
                    }
                    // State 3 is set before the method call, so a yield re-invokes csvStream on
                    // the saved channel when resumed.
                    state = 3;
                    // csvStream is looked up by name on the channel object and called with no
                    // arguments, and its return value becomes this function's result.
                    result = channel.call(__strand, "csvStream", new Object[0]);
                    if (__strand.isYielded()) {
                        break beforeSuspend;
                    }
                }
            }
            return result;
        }
        // Saves the locals and state above any frame the yielding callee pushed, so the pops on
        // resume come in the right order.
        fileReadCsvAsStreamFrame frame = new fileReadCsvAsStreamFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathSet;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Opens path as a writable CSV channel with all options unset and writes the content array
     * through channelWriteCsv. It returns that call's result, or the open result when it is not a
     * WritableCSVChannel.
     */
    public static Object fileWriteCsv(Strand __strand, BString path, boolean pathSet, ArrayValue content,
            boolean contentSet) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // Pops this function's frame, which includes content, so a resumed write sends the
            // same array.
            fileWriteCsvFrame frame = (fileWriteCsvFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathSet = frame._syn0;
            content = frame._2;
            contentSet = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
        beforeSuspend: {
            beforeReturn: {
                beforeEnd: {
                    beforeWrite: {
                        beforeError: {
                            beforeCheck: {
                                // The state layout matches fileReadCsvAsStream except that states
                                // 5 and 7 clear result to null before returning. A resume in those
                                // states therefore returns nil even when the restored frame held a
                                // value.
                                switch (state) {
                                    case 0:
                                        break;
                                    case 1:
                                        break;
                                    case 2:
                                        break beforeCheck;
                                    case 3:
                                        break beforeWrite;
                                    case 4:
                                        break beforeEnd;
                                    case 5:
                                        result = null;
                                        break beforeReturn;
                                    case 6:
                                        break beforeError;
                                    case 7:
                                        result = null;
                                        break beforeReturn;
                                    case 8:
                                        break beforeReturn;
                                    case 9:
                                        break beforeReturn;
                                    case 10:
                                        break beforeReturn;
                                    default:
                                        break beforeSuspend;
                                }
                                // Recording 1 before opening lets a yield inside open resume at
                                // this call.
                                state = 1;
                                // The same unset options as fileReadCsvAsStream are passed, here
                                // to the writable variant of open.
                                openResult = open.openWritableCsvFile(__strand, path, true, null, false, null, false,
                                        0L, false);
                                if (__strand.isYielded()) {
                                    break beforeSuspend;
                                }
                                // The check is against the writable channel type; any other open
                                // result is returned unchanged.
                                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableCSVChannel);
                            }
                            if (isChannel) {
                                channel = (BObject) openResult;
                                break beforeWrite;
                            }
                            // This path skips the write entirely and returns openResult.
                            result = openResult;
                        }
                        break beforeReturn;
                    }
                    // State 3 before the write means a yield inside channelWriteCsv resumes at
                    // this call with the saved channel and content.
                    state = 3;
                    // content is passed with its flag true, so channelWriteCsv receives it marked
                    // as supplied.
                    result = channel_csv_io.channelWriteCsv(__strand, channel, true, content, true);
                    if (__strand.isYielded()) {
                        break beforeSuspend;
                    }
                }
            }
            return result;
        }
        // The frame keeps content and channel, which resuming at state 3 needs in order to repeat
        // the write call.
        fileWriteCsvFrame frame = new fileWriteCsvFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathSet;
        frame._2 = content;
        frame._syn1 = contentSet;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Same flow as fileWriteCsv, but the records come from a StreamValue and are written through
     * channelWriteCsvFromStream.
     */
    public static Object fileWriteCsvFromStream(Strand __strand, BString path, boolean pathSet, StreamValue content,
            boolean contentSet) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (__strand.resumeIndex > 0) {
            // The popped frame must be this function's frame type, which is why callee frames sit
            // below it on the stack.
            fileWriteCsvFromStreamFrame frame =
                    (fileWriteCsvFromStreamFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            path = frame._1;
            pathSet = frame._syn0;
            content = frame._2;
            contentSet = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
        beforeSuspend: {
            beforeReturn: {
                beforeEnd: {
                    beforeWrite: {
                        beforeError: {
                            beforeCheck: {
                                // States mirror fileWriteCsv: 3 resumes the write, 5 and 7 return
                                // null, 6 goes through beforeError, and the remaining listed
                                // states return result.
                                switch (state) {
                                    case 0:
                                        break;
                                    case 1:
                                        break;
                                    case 2:
                                        break beforeCheck;
                                    case 3:
                                        break beforeWrite;
                                    case 4:
                                        break beforeEnd;
                                    case 5:
                                        result = null;
                                        break beforeReturn;
                                    case 6:
                                        break beforeError;
                                    case 7:
                                        result = null;
                                        break beforeReturn;
                                    case 8:
                                        break beforeReturn;
                                    case 9:
                                        break beforeReturn;
                                    case 10:
                                        break beforeReturn;
                                    default:
                                        break beforeSuspend;
                                }
                                // The open call is repeated on resume at state 1 so the yielded
                                // open can finish from its own frame.
                                state = 1;
                                openResult = open.openWritableCsvFile(__strand, path, true, null, false, null, false,
                                        0L, false);
                                if (__strand.isYielded()) {
                                    break beforeSuspend;
                                }
                                // A non-channel open result skips the write and is returned as is.
                                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableCSVChannel);
                            }
                            if (isChannel) {
                                channel = (BObject) openResult;
                                break beforeWrite;
                            }
                            result = openResult;
                        }
                        break beforeReturn;
                    }
                    // On resume at state 3 the saved stream and channel are passed to
                    // channelWriteCsvFromStream again.
                    state = 3;
                    result = channel_csv_io.channelWriteCsvFromStream(__strand, channel, true, content, true);
                    if (__strand.isYielded()) {
                        break beforeSuspend;
                    }
                }
            }
            return result;
        }
        // Stores the stream and channel so the write step can be re-entered after a yield.
        fileWriteCsvFromStreamFrame frame = new fileWriteCsvFromStreamFrame();
        frame._0 = result;
        frame._1 = path;
        frame._syn0 = pathSet;
        frame._2 = content;
        frame._syn1 = contentSet;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a map<any> with one entry that maps the untainted annotation key to true. It calls
     * nothing that can yield, so in states 0 to 3 it pushes no frame.
     */
    public static MapValue $annot_func$_17(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        // A frame is popped whenever resumeIndex is positive, so this function relies on being
        // called only when its own frame is on top or the stack is empty.
        if (__strand.resumeIndex > 0) {
            $annot_func$_17Frame frame = ($annot_func$_17Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // State 0 builds the map and falls through into case 1, whose break leads to the return.
        // States 1 to 3 return annotations as restored from the frame.
        switch (state) {
            case 0:
                {
                    // The type descriptor wraps a map type with member type any, and instantiate
                    // creates the map from the entries given.
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    // The single entry marks the annotation as present by mapping its key to true.
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Any other state pushes a frame holding the current locals and returns annotations.
            default:
                {
                    $annot_func$_17Frame frame = new $annot_func$_17Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Same shape as $annot_func$_17, but the one key is the tainted annotation key.
     */
    public static MapValue $annot_func$_19(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_19Frame frame = ($annot_func$_19Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // State 0 builds the map and falls into case 1's break; states 1 to 3 return the restored
        // value.
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    // The key differs from $annot_func$_17 and $annot_func$_20 only in the
                    // annotation name.
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Unlisted states save a frame and return, as in the other leaf builders.
            default:
                {
                    $annot_func$_19Frame frame = new $annot_func$_19Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Builds a map with two entries: "$param$.path" holds the map from $annot_func$_17 and
     * "$returns$" holds the map from $annot_func$_19. Each nested call is preceded by setting
     * state, so a yield resumes at that call.
     */
    public static MapValue $annot_func$_18(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue mapType = null;
        BString paramKey = null;
        MapValue paramAnnotations = null;
        BString returnsKey = null;
        MapValue returnsAnnotations = null;
        Object annotations = null;
        int state = 0;
        // The restored paramAnnotations lets a resume at state 2 skip the first nested call.
        if (__strand.resumeIndex > 0) {
            $annot_func$_18Frame frame = ($annot_func$_18Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            mapType = frame._1;
            paramKey = frame._3;
            paramAnnotations = frame._4;
            returnsKey = frame._5;
            returnsAnnotations = frame._6;
            state = frame.state;
        }
        // Cases 0, 1 and 2 have no breaks between them, so a fresh call runs every step in order.
        // A break happens only when a nested call yields, and it leads to the frame save.
        switch (state) {
            case 0:
                mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                paramKey = new BmpStringValue("$param$.path");
            case 1:
                // Setting state before the call makes a resume re-enter here and repeat
                // $annot_func$_17.
                state = 1;
                paramAnnotations = $annot_func$_17(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // returnsKey is created only after the first call completes, so a yield there
                // saves it as null and it is built on the resumed pass.
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    // Recording 2 makes a resume skip the first call and reuse the restored
                    // paramAnnotations.
                    state = 2;
                    returnsAnnotations = $annot_func$_19(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The entries go in a fixed order: the parameter entry first, then the return
                    // entry.
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnotations);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
                    annotations = mapType.instantiate(__strand, entries);
                }
            // After the map is built, control falls into case 3 and returns it; on resume, states
            // 3 to 5 return the restored map directly.
            case 3:
                return (MapValue) annotations;
            case 4:
                return (MapValue) annotations;
            case 5:
                return (MapValue) annotations;
            // Any other state falls out of the switch to the frame save.
            default:
                break;
        }
        // Reached when a nested call yielded, with state 1 or 2, or when the state matched no
        // case.
        $annot_func$_18Frame frame = new $annot_func$_18Frame();
        frame._0 = (MapValue) annotations;
        frame._1 = mapType;
        frame._3 = paramKey;
        frame._4 = paramAnnotations;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotations;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) annotations;
    }

    /**
     * Identical in shape to $annot_func$_17: one entry mapping the untainted key to true, with no
     * call that can yield.
     */
    public static MapValue $annot_func$_20(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_20Frame frame = ($annot_func$_20Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // State 0 builds the map and falls into case 1's break, which leads to the return.
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    // instantiate builds the map from the one key-to-true entry.
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Unlisted states push a frame and return annotations.
            default:
                {
                    $annot_func$_20Frame frame = new $annot_func$_20Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Identical in shape to $annot_func$_19: one entry mapping the tainted key to true.
     */
    public static MapValue $annot_func$_22(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_22Frame frame = ($annot_func$_22Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // States 1 to 3 return annotations as restored from the frame.
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Unlisted states push a frame and return annotations.
            default:
                {
                    $annot_func$_22Frame frame = new $annot_func$_22Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Same two-entry layout as $annot_func$_18, filled from $annot_func$_20 for "$param$.path" and
     * from $annot_func$_22 for "$returns$".
     */
    public static MapValue $annot_func$_21(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue mapType = null;
        BString paramKey = null;
        MapValue paramAnnotations = null;
        BString returnsKey = null;
        MapValue returnsAnnotations = null;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_21Frame frame = ($annot_func$_21Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            mapType = frame._1;
            paramKey = frame._3;
            paramAnnotations = frame._4;
            returnsKey = frame._5;
            returnsAnnotations = frame._6;
            state = frame.state;
        }
        // Cases 0 to 2 fall through in sequence; a yield in either nested call breaks to the frame
        // save with state 1 or 2.
        switch (state) {
            case 0:
                mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                paramKey = new BmpStringValue("$param$.path");
            case 1:
                // A resume at state 1 repeats $annot_func$_20 so it can finish from its own frame.
                state = 1;
                paramAnnotations = $annot_func$_20(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                returnsKey = new BmpStringValue("$returns$");
            case 2:
                {
                    // A resume at state 2 uses the restored paramKey, paramAnnotations and
                    // returnsKey and repeats only $annot_func$_22.
                    state = 2;
                    returnsAnnotations = $annot_func$_22(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // Two entries are built: the parameter entry first, then the return entry.
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnotations);
                    entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
                    annotations = mapType.instantiate(__strand, entries);
                }
            // States 3 to 5 return the map without rebuilding it.
            case 3:
                return (MapValue) annotations;
            case 4:
                return (MapValue) annotations;
            case 5:
                return (MapValue) annotations;
            default:
                break;
        }
        // The frame save runs after a nested yield or for an unlisted state.
        $annot_func$_21Frame frame = new $annot_func$_21Frame();
        frame._0 = (MapValue) annotations;
        frame._1 = mapType;
        frame._3 = paramKey;
        frame._4 = paramAnnotations;
        frame._5 = returnsKey;
        frame._6 = returnsAnnotations;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) annotations;
    }

    /**
     * Same as the other untainted leaf builders: a map<any> with the untainted key mapped to true.
     */
    public static MapValue $annot_func$_23(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_23Frame frame = ($annot_func$_23Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // State 0 falls into case 1's break and returns the new map; states 1 to 3 return the
        // restored one.
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Unlisted states save a frame and return annotations.
            default:
                {
                    $annot_func$_23Frame frame = new $annot_func$_23Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Builds a map with only the "$param$.path" entry, filled from $annot_func$_23; there is no
     * return entry.
     */
    public static MapValue $annot_func$_24(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue mapType = null;
        BString paramKey = null;
        MapValue paramAnnotations = null;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_24Frame frame = ($annot_func$_24Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            mapType = frame._1;
            paramKey = frame._3;
            paramAnnotations = frame._4;
            state = frame.state;
        }
        // Case 0 falls into case 1 and then, once the map is built, into case 2's return.
        switch (state) {
            case 0:
                mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                paramKey = new BmpStringValue("$param$.path");
            case 1:
                {
                    // Recording 1 before the call makes a resume repeat $annot_func$_23 so it can
                    // finish from its own frame.
                    state = 1;
                    paramAnnotations = $annot_func$_23(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // With no return entry the array has length 1.
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnotations);
                    annotations = mapType.instantiate(__strand, entries);
                }
            // States 2 to 4 on resume return the restored map directly.
            case 2:
                return (MapValue) annotations;
            case 3:
                return (MapValue) annotations;
            case 4:
                return (MapValue) annotations;
            // Any other state, or a yield in the nested call, leads to the frame save.
            default:
                break;
        }
        // The frame keeps the type descriptor and key so a resume at state 1 can build the map
        // without recreating them.
        $annot_func$_24Frame frame = new $annot_func$_24Frame();
        frame._0 = (MapValue) annotations;
        frame._1 = mapType;
        frame._3 = paramKey;
        frame._4 = paramAnnotations;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) annotations;
    }

    /**
     * Another untainted leaf builder: one entry mapping the untainted key to true.
     */
    public static MapValue $annot_func$_25(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString key = null;
        Object entryValue = null;
        boolean flag = false;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_25Frame frame = ($annot_func$_25Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            typedesc = frame._1;
            key = frame._3;
            entryValue = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        // State 0 builds the map and falls through to case 1's break; states 1 to 3 return the
        // restored value.
        switch (state) {
            case 0:
                {
                    TypedescValue mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, true);
                    annotations = mapType.instantiate(__strand, entries);
                }
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Unlisted states save a frame and return annotations.
            default:
                {
                    $annot_func$_25Frame frame = new $annot_func$_25Frame();
                    frame._0 = (MapValue) annotations;
                    frame._1 = typedesc;
                    frame._3 = key;
                    frame._4 = entryValue;
                    frame._5 = flag;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) annotations;
                }
        }
        return (MapValue) annotations;
    }

    /**
     * Same single-entry layout as $annot_func$_24, with "$param$.path" filled from
     * $annot_func$_25.
     */
    public static MapValue $annot_func$_26(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue mapType = null;
        BString paramKey = null;
        MapValue paramAnnotations = null;
        Object annotations = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_26Frame frame = ($annot_func$_26Frame) __strand.frames[--__strand.resumeIndex];
            annotations = frame._0;
            mapType = frame._1;
            paramKey = frame._3;
            paramAnnotations = frame._4;
            state = frame.state;
        }
        // A fresh call runs cases 0 and 1 in sequence, then returns through case 2 once the map
        // exists.
        switch (state) {
            case 0:
                mapType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                paramKey = new BmpStringValue("$param$.path");
            case 1:
                {
                    // Recording 1 first means a yield in $annot_func$_25 resumes at this call.
                    state = 1;
                    paramAnnotations = $annot_func$_25(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    // The result holds just the parameter entry.
                    BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
                    entries[0] = new MappingInitialValueEntry.KeyValueEntry(paramKey, paramAnnotations);
                    annotations = mapType.instantiate(__strand, entries);
                }
            // States 2 to 4 on resume return the restored map without rebuilding it.
            case 2:
                return (MapValue) annotations;
            case 3:
                return (MapValue) annotations;
            case 4:
                return (MapValue) annotations;
            default:
                break;
        }
        // The frame save is reached after a nested yield or for an unlisted state.
        $annot_func$_26Frame frame = new $annot_func$_26Frame();
        frame._0 = (MapValue) annotations;
        frame._1 = mapType;
        frame._3 = paramKey;
        frame._4 = paramAnnotations;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) annotations;
    }
}
