/*
 * Reads and writes CSV records through Ballerina I/O channels, as static functions that run on a
 * Strand and can pause and resume. Each function with a Strand parameter first throws if the
 * strand is cancelled. When strand.resumeIndex is positive, the function pops its own frame,
 * restores every local and the state number, and re-enters at that state, usually by calling again
 * whatever yielded so the callee can pop its own frame next. When a callee yields, the function
 * stores its locals in a new frame and pushes it. The four public read and write functions turn
 * their channel argument into a CSV channel through getReadableCSVChannel or getWritableCSVChannel
 * and return any error those produce. $lambda$_0 writes one stream element for
 * channelWriteCsvFromStream, and the $annot_func$ functions build annotation maps.
 */
package ballerina.io._0_5_4;

import ballerina.lang$0046array._1_1_0.array;
import ballerina.lang$0046stream._0_4_0.stream;
import ballerina.lang$0046value._1_0_0.value;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Holds only static functions. Each resumable function has its own frame class, whose numbered
 * fields and _syn flags mirror that function's locals one to one, so a change to the locals must
 * be matched in both the restore block and the save block.
 */
public class channel_csv_io {
    /**
     * Reads every record from a channel into a string[][]. The channel goes through
     * getReadableCSVChannel, and the resulting CSV channel is then driven with hasNext, getNext
     * and close. Returns the collected rows; or the conversion error; or, after closing, the error
     * value that getNext produced. Each *Given flag says whether the caller supplied the matching
     * argument.
     */
    public static Object channelReadCsv(Strand strand, Object readableChannel, boolean readableChannelGiven,
            long skipHeaders, boolean skipHeadersGiven) {
        // The cancel test runs before any frame is popped, so a cancelled strand leaves its saved
        // frames in place.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object readableCsv = null;
        // isCsv is a reused 0/1 flag holding the outcome of whichever type test or hasNext call
        // ran last. It is saved in the frame as a boolean and turned back into 0 or 1 on resume.
        int isCsv = 0;
        // rows collects the string[] records in read order, and index is the next free slot in it.
        ArrayValue rows = null;
        long count = 0L;
        long index = 0L;
        // iterator always refers to the CSV channel itself, cast to an object, because hasNext,
        // getNext and close are all called on that channel.
        BObject iterator = null;
        Object nextRow = null;
        ArrayValue row = null;
        Object nextError = null;
        Object closeIterResult = null;
        Object closeResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means this call is a resume after a yield. The frame on top
        // belongs to this function, so it is popped before any callee is re-entered, and every
        // local, including the arguments, comes back from it.
        if (strand.resumeIndex > 0) {
            channelReadCsvFrame frame = (channelReadCsvFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            readableChannel = frame._1;
            readableChannelGiven = frame._syn0;
            skipHeaders = frame._2;
            skipHeadersGiven = frame._syn1;
            readableCsv = frame._4;
            isCsv = frame._8 ? 1 : 0;
            rows = frame._10;
            count = frame._12;
            index = frame._13;
            iterator = frame._15;
            nextRow = frame._18;
            row = frame._24;
            nextError = frame._32;
            closeIterResult = frame._34;
            closeResult = frame._40;
            state = frame.state;
        }
        // state tells where to continue after the strand has yielded
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                int step;
                                L7: {
                                    L8: {
                                        L9: {
                                            L10: {
                                                L11: {
                                                    L12: {
                                                        L13: {
                                                            // Each state maps to a re-entry point. A labelled
                                                            // break jumps past the blocks that wrap the earlier
                                                            // code, and states 7 to 17 set step to choose the
                                                            // loop case. For example, state 9 sets step 3, which
                                                            // calls getNext again so the channel object can
                                                            // restore its own frame. States 18 to 24 close the
                                                            // channel or return the saved result, and an unknown
                                                            // state goes straight to frame saving.
                                                            switch (state) {
                                                                case 0:
                                                                    // The flag is inverted only on first entry. A caller
                                                                    // that passes 2 with skipHeadersGiven true ends up
                                                                    // with false here, so the test below keeps 2. A
                                                                    // caller that passes false reaches the default.
                                                                    skipHeadersGiven = (skipHeadersGiven) ? false : true;
                                                                    break;
                                                                case 1:
                                                                    break;
                                                                case 2:
                                                                    break L13;
                                                                case 3:
                                                                    break L12;
                                                                case 4:
                                                                    break L11;
                                                                case 5:
                                                                    break L10;
                                                                case 6:
                                                                    break L8;
                                                                case 7:
                                                                    step = 1;
                                                                    break L7;
                                                                case 8:
                                                                    step = 2;
                                                                    break L7;
                                                                case 9:
                                                                    step = 3;
                                                                    break L7;
                                                                case 10:
                                                                    step = 4;
                                                                    break L7;
                                                                case 11:
                                                                    step = 5;
                                                                    break L7;
                                                                case 12:
                                                                    step = 6;
                                                                    break L7;
                                                                case 13:
                                                                    break L6;
                                                                case 14:
                                                                    break L5;
                                                                case 15:
                                                                    step = 7;
                                                                    break L7;
                                                                case 16:
                                                                    step = 7;
                                                                    break L7;
                                                                case 17:
                                                                    step = 8;
                                                                    break L7;
                                                                case 18:
                                                                    break L4;
                                                                case 19:
                                                                    break L3;
                                                                case 20:
                                                                    break L2;
                                                                case 21:
                                                                    break L9;
                                                                case 22:
                                                                    break L2;
                                                                case 23:
                                                                    break L2;
                                                                case 24:
                                                                    break L2;
                                                                default:
                                                                    break L1;
                                                            }
                                                            // the flag is now set when no value was passed, so the default applies
                                                            if (!skipHeadersGiven) {
                                                                break L12;
                                                            }
                                                            // Both paths meet at the conversion call below with
                                                            // skipHeaders holding a concrete value.
                                                            skipHeaders = 0L;
                                                        }
                                                    }
                                                }
                                                // state is set before the call so that a yield
                                                // inside getReadableCSVChannel saves state 4, and
                                                // the resume calls it again. The given flags are
                                                // true because skipHeaders now always holds a value.
                                                state = 4;
                                                readableCsv = getReadableCSVChannel(strand, readableChannel, true,
                                                        skipHeaders, true);
                                                if (strand.isYielded()) {
                                                    break L1;
                                                }
                                                // The conversion returns either a ReadableCSVChannel
                                                // or an error value, and this test picks the path.
                                                isCsv = TypeChecker.checkIsType(readableCsv, $_init.$type$ReadableCSVChannel) ? 1 : 0;
                                            }
                                            if (isCsv > 0) {
                                                // count is reused: -1 is passed here as the new
                                                // array's length argument, and inside the loop count
                                                // holds the 1 that is added to index.
                                                count = -1L;
                                                // rows is an empty string[][], an unbounded array
                                                // whose members are unbounded string arrays, built
                                                // with no initial entries.
                                                rows = new ArrayValueImpl(new BArrayType(new BArrayType(PredefinedTypes.TYPE_STRING, (int) -1L, false), (int) -1L, false), count, new ListInitialValueEntry.ExpressionEntry[(int) 0L]);
                                                index = 0L;
                                                break L8;
                                            }
                                            // The value was not a CSV channel, so it is the error
                                            // from the conversion and is returned unchanged.
                                            result = readableCsv;
                                        }
                                        break L2;
                                    }
                                    step = 0;
                                }
                                // step is the loop's program counter. 0 binds the channel, 1 asks
                                // hasNext, 2 leaves when it is false, 3 fetches a record, 4 stores
                                // a string[] or tests for an error, 6 leaves on an error, and 5, 7
                                // and the default lead back to 0. A case whose call yields breaks
                                // out of the switch and reaches the frame-saving code.
                                L15: while (true) {
                                    switch (step) {
                                        case 0:
                                            iterator = (BObject) readableCsv;
                                            step = 1;
                                            continue;
                                        case 1:
                                            // State 7 maps back to step 1, so a yield inside
                                            // hasNext resumes by calling hasNext again.
                                            state = 7;
                                            isCsv = ((Boolean) iterator.call(strand, "hasNext", new Object[0])).booleanValue() ? 1 : 0;
                                            if (!strand.isYielded()) {
                                                step = 2;
                                                continue;
                                            }
                                            break;
                                        case 2:
                                            // No more records: control goes to the close at state
                                            // 18, which then returns rows.
                                            if (isCsv <= 0) {
                                                iterator = (BObject) readableCsv;
                                                break L4;
                                            }
                                            iterator = (BObject) readableCsv;
                                            step = 3;
                                            continue;
                                        case 3:
                                            state = 9;
                                            // State 9 maps back to step 3. Only a result that is a
                                            // string[] passes the test below, and any other value
                                            // goes to the error test in step 4.
                                            nextRow = iterator.call(strand, "getNext", new Object[0]);
                                            if (!strand.isYielded()) {
                                                isCsv = TypeChecker.checkIsType(nextRow, new BArrayType(PredefinedTypes.TYPE_STRING, (int) -1L, false)) ? 1 : 0;
                                                step = 4;
                                                continue;
                                            }
                                            break;
                                        case 4:
                                            {
                                                // A value that is not a row is tested against the
                                                // union of the six io error types. A value outside
                                                // that union is skipped, and steps 7 and the default
                                                // lead back to step 0 and a fresh hasNext.
                                                if (isCsv <= 0) {
                                                    nextError = nextRow;
                                                    Type[] types = new Type[(int) 6L];
                                                    types[(int) 0L] = $_init.$type$GenericError;
                                                    types[(int) 1L] = $_init.$type$ConnectionTimedOutError;
                                                    types[(int) 2L] = $_init.$type$AccessDeniedError;
                                                    types[(int) 3L] = $_init.$type$FileNotFoundError;
                                                    types[(int) 4L] = $_init.$type$TypeMismatchError;
                                                    types[(int) 5L] = $_init.$type$EofError;
                                                    isCsv = TypeChecker.checkIsType(nextError, new BUnionType(types, 4, true)) ? 1 : 0;
                                                    step = 6;
                                                    continue;
                                                }
                                                row = (ArrayValue) nextRow;
                                                // add places row at index, and index then grows by
                                                // count, which is 1. Three records therefore land in
                                                // slots 0, 1 and 2, and rows has length 3.
                                                rows.add(index, row);
                                                count = 1L;
                                                index = index + count;
                                                step = 5;
                                                continue;
                                            }
                                        case 5:
                                            step = 8;
                                            continue;
                                        case 6:
                                            if (isCsv <= 0) {
                                                step = 7;
                                                continue;
                                            }
                                            // An error ends the loop: the channel is closed at
                                            // state 13 and the error value becomes the result.
                                            iterator = (BObject) readableCsv;
                                            break L15;
                                        case 7:
                                            step = 8;
                                            continue;
                                        default:
                                            step = 0;
                                            continue;
                                    }
                                    break L1;
                                }
                            }
                            // close is called on the same channel that produced the error. Its own
                            // result is kept in closeIterResult, and the function returns nextRow,
                            // the error from getNext.
                            state = 13;
                            closeIterResult = iterator.call(strand, "close", new Object[0]);
                            if (strand.isYielded()) {
                                break L1;
                            }
                            // break L2 then skips the normal close and goes straight to the
                            // return.
                            result = nextRow;
                        }
                        break L2;
                    }
                    // Normal end after hasNext reports false. The channel is closed at state 18,
                    // its result is kept in closeResult, and the value returned is rows.
                    state = 18;
                    closeResult = iterator.call(strand, "close", new Object[0]);
                    if (strand.isYielded()) {
                        break L1;
                    }
                    result = rows;
                }
            }
            // Every break L2 ends here, with result holding rows, an error, or the value restored
            // from the frame.
            return result;
        }
        // Reached only through break L1, taken when a callee yielded or the state was unknown.
        // Every local goes into a new frame so that a resume can rebuild the exact point of the
        // pause.
        channelReadCsvFrame frame = new channelReadCsvFrame();
        frame._0 = result;
        frame._1 = readableChannel;
        frame._syn0 = readableChannelGiven;
        frame._2 = skipHeaders;
        frame._syn1 = skipHeadersGiven;
        frame._4 = readableCsv;
        frame._8 = isCsv != 0;
        frame._10 = rows;
        frame._12 = count;
        frame._13 = index;
        frame._15 = iterator;
        frame._18 = nextRow;
        frame._24 = row;
        frame._32 = nextError;
        frame._34 = closeIterResult;
        frame._40 = closeResult;
        frame.state = state;
        // The frame goes in at the current resumeIndex, above any frame a callee pushed during the
        // same yield. The resume therefore pops this function's frame first and the callee's frame
        // next.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns whatever the CSV channel's csvStream method returns, or the error from
     * getReadableCSVChannel when the argument cannot be converted. No header count is taken from
     * the caller: skipHeaders is set to 0 on first entry.
     */
    public static Object channelReadCsvAsStream(Strand strand, Object readableChannel, boolean readableChannelGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object readableCsv = null;
        long skipHeaders = 0L;
        int isCsv = 0;
        BObject csvChannel = null;
        Object result = null;
        int state = 0;
        // Restores the locals saved when the conversion or csvStream yielded. The state then
        // decides which of the two calls to repeat.
        if (strand.resumeIndex > 0) {
            channelReadCsvAsStreamFrame frame = (channelReadCsvAsStreamFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            readableChannel = frame._1;
            readableChannelGiven = frame._syn0;
            readableCsv = frame._2;
            skipHeaders = frame._4;
            isCsv = frame._6 ? 1 : 0;
            csvChannel = frame._8;
            state = frame.state;
        }
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                // State 0 sets the header count and falls to the conversion, and
                                // state 1 repeats it. State 2 re-enters the channel test and state
                                // 3 repeats csvStream. The other known states return the saved
                                // result, and an unknown one saves a frame.
                                switch (state) {
                                    case 0:
                                        skipHeaders = 0L;
                                        break;
                                    case 1:
                                        break;
                                    case 2:
                                        break L6;
                                    case 3:
                                        break L4;
                                    case 4:
                                        break L3;
                                    case 5:
                                        break L2;
                                    case 6:
                                        break L5;
                                    case 7:
                                        break L2;
                                    case 8:
                                        break L2;
                                    case 9:
                                        break L2;
                                    default:
                                        break L1;
                                }
                                state = 1;
                                // Both given flags are true because skipHeaders holds the concrete
                                // 0 set on first entry.
                                readableCsv = getReadableCSVChannel(strand, readableChannel, true, skipHeaders, true);
                                if (strand.isYielded()) {
                                    break L1;
                                }
                                // A ReadableCSVChannel result is bound as csvChannel; any other
                                // value is the conversion error and is returned as it is.
                                isCsv = TypeChecker.checkIsType(readableCsv, $_init.$type$ReadableCSVChannel) ? 1 : 0;
                            }
                            if (isCsv > 0) {
                                csvChannel = (BObject) readableCsv;
                                // break L4 skips the error return and lands on the csvStream call.
                                break L4;
                            }
                            result = readableCsv;
                        }
                        break L2;
                    }
                    state = 3;
                    // state 3 is saved before the call, so a yield inside csvStream resumes by
                    // calling it again. Its return value is passed back without any check.
                    result = csvChannel.call(strand, "csvStream", new Object[0]);
                    if (strand.isYielded()) {
                        break L1;
                    }
                }
            }
            return result;
        }
        // Saves the channel argument, the conversion result and the CSV channel, so a resume at
        // state 3 has the object to call csvStream on.
        channelReadCsvAsStreamFrame frame = new channelReadCsvAsStreamFrame();
        frame._0 = result;
        frame._1 = readableChannel;
        frame._syn0 = readableChannelGiven;
        frame._2 = readableCsv;
        frame._4 = skipHeaders;
        frame._6 = isCsv != 0;
        frame._8 = csvChannel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes each string[] in content as one CSV record. The channel goes through
     * getWritableCSVChannel, content is walked with the lang.array iterator, each row is written,
     * and the channel is closed. Returns the conversion error; or the first write error, after
     * closing; or an error from close; or nil.
     */
    public static Object channelWriteCsv(Strand strand, Object writableChannel, boolean writableChannelGiven,
            ArrayValue content, boolean contentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object writableCsv = null;
        int isCsv = 0;
        // rows refers to the same list as content; it is the list handed to array.iterator.
        ArrayValue rows = null;
        BObject rowIterator = null;
        // iteratorValue is the raw result of array.iterator, and rowIterator is the same value
        // after a checked cast to the iterator object type.
        BObject iteratorValue = null;
        Object nextResult = null;
        // nextRaw holds next's raw result, and nextResult holds it after the cast to the union of
        // the record type and nil.
        Object nextRaw = null;
        ArrayValue row = null;
        MapValue record = null;
        BString key = null;
        Object writeResult = null;
        BObject csvWriter = null;
        Object closeResult = null;
        Object closeWriterResult = null;
        Object result = null;
        int state = 0;
        // Restores all locals after a yield in the conversion, the iterator, write or close. This
        // includes nextResult, which already holds the element fetched ahead of the pending write.
        if (strand.resumeIndex > 0) {
            channelWriteCsvFrame frame = (channelWriteCsvFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            writableChannel = frame._1;
            writableChannelGiven = frame._syn0;
            content = frame._2;
            contentGiven = frame._syn1;
            writableCsv = frame._3;
            isCsv = frame._6 ? 1 : 0;
            rows = frame._8;
            rowIterator = frame._10;
            iteratorValue = frame._13;
            nextResult = frame._14;
            nextRaw = frame._18;
            row = frame._21;
            record = frame._23;
            key = frame._25;
            writeResult = frame._30;
            csvWriter = frame._31;
            closeResult = frame._37;
            closeWriterResult = frame._43;
            state = frame.state;
        }
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                L7: {
                                    L8: {
                                        L9: {
                                            L10: {
                                                int step;
                                                L11: {
                                                    L12: {
                                                        L13: {
                                                            // States 0 and 1 share the conversion call and fall
                                                            // through into the channel test in case 2. A result
                                                            // that is not a channel is stored and reaches case
                                                            // 19, which returns it. States 6 to 9, 12 and 13
                                                            // resume inside the loop through step, and states 10
                                                            // and 14 repeat the two close calls.
                                                            switch (state) {
                                                                case 0:
                                                                case 1:
                                                                    state = 1;
                                                                    // If this call yields, state 1 is saved, and the
                                                                    // resume runs the conversion again.
                                                                    writableCsv = getWritableCSVChannel(strand, writableChannel, true);
                                                                    if (strand.isYielded()) {
                                                                        break L1;
                                                                    }
                                                                    // The result is either a WritableCSVChannel or the
                                                                    // error from getWritableCSVChannel.
                                                                    isCsv = TypeChecker.checkIsType(writableCsv, $_init.$type$WritableCSVChannel) ? 1 : 0;
                                                                case 2:
                                                                    if (isCsv > 0) {
                                                                        rows = content;
                                                                        break;
                                                                    }
                                                                    result = writableCsv;
                                                                // Case 19 is both where the error path falls through
                                                                // and a resume state, and both leave through break
                                                                // L2 with result already set.
                                                                case 19:
                                                                    break L2;
                                                                case 3:
                                                                    break;
                                                                case 4:
                                                                    break L13;
                                                                case 5:
                                                                    break L12;
                                                                case 6:
                                                                    step = 1;
                                                                    break L11;
                                                                case 7:
                                                                    step = 2;
                                                                    break L11;
                                                                case 8:
                                                                    step = 3;
                                                                    break L11;
                                                                case 9:
                                                                    step = 4;
                                                                    break L11;
                                                                case 10:
                                                                    break L10;
                                                                case 11:
                                                                    break L9;
                                                                case 12:
                                                                    step = 5;
                                                                    break L11;
                                                                case 13:
                                                                    step = 5;
                                                                    break L11;
                                                                case 14:
                                                                    break L8;
                                                                case 15:
                                                                    break L7;
                                                                case 16:
                                                                    break L3;
                                                                case 17:
                                                                    break L6;
                                                                case 18:
                                                                    break L6;
                                                                case 20:
                                                                    break L5;
                                                                case 21:
                                                                    break L4;
                                                                case 22:
                                                                    break L2;
                                                                case 23:
                                                                    break L2;
                                                                default:
                                                                    break L1;
                                                            }
                                                            state = 3;
                                                            // State 3 is saved first, so a yield inside
                                                            // array.iterator repeats the call on resume. The
                                                            // value is then cast to the iterator object type so
                                                            // that next can be called as a method.
                                                            iteratorValue = array.iterator(strand, rows, true);
                                                            if (strand.isYielded()) {
                                                                break L1;
                                                            }
                                                            rowIterator = (BObject) TypeChecker.checkCast(iteratorValue, ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_1);
                                                        }
                                                        state = 4;
                                                        // next receives the iterator itself and a given
                                                        // flag. Its result is cast to the union of the
                                                        // record type and nil, and a value that is not the
                                                        // record type ends the loop.
                                                        nextRaw = rowIterator.call(strand, "next", new Object[]{rowIterator, true});
                                                        if (strand.isYielded()) {
                                                            break L1;
                                                        }
                                                        Type[] types = new Type[(int) 2L];
                                                        types[(int) 0L] = ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_0;
                                                        types[(int) 1L] = PredefinedTypes.TYPE_NULL;
                                                        nextResult = TypeChecker.checkCast(nextRaw, new BUnionType(types, 1, false));
                                                    }
                                                    step = 0;
                                                }
                                                L15: while (true) {
                                                    switch (step) {
                                                        case 0:
                                                            // step 0 tests the element fetched last. On the
                                                            // first pass that is the element from the call
                                                            // above, and afterwards it is the one fetched ahead
                                                            // in step 2.
                                                            isCsv = TypeChecker.checkIsType(nextResult, ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_0) ? 1 : 0;
                                                            step = 1;
                                                            continue;
                                                        case 1:
                                                            if (isCsv <= 0) {
                                                                // No more elements: the writer is bound and control
                                                                // goes to the close at state 14.
                                                                csvWriter = (BObject) writableCsv;
                                                                break L8;
                                                            }
                                                            record = (MapValue) nextResult;
                                                            // Each element is a record whose "value" field holds
                                                            // the string[] row to write.
                                                            key = new BmpStringValue("value");
                                                            row = (ArrayValue) record.get(key);
                                                            step = 2;
                                                            continue;
                                                        case 2:
                                                            {
                                                                state = 7;
                                                                // The next element is fetched before the current row
                                                                // is written. When write runs, nextResult already
                                                                // holds the following element, and after the write
                                                                // step 0 tests it. A yield here saves state 7, which
                                                                // maps back to step 2.
                                                                nextRaw = rowIterator.call(strand, "next", new Object[]{rowIterator, true});
                                                                if (!strand.isYielded()) {
                                                                    Type[] types = new Type[(int) 2L];
                                                                    types[(int) 0L] = ballerina.lang$0046array._1_1_0.$_init.$type$$anonType$_0;
                                                                    types[(int) 1L] = PredefinedTypes.TYPE_NULL;
                                                                    nextResult = TypeChecker.checkCast(nextRaw, new BUnionType(types, 1, false));
                                                                    csvWriter = (BObject) writableCsv;
                                                                    step = 3;
                                                                    continue;
                                                                }
                                                                break;
                                                            }
                                                        case 3:
                                                            {
                                                                state = 8;
                                                                // write receives the row and a given flag; a yield
                                                                // saves state 8, which maps back to step 3. Its
                                                                // result is then tested against the union of the six
                                                                // io error types.
                                                                writeResult = csvWriter.call(strand, "write", new Object[]{row, true});
                                                                if (!strand.isYielded()) {
                                                                    Type[] types = new Type[(int) 6L];
                                                                    types[(int) 0L] = $_init.$type$GenericError;
                                                                    types[(int) 1L] = $_init.$type$ConnectionTimedOutError;
                                                                    types[(int) 2L] = $_init.$type$AccessDeniedError;
                                                                    types[(int) 3L] = $_init.$type$FileNotFoundError;
                                                                    types[(int) 4L] = $_init.$type$TypeMismatchError;
                                                                    types[(int) 5L] = $_init.$type$EofError;
                                                                    isCsv = TypeChecker.checkIsType(writeResult, new BUnionType(types, 4, true)) ? 1 : 0;
                                                                    step = 4;
                                                                    continue;
                                                                }
                                                                break;
                                                            }
                                                        case 4:
                                                            // A result that is not an error loops through step 5
                                                            // and the default back to step 0.
                                                            if (isCsv <= 0) {
                                                                step = 5;
                                                                continue;
                                                            }
                                                            // A write error leaves the loop. The channel is
                                                            // closed at state 10, and the write error is
                                                            // returned whatever close reports.
                                                            csvWriter = (BObject) writableCsv;
                                                            break L15;
                                                        default:
                                                            step = 0;
                                                            continue;
                                                    }
                                                    break L1;
                                                }
                                            }
                                            state = 10;
                                            // closeResult is stored, and result is set to
                                            // writeResult once close returns without yielding.
                                            closeResult = csvWriter.call(strand, "close", new Object[0]);
                                            if (strand.isYielded()) {
                                                break L1;
                                            }
                                            result = writeResult;
                                        }
                                        break L2;
                                    }
                                    state = 14;
                                    // Close after all rows are written. A close result in the
                                    // union of the six io error types becomes the result, and any
                                    // other value leads to nil.
                                    closeWriterResult = csvWriter.call(strand, "close", new Object[0]);
                                    if (strand.isYielded()) {
                                        break L1;
                                    }
                                    Type[] types = new Type[(int) 6L];
                                    types[(int) 0L] = $_init.$type$GenericError;
                                    types[(int) 1L] = $_init.$type$ConnectionTimedOutError;
                                    types[(int) 2L] = $_init.$type$AccessDeniedError;
                                    types[(int) 3L] = $_init.$type$FileNotFoundError;
                                    types[(int) 4L] = $_init.$type$TypeMismatchError;
                                    types[(int) 5L] = $_init.$type$EofError;
                                    isCsv = TypeChecker.checkIsType(closeWriterResult, new BUnionType(types, 4, true)) ? 1 : 0;
                                }
                                if (isCsv > 0) {
                                    result = closeWriterResult;
                                    // break L3 skips the nil assignment, so the close error is
                                    // what the function returns.
                                    break L3;
                                }
                            }
                        }
                        // Every row was written and the close succeeded, so the function returns
                        // nil.
                        result = null;
                    }
                    break L2;
                }
            }
            return result;
        }
        // Saves everything the loop needs, such as the iterator, the prefetched element, the
        // pending row and the writer, so that a resume can continue mid-loop.
        channelWriteCsvFrame frame = new channelWriteCsvFrame();
        frame._0 = result;
        frame._1 = writableChannel;
        frame._syn0 = writableChannelGiven;
        frame._2 = content;
        frame._syn1 = contentGiven;
        frame._3 = writableCsv;
        frame._6 = isCsv != 0;
        frame._8 = rows;
        frame._10 = rowIterator;
        frame._13 = iteratorValue;
        frame._14 = nextResult;
        frame._18 = nextRaw;
        frame._21 = row;
        frame._23 = record;
        frame._25 = key;
        frame._30 = writeResult;
        frame._31 = csvWriter;
        frame._37 = closeResult;
        frame._43 = closeWriterResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes one stream element. paramMap is the map built by channelWriteCsvFromStream, and its
     * "csvChannel" entry is used as the writer when it is a WritableCSVChannel. Every path returns
     * nil. The result of write goes only into writeResult.
     */
    public static Object $lambda$_0(Strand strand, MapValue paramMap, boolean paramMapGiven, ArrayValue stringContent,
            boolean stringContentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int isCsv = 0;
        BString key = null;
        Object csvChannel = null;
        Object writeResult = null;
        BObject csvWriter = null;
        Object result = null;
        int state = 0;
        // A resume restores the writer and the element so that write can be repeated with the same
        // row.
        if (strand.resumeIndex > 0) {
            $lambda$_0Frame frame = ($lambda$_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            paramMap = frame._1;
            paramMapGiven = frame._syn0;
            stringContent = frame._2;
            stringContentGiven = frame._syn1;
            isCsv = frame._3 ? 1 : 0;
            key = frame._5;
            csvChannel = frame._6;
            writeResult = frame._7;
            csvWriter = frame._8;
            state = frame.state;
        }
        // The cases fall through in order: 0 tests the entry, 1 binds the writer, 2 calls write
        // and 3 returns nil. A resume at state 2 repeats write so the writer can restore its own
        // frame.
        switch (state) {
            case 0: {
                BmpStringValue value1 = new BmpStringValue("csvChannel");
                isCsv = TypeChecker.checkIsType(paramMap.get(value1), $_init.$type$WritableCSVChannel) ? 1 : 0;
            }

            case 1: {
                // Without a writable channel in the map nothing is written and nil is returned.
                if (isCsv <= 0) {
                    result = null;
                    return result;
                }
                key = new BmpStringValue("csvChannel");
                csvChannel = paramMap.get(key);
                csvWriter = (BObject) csvChannel;
            }

            case 2: {
                state = 2;
                writeResult = csvWriter.call(strand, "write", new Object[]{stringContent, true});
                if (strand.isYielded()) {
                    // A yield leaves the switch with state 2 and goes to the frame-saving code
                    // below.
                    break;
                }
            }

            case 3: {
                result = null;
                return result;
            }

            // States 4 to 6 return the restored result directly, which is nil unless the frame
            // held another value.
            case 4: {
                return result;
            }

            case 5: {
                return result;
            }

            case 6: {
                return result;
            }

            default: {
                break;
            }
        }

        // Reached when write yielded, or for an unknown state. State 2 is saved so that the resume
        // repeats the write.
        $lambda$_0Frame frame = new $lambda$_0Frame();
        frame._0 = result;
        frame._1 = paramMap;
        frame._syn0 = paramMapGiven;
        frame._2 = stringContent;
        frame._syn1 = stringContentGiven;
        frame._3 = isCsv != 0;
        frame._5 = key;
        frame._6 = csvChannel;
        frame._7 = writeResult;
        frame._8 = csvWriter;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Writes each string[] produced by a stream as one CSV record. The channel is converted,
     * stored in a map<any|error> under "csvChannel", and used by a function value that calls
     * $lambda$_0 on that map for each element during stream.forEach. The channel is then read back
     * from the map and closed. Returns the conversion error, an error from forEach, an error from
     * close, or nil.
     */
    public static Object channelWriteCsvFromStream(Strand strand, Object writableChannel, boolean writableChannelGiven,
            StreamValue content, boolean contentGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // channelMap is held as Object and cast to MapValue at each use. The same map object is
        // captured by the function value and stored in the frame.
        Object channelMap = null;
        TypedescValue typedesc = null;
        Object csvChannel = null;
        BString csvKey = null;
        int isCsv = 0;
        Object writeError = null;
        Object writeResult = null;
        FPValue writeFn = null;
        FPValue writeFnValue = null;
        Object forEachResult = null;
        Object closeResult = null;
        BObject csvWriter = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A resume restores the map from the frame instead of building it again, so the
            // function value and this method keep sharing one map.
            channelWriteCsvFromStreamFrame frame = (channelWriteCsvFromStreamFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            writableChannel = frame._1;
            writableChannelGiven = frame._syn0;
            content = frame._2;
            contentGiven = frame._syn1;
            channelMap = frame._3;
            typedesc = frame._4;
            csvChannel = frame._7;
            csvKey = frame._9;
            isCsv = frame._10 ? 1 : 0;
            writeError = frame._14;
            writeResult = frame._16;
            writeFn = frame._18;
            writeFnValue = frame._19;
            forEachResult = frame._20;
            closeResult = frame._25;
            csvWriter = frame._26;
            state = frame.state;
        }
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                L7: {
                                    L8: {
                                        L9: {
                                            L10: {
                                                // State 0 builds the map and falls into the
                                                // conversion. State 1 repeats the conversion, and
                                                // state 3 repeats forEach. State 4 re-enters the
                                                // error test, 6 re-reads the channel and 7 repeats
                                                // close. The remaining known states end by returning
                                                // the saved result or by setting it to nil.
                                                switch (state) {
                                                    case 0: {
                                                        Type[] types = new Type[(int) 2L];
                                                        types[(int) 0L] = PredefinedTypes.TYPE_ANY;
                                                        types[(int) 1L] = PredefinedTypes.TYPE_ERROR;
                                                        // The map's member type is any|error, so it can hold
                                                        // either a channel or the error returned by the
                                                        // conversion.
                                                        typedesc = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
                                                        channelMap = typedesc.instantiate(strand, new BMapInitialValueEntry[(int) 0L]);
                                                    }

                                                    case 1:
                                                        state = 1;
                                                        // A yield here saves state 1; the resume calls the
                                                        // conversion again with the map restored from the
                                                        // frame.
                                                        csvChannel = getWritableCSVChannel(strand, writableChannel, true);
                                                        if (strand.isYielded()) {
                                                            break L1;
                                                        }
                                                        // The conversion result is stored under "csvChannel"
                                                        // and read back, and the type test and every later
                                                        // use go through the map.
                                                        MapUtils.handleMapStore((MapValue) channelMap, new BmpStringValue("csvChannel"), csvChannel);
                                                        csvKey = new BmpStringValue("csvChannel");
                                                        csvChannel = ((MapValue) channelMap).get(csvKey);
                                                        isCsv = TypeChecker.checkIsType(csvChannel, $_init.$type$WritableCSVChannel) ? 1 : 0;

                                                    case 2: {
                                                        if (isCsv > 0) {
                                                            // the lambda reads the channel from the shared map
                                                            final Object channelMapCopy = channelMap;
                                                            // The lambda captures the map through a final local.
                                                            // The adapter $lambda$_0$lambda0$ unpacks the
                                                            // strand, the element and its given flag from args.
                                                            Function<Object[], Object> function = (args) -> $lambda$_0$lambda0$(
                                                                    (MapValue) channelMapCopy, args);
                                                            // The function value's type takes one string[]
                                                            // parameter and returns nil.
                                                            Type[] types = new Type[(int) 1L];
                                                            types[(int) 0L] = new BArrayType(PredefinedTypes.TYPE_STRING, (int) -1L,
                                                                    false);
                                                            FPValue fn = new FPValue<>(function, new BFunctionType(types, null,
                                                                    PredefinedTypes.TYPE_NULL, 32L), null, false);
                                                            // Annotation data registered under "$lambda$_0" is
                                                            // attached before the function value goes to
                                                            // forEach.
                                                            AnnotationUtils.processFPValueAnnotations(fn, $_init.$annotation_data,
                                                                    "$lambda$_0");
                                                            writeFnValue = fn;
                                                            writeFn = writeFnValue;
                                                            break;
                                                        }
                                                        // The conversion failed, so the map holds the error,
                                                        // which becomes the result. Case 12 then returns it.
                                                        BmpStringValue channelKey = new BmpStringValue("csvChannel");
                                                        result = ((MapValue) channelMap).get(channelKey);
                                                    }

                                                    case 12:
                                                        break L2;
                                                    case 3:
                                                        break;
                                                    case 4:
                                                        break L10;
                                                    case 5:
                                                        break L3;
                                                    case 6:
                                                        break L9;
                                                    case 7:
                                                        break L8;
                                                    case 8:
                                                        break L7;
                                                    case 9:
                                                        break L2;
                                                    case 10:
                                                        break L6;
                                                    case 11:
                                                        break L6;
                                                    case 13:
                                                        break L5;
                                                    case 14:
                                                        break L4;
                                                    case 15:
                                                        break L2;
                                                    case 16:
                                                        break L2;
                                                    default:
                                                        break L1;
                                                }
                                                state = 3;
                                                // forEach calls writeFn once for each element. A
                                                // yield saves state 3, and the resume calls forEach
                                                // again with the same stream and function.
                                                forEachResult = stream.forEach(strand, content, true, writeFn, true);
                                                if (strand.isYielded()) {
                                                    break L1;
                                                }
                                                writeResult = forEachResult;
                                                writeError = writeResult;
                                                Type[] types = new Type[(int) 6L];
                                                types[(int) 0L] = $_init.$type$GenericError;
                                                types[(int) 1L] = $_init.$type$ConnectionTimedOutError;
                                                types[(int) 2L] = $_init.$type$AccessDeniedError;
                                                types[(int) 3L] = $_init.$type$FileNotFoundError;
                                                types[(int) 4L] = $_init.$type$TypeMismatchError;
                                                types[(int) 5L] = $_init.$type$EofError;
                                                // Only a value in the union of the six io error
                                                // types counts as a failure of forEach.
                                                isCsv = TypeChecker.checkIsType(writeError, new BUnionType(types, 4, true)) ? 1 : 0;
                                            }
                                            if (isCsv > 0) {
                                                result = writeError;
                                                // An error from forEach is returned at once, and the
                                                // close further down is not reached on this path.
                                                break L3;
                                            }
                                        }
                                        // The channel is fetched from the map again and cast to an
                                        // object so that close can be called on it.
                                        csvKey = new BmpStringValue("csvChannel");
                                        csvChannel = ((MapValue) channelMap).get(csvKey);
                                        csvWriter = (BObject) csvChannel;
                                    }
                                    state = 7;
                                    // A yield in close saves state 7, and the resume repeats
                                    // close. A close result in the error union becomes the result,
                                    // and otherwise nil is returned.
                                    closeResult = csvWriter.call(strand, "close", new Object[0]);
                                    if (strand.isYielded()) {
                                        break L1;
                                    }
                                    Type[] types = new Type[(int) 6L];
                                    types[(int) 0L] = $_init.$type$GenericError;
                                    types[(int) 1L] = $_init.$type$ConnectionTimedOutError;
                                    types[(int) 2L] = $_init.$type$AccessDeniedError;
                                    types[(int) 3L] = $_init.$type$FileNotFoundError;
                                    types[(int) 4L] = $_init.$type$TypeMismatchError;
                                    types[(int) 5L] = $_init.$type$EofError;
                                    isCsv = TypeChecker.checkIsType(closeResult, new BUnionType(types, 4, true)) ? 1 : 0;
                                }
                                if (isCsv > 0) {
                                    result = closeResult;
                                    break L2;
                                }
                            }
                        }
                        result = null;
                    }
                    break L2;
                }
            }
            return result;
        }
        // The map is cast to MapValue to fit the frame field; the function value and the stream
        // are saved with the other locals.
        channelWriteCsvFromStreamFrame frame = new channelWriteCsvFromStreamFrame();
        frame._0 = result;
        frame._1 = writableChannel;
        frame._syn0 = writableChannelGiven;
        frame._2 = content;
        frame._syn1 = contentGiven;
        frame._3 = (MapValue) channelMap;
        frame._4 = typedesc;
        frame._7 = csvChannel;
        frame._9 = csvKey;
        frame._10 = isCsv != 0;
        frame._14 = writeError;
        frame._16 = writeResult;
        frame._18 = writeFn;
        frame._19 = writeFnValue;
        frame._20 = forEachResult;
        frame._25 = closeResult;
        frame._26 = csvWriter;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Turns a readable channel into a ReadableCSVChannel according to its runtime type. A byte
     * channel is wrapped in a new UTF8 ReadableCharacterChannel and then in a new
     * ReadableCSVChannel. A character channel is wrapped once, and a CSV channel is returned as it
     * is. Any other value yields a TypeMismatchError whose message ends with the string form of
     * the value's typedesc. New CSV channels get the "," separator and the given skipHeaders.
     */
    public static Object getReadableCSVChannel(Strand strand, Object readableChannel, boolean readableChannelGiven,
            long skipHeaders, boolean skipHeadersGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject readableCsv = null;
        // matched carries the outcome of each type test into the next case of the fall-through
        // chain.
        int matched = 0;
        BObject charChannel = null;
        BObject newCharChannel = null;
        BObject byteChannel = null;
        // text is reused: it holds the encoding name on the byte path, the separator on the
        // character path, and the message prefix on the error path.
        BString text = null;
        Object charInitResult = null;
        BObject csvFromChars = null;
        Object separator = null;
        Object csvInitResult = null;
        Object byteCheckTarget = null;
        BObject csvFromCharChannel = null;
        BObject charChannelArg = null;
        Object csvFromCharInitResult = null;
        Object csvCheckTarget = null;
        ErrorValue error = null;
        BObject invalidChannel = null;
        TypedescValue channelType = null;
        BString typeName = null;
        BString fullMessage = null;
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue detailType = null;
        Object detailMap = null;
        Object detailCopy = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The restored locals include the half-built objects, so a resume at state 2, 3 or 6
            // can repeat $init$ on the same object.
            getReadableCSVChannelFrame frame = (getReadableCSVChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            readableChannel = frame._1;
            readableChannelGiven = frame._syn0;
            skipHeaders = frame._2;
            skipHeadersGiven = frame._syn1;
            readableCsv = frame._3;
            matched = frame._4 ? 1 : 0;
            charChannel = frame._6;
            newCharChannel = frame._7;
            byteChannel = frame._10;
            text = frame._12;
            charInitResult = frame._13;
            csvFromChars = frame._15;
            separator = frame._19;
            csvInitResult = frame._22;
            byteCheckTarget = frame._25;
            csvFromCharChannel = frame._27;
            charChannelArg = frame._30;
            csvFromCharInitResult = frame._35;
            csvCheckTarget = frame._38;
            error = frame._42;
            invalidChannel = frame._45;
            channelType = frame._47;
            typeName = frame._48;
            fullMessage = frame._49;
            cause = frame._50;
            causeObj = frame._51;
            detailType = frame._53;
            detailMap = frame._54;
            detailCopy = frame._55;
            state = frame.state;
        }
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                // Cases 0, 1, 5, 8, 10 and 11 form one fall-through chain of type
                                // tests and error building. State 2 re-enters the character
                                // channel init and state 3 the CSV init on the byte path. State 6
                                // re-enters the CSV init on the character path, states 10 and 11
                                // re-enter the error-building calls, and the remaining states
                                // return.
                                switch (state) {
                                    case 0:
                                        // State 0 runs only the byte channel test; case 1 follows
                                        // it without a break.
                                        matched = TypeChecker.checkIsType(readableChannel, $_init.$type$ReadableByteChannel) ? 1 : 0;

                                    case 1:
                                        if (matched > 0) {
                                            // Construction and $init$ are separate steps: the
                                            // object is created here and initialised at state 2
                                            // with the byte channel and the "UTF8" encoding.
                                            newCharChannel = new $value$ReadableCharacterChannel((BObjectType) $_init.$type$ReadableCharacterChannel);
                                            byteChannel = (BObject) readableChannel;
                                            text = new BmpStringValue("UTF8");
                                            break L4;
                                        }
                                        // byteCheckTarget is the same value as readableChannel and
                                        // feeds only the character channel test.
                                        byteCheckTarget = readableChannel;
                                        matched = TypeChecker.checkIsType(byteCheckTarget, $_init.$type$ReadableCharacterChannel) ? 1 : 0;

                                    case 5: {
                                        if (matched > 0) {
                                            csvFromCharChannel = new $value$ReadableCSVChannel((BObjectType) $_init.$type$ReadableCSVChannel);
                                            charChannelArg = (BObject) readableChannel;
                                            text = new BmpStringValue(",");
                                            Set set = new LinkedHashSet<>();
                                            set.add(new BmpStringValue(","));
                                            // The separator parameter has a finite type whose only
                                            // member is ",". checkCast turns the plain string into
                                            // a value of that type before it is passed to $init$.
                                            separator = TypeChecker.checkCast(text, new BFiniteType("$anonType$_13", set, 6));
                                            // The plain break leaves the switch for the character
                                            // path's CSV init at state 6.
                                            break;
                                        }
                                        csvCheckTarget = readableChannel;
                                        matched = TypeChecker.checkIsType(csvCheckTarget, $_init.$type$ReadableCSVChannel) ? 1 : 0;
                                    }

                                    case 8:
                                        if (matched > 0) {
                                            readableCsv = (BObject) readableChannel;
                                            // Already a CSV channel: no new object is made and the
                                            // argument itself is returned.
                                            break L5;
                                        }
                                        // No test matched. The argument is cast to an object so
                                        // that its typedesc can name the type in the message.
                                        text = new BmpStringValue("Expected ReadableByteChannel/ReadableCharacterChannel/ReadableCSVChannel but found a ");
                                        invalidChannel = (BObject) readableChannel;
                                        channelType = TypeChecker.getTypedesc(invalidChannel);

                                    case 10: {
                                        state = 10;
                                        // The typedesc's string form is appended to the message
                                        // prefix. A yield saves state 10, and the resume repeats
                                        // toString.
                                        typeName = value.toString(strand, channelType, true);
                                        if (strand.isYielded()) {
                                            break L1;
                                        }
                                        fullMessage = text.concat(typeName);
                                        // The error has no cause and a detail map of type
                                        // map<anydata|readonly> that starts empty and is cloned
                                        // read-only at state 11.
                                        causeObj = null;
                                        cause = (ErrorValue) causeObj;
                                        Type[] types = new Type[(int) 2L];
                                        types[(int) 0L] = PredefinedTypes.TYPE_ANYDATA;
                                        types[(int) 1L] = PredefinedTypes.TYPE_READONLY;
                                        detailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
                                        detailMap = detailType.instantiate(strand, new BMapInitialValueEntry[(int) 0L]);
                                    }

                                    case 11: {
                                        state = 11;
                                        detailCopy = value.cloneReadOnly(strand, detailMap, true);
                                        if (strand.isYielded()) {
                                            break L1;
                                        }
                                        MapValue detail = (MapValue) detailCopy;
                                        // Every unsupported input gets a TypeMismatchError
                                        // carrying the full message and the read-only detail.
                                        ErrorValue e = new ErrorValue($_init.$type$TypeMismatchError, fullMessage, cause, detail);
                                        result = e;
                                    }

                                    // Falling through from case 11 returns the new error. States
                                    // 12 and 16 to 18 return the saved result directly.
                                    case 12:
                                        return result;
                                    case 2:
                                        break L4;
                                    case 3:
                                        break L3;
                                    case 4:
                                        break L2;
                                    case 6:
                                        break;
                                    case 7:
                                        break L6;
                                    case 9:
                                        break L5;
                                    case 13:
                                        break L5;
                                    case 14:
                                        break L5;
                                    case 15:
                                        break L5;
                                    case 16:
                                        return result;
                                    case 17:
                                        return result;
                                    case 18:
                                        return result;
                                    default:
                                        break L1;
                                }
                                // Character path: the new CSV channel is initialised with the
                                // character channel, the "," separator and skipHeaders. A yield
                                // saves state 6.
                                state = 6;
                                csvFromCharInitResult = csvFromCharChannel.call(strand, "$init$",
                                        new Object[]{charChannelArg, true, separator, true, skipHeaders, true});
                                if (strand.isYielded()) {
                                    break L1;
                                }
                                readableCsv = csvFromCharChannel;
                            }
                        }
                        // Both the character path and the direct CSV path return from here.
                        return readableCsv;
                    }
                    // Byte path: the character channel is initialised first, at state 2, and then
                    // becomes the source of a new CSV channel.
                    state = 2;
                    charInitResult = newCharChannel.call(strand, "$init$",
                            new Object[]{byteChannel, true, text, true});
                    if (strand.isYielded()) {
                        break L1;
                    }
                    charChannel = newCharChannel;
                    csvFromChars = new $value$ReadableCSVChannel((BObjectType) $_init.$type$ReadableCSVChannel);
                    text = new BmpStringValue(",");
                    Set set = new LinkedHashSet<>();
                    set.add(new BmpStringValue(","));
                    separator = TypeChecker.checkCast(text, new BFiniteType("$anonType$_13", set, 6));
                }
                state = 3;
                // Initialised at state 3 with the same separator and skipHeaders as the character
                // path. The $init$ result is kept in csvInitResult, and the CSV object is what is
                // returned.
                csvInitResult = csvFromChars.call(strand, "$init$",
                        new Object[]{charChannel, true, separator, true, skipHeaders, true});
                if (strand.isYielded()) {
                    break L1;
                }
                readableCsv = csvFromChars;
            }
            result = readableCsv;
            return result;
        }
        // Saves every local, including the partly built channel objects, so a resume can repeat
        // the pending $init$ or error-building call.
        getReadableCSVChannelFrame frame = new getReadableCSVChannelFrame();
        frame._0 = result;
        frame._1 = readableChannel;
        frame._syn0 = readableChannelGiven;
        frame._2 = skipHeaders;
        frame._syn1 = skipHeadersGiven;
        frame._3 = readableCsv;
        frame._4 = matched != 0;
        frame._6 = charChannel;
        frame._7 = newCharChannel;
        frame._10 = byteChannel;
        frame._12 = text;
        frame._13 = charInitResult;
        frame._15 = csvFromChars;
        frame._19 = separator;
        frame._22 = csvInitResult;
        frame._25 = byteCheckTarget;
        frame._27 = csvFromCharChannel;
        frame._30 = charChannelArg;
        frame._35 = csvFromCharInitResult;
        frame._38 = csvCheckTarget;
        frame._42 = error;
        frame._45 = invalidChannel;
        frame._47 = channelType;
        frame._48 = typeName;
        frame._49 = fullMessage;
        frame._50 = cause;
        frame._51 = causeObj;
        frame._53 = detailType;
        frame._54 = (MapValue) detailMap;
        frame._55 = detailCopy;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Does for writable channels what getReadableCSVChannel does for readable ones. A byte channel
     * is wrapped in a UTF8 WritableCharacterChannel and then in a WritableCSVChannel, and a
     * character channel is wrapped once. A WritableCSVChannel is returned as it is, and any other
     * value gets a TypeMismatchError. New CSV channels receive the separator as null with a false
     * given flag.
     */
    public static Object getWritableCSVChannel(Strand strand, Object writableChannel, boolean writableChannelGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        BObject writableCsv = null;
        int matched = 0;
        BObject charChannel = null;
        BObject newCharChannel = null;
        BObject byteChannel = null;
        BString text = null;
        Object charInitResult = null;
        BObject csvFromChars = null;
        Object csvInitResult = null;
        Object byteCheckTarget = null;
        BObject csvFromCharChannel = null;
        BObject charChannelArg = null;
        Object csvFromCharInitResult = null;
        Object csvCheckTarget = null;
        ErrorValue error = null;
        BObject invalidChannel = null;
        TypedescValue channelType = null;
        BString typeName = null;
        BString fullMessage = null;
        ErrorValue cause = null;
        Object causeObj = null;
        TypedescValue detailType = null;
        Object detailMap = null;
        Object detailCopy = null;
        Object result = null;
        int state = 0;
        // A resume restores the partly built channel objects so that the pending $init$ can be
        // repeated on the same instance.
        if (strand.resumeIndex > 0) {
            getWritableCSVChannelFrame frame = (getWritableCSVChannelFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            writableChannel = frame._1;
            writableChannelGiven = frame._syn0;
            writableCsv = frame._2;
            matched = frame._3 ? 1 : 0;
            charChannel = frame._5;
            newCharChannel = frame._6;
            byteChannel = frame._9;
            text = frame._11;
            charInitResult = frame._12;
            csvFromChars = frame._14;
            csvInitResult = frame._18;
            byteCheckTarget = frame._21;
            csvFromCharChannel = frame._23;
            charChannelArg = frame._26;
            csvFromCharInitResult = frame._28;
            csvCheckTarget = frame._31;
            error = frame._35;
            invalidChannel = frame._38;
            channelType = frame._40;
            typeName = frame._41;
            fullMessage = frame._42;
            cause = frame._43;
            causeObj = frame._44;
            detailType = frame._46;
            detailMap = frame._47;
            detailCopy = frame._48;
            state = frame.state;
        }
        L1: {
            L2: {
                L3: {
                    L4: {
                        L5: {
                            L6: {
                                // The fall-through chain and the resume states match
                                // getReadableCSVChannel: states 2, 3 and 6 repeat the $init$
                                // calls, and states 10 and 11 repeat the error-building calls.
                                switch (state) {
                                    case 0:
                                        matched = TypeChecker.checkIsType(writableChannel, $_init.$type$WritableByteChannel) ? 1 : 0;

                                    case 1:
                                        if (matched > 0) {
                                            newCharChannel = new $value$WritableCharacterChannel((BObjectType) $_init.$type$WritableCharacterChannel);
                                            byteChannel = (BObject) writableChannel;
                                            text = new BmpStringValue("UTF8");
                                            break L4;
                                        }
                                        byteCheckTarget = writableChannel;
                                        matched = TypeChecker.checkIsType(byteCheckTarget, $_init.$type$WritableCharacterChannel) ? 1 : 0;

                                    case 5:
                                        if (matched > 0) {
                                            csvFromCharChannel = new $value$WritableCSVChannel((BObjectType) $_init.$type$WritableCSVChannel);
                                            charChannelArg = (BObject) writableChannel;
                                            // Unlike the readable path, no separator value is
                                            // prepared before the CSV init.
                                            break;
                                        }
                                        csvCheckTarget = writableChannel;
                                        matched = TypeChecker.checkIsType(csvCheckTarget, $_init.$type$WritableCSVChannel) ? 1 : 0;

                                    case 8:
                                        if (matched > 0) {
                                            writableCsv = (BObject) writableChannel;
                                            break L5;
                                        }
                                        // No test matched, so the error message names the three
                                        // accepted channel kinds followed by the actual type.
                                        text = new BmpStringValue("Expected WritableByteChannel/WritableCharacterChannel/WritableCSVChannel but found a ");
                                        invalidChannel = (BObject) writableChannel;
                                        channelType = TypeChecker.getTypedesc(invalidChannel);

                                    case 10: {
                                        state = 10;
                                        typeName = value.toString(strand, channelType, true);
                                        if (strand.isYielded()) {
                                            break L1;
                                        }
                                        fullMessage = text.concat(typeName);
                                        causeObj = null;
                                        cause = (ErrorValue) causeObj;
                                        Type[] types = new Type[(int) 2L];
                                        types[(int) 0L] = PredefinedTypes.TYPE_ANYDATA;
                                        types[(int) 1L] = PredefinedTypes.TYPE_READONLY;
                                        detailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
                                        detailMap = detailType.instantiate(strand, new BMapInitialValueEntry[(int) 0L]);
                                    }

                                    case 11: {
                                        state = 11;
                                        detailCopy = value.cloneReadOnly(strand, detailMap, true);
                                        if (strand.isYielded()) {
                                            break L1;
                                        }
                                        MapValue detail = (MapValue) detailCopy;
                                        ErrorValue e = new ErrorValue($_init.$type$TypeMismatchError, fullMessage, cause, detail);
                                        result = e;
                                    }

                                    case 12:
                                        return result;
                                    case 2:
                                        break L4;
                                    case 3:
                                        break L3;
                                    case 4:
                                        break L2;
                                    case 6:
                                        break;
                                    case 7:
                                        break L6;
                                    case 9:
                                        break L5;
                                    case 13:
                                        break L5;
                                    case 14:
                                        break L5;
                                    case 15:
                                        break L5;
                                    case 16:
                                        return result;
                                    case 17:
                                        return result;
                                    case 18:
                                        return result;
                                    default:
                                        break L1;
                                }
                                state = 6;
                                // The pair null, false passes the second parameter as not
                                // supplied. This matches how the given flags are handled elsewhere
                                // in this class.
                                csvFromCharInitResult = csvFromCharChannel.call(strand, "$init$",
                                        new Object[]{charChannelArg, true, null, false});
                                if (strand.isYielded()) {
                                    break L1;
                                }
                                writableCsv = csvFromCharChannel;
                            }
                        }
                        // The character path and the direct CSV path both return from here.
                        return writableCsv;
                    }
                    // Byte path: the UTF8 character channel is initialised at state 2 before the
                    // CSV channel is created around it.
                    state = 2;
                    charInitResult = newCharChannel.call(strand, "$init$",
                            new Object[]{byteChannel, true, text, true});
                    if (strand.isYielded()) {
                        break L1;
                    }
                    charChannel = newCharChannel;
                    csvFromChars = new $value$WritableCSVChannel((BObjectType) $_init.$type$WritableCSVChannel);
                }
                state = 3;
                // The byte path's CSV init, at state 3, uses the same not-supplied second argument
                // as the character path.
                csvInitResult = csvFromChars.call(strand, "$init$",
                        new Object[]{charChannel, true, null, false});
                if (strand.isYielded()) {
                    break L1;
                }
                writableCsv = csvFromChars;
            }
            result = writableCsv;
            return result;
        }
        // The frame mirrors the readable variant's frame without the skipHeaders and separator
        // fields.
        getWritableCSVChannelFrame frame = new getWritableCSVChannelFrame();
        frame._0 = result;
        frame._1 = writableChannel;
        frame._syn0 = writableChannelGiven;
        frame._2 = writableCsv;
        frame._3 = matched != 0;
        frame._5 = charChannel;
        frame._6 = newCharChannel;
        frame._9 = byteChannel;
        frame._11 = text;
        frame._12 = charInitResult;
        frame._14 = csvFromChars;
        frame._18 = csvInitResult;
        frame._21 = byteCheckTarget;
        frame._23 = csvFromCharChannel;
        frame._26 = charChannelArg;
        frame._28 = csvFromCharInitResult;
        frame._31 = csvCheckTarget;
        frame._35 = error;
        frame._38 = invalidChannel;
        frame._40 = channelType;
        frame._41 = typeName;
        frame._42 = fullMessage;
        frame._43 = cause;
        frame._44 = causeObj;
        frame._46 = detailType;
        frame._47 = (MapValue) detailMap;
        frame._48 = detailCopy;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds a map<any> with one entry, the key "ballerina/lang.annotations:1.0.0:tainted" mapped
     * to true. Case 0 falls into case 1 and returns through the final return. Resumed states 1 to
     * 3 return the restored map without rebuilding it.
     */
    public static MapValue $annot_func$_35(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        Object extra = null;
        boolean flag = false;
        Object taintedMap = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_35Frame frame = ($annot_func$_35Frame) strand.frames[--strand.resumeIndex];
            taintedMap = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            extra = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // The single entry is supplied at instantiation, so the map is complete once
                // instantiate returns.
                TypedescValue taintedType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY,
                        false), new MapValue[0]);
                BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean b = true;
                MappingInitialValueEntry.KeyValueEntry keyValue1 = new MappingInitialValueEntry.KeyValueEntry(taintedKey, b);
                BMapInitialValueEntry[] entrys = new BMapInitialValueEntry[1];
                entrys[0] = keyValue1;
                taintedMap = taintedType.instantiate(strand, entrys);
            }

            case 1: {
                break;
            }

            case 2: {
                break;
            }

            case 3: {
                break;
            }

            // Only an unknown state reaches this branch; it saves a frame and returns the map as
            // it stands.
            default: {
                $annot_func$_35Frame frame = new $annot_func$_35Frame();
                frame._0 = (MapValue) taintedMap;
                frame._1 = typedesc;
                frame._3 = returnsKey;
                frame._4 = extra;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) taintedMap;
            }
        }

        return (MapValue) taintedMap;
    }

    /**
     * Builds a map<any> whose "$returns$" entry is the map from $annot_func$_35. If that call
     * yields, the break leaves the switch with state 1, so a frame is saved and the resume calls
     * $annot_func$_35 again.
     */
    public static MapValue $annot_func$_34(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsMap = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_34Frame frame = ($annot_func$_34Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsMap = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                // The map type and the key are made on first entry and saved in the frame, so a
                // resume at state 1 reuses them.
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY,
                        false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            }

            case 1: {
                state = 1;
                returnsMap = $annot_func$_35(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry.KeyValueEntry keyValue1 = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsMap);
                BMapInitialValueEntry[] entrys = new BMapInitialValueEntry[1];
                entrys[0] = keyValue1;
                // result is the outer map, and its one entry holds the inner map returned by
                // $annot_func$_35.
                result = typedesc.instantiate(strand, entrys);
            }

            // States 2 to 4 return the saved result without building anything.
            case 2: {
                return (MapValue) result;
            }

            case 3: {
                return (MapValue) result;
            }

            case 4: {
                return (MapValue) result;
            }

            default: {
                break;
            }
        }

        // Reached when $annot_func$_35 yielded or the state was unknown.
        $annot_func$_34Frame frame = new $annot_func$_34Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsMap;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds the same map as $annot_func$_35, with the tainted key mapped to true, for use by
     * $annot_func$_36.
     */
    public static MapValue $annot_func$_37(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        Object extra = null;
        boolean flag = false;
        Object taintedMap = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_37Frame frame = ($annot_func$_37Frame) strand.frames[--strand.resumeIndex];
            taintedMap = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            extra = frame._4;
            flag = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                TypedescValue taintedType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY,
                        false), new MapValue[0]);
                BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean b = true;
                MappingInitialValueEntry.KeyValueEntry keyValue1 = new MappingInitialValueEntry.KeyValueEntry(taintedKey, b);
                BMapInitialValueEntry[] entrys = new BMapInitialValueEntry[1];
                entrys[0] = keyValue1;
                taintedMap = taintedType.instantiate(strand, entrys);
            }

            case 1: {
                break;
            }

            case 2: {
                break;
            }

            case 3: {
                break;
            }

            default: {
                $annot_func$_37Frame frame = new $annot_func$_37Frame();
                frame._0 = (MapValue) taintedMap;
                frame._1 = typedesc;
                frame._3 = returnsKey;
                frame._4 = extra;
                frame._5 = flag;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return (MapValue) taintedMap;
            }
        }

        return (MapValue) taintedMap;
    }

    /**
     * Wraps the map from $annot_func$_37 under "$returns$", in the same way $annot_func$_34 uses
     * $annot_func$_35, with the same resume at state 1.
     */
    public static MapValue $annot_func$_36(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue returnsMap = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $annot_func$_36Frame frame = ($annot_func$_36Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            returnsMap = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY,
                        false), new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            }

            case 1: {
                state = 1;
                returnsMap = $annot_func$_37(strand);
                if (strand.isYielded()) {
                    break;
                }
                MappingInitialValueEntry.KeyValueEntry keyValue1 = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsMap);
                BMapInitialValueEntry[] entrys = new BMapInitialValueEntry[1];
                entrys[0] = keyValue1;
                result = typedesc.instantiate(strand, entrys);
            }

            case 2: {
                return (MapValue) result;
            }

            case 3: {
                return (MapValue) result;
            }

            case 4: {
                return (MapValue) result;
            }

            default: {
                break;
            }
        }

        $annot_func$_36Frame frame = new $annot_func$_36Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = returnsMap;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Adapter that the function value in channelWriteCsvFromStream calls. args[0] is the strand,
     * args[1] the string[] element, and args[2] its given flag, unboxed from Boolean. paramMap is
     * the map captured when the function value was created.
     */
    public static Object $lambda$_0$lambda0$(MapValue paramMap, Object[] args) {
        return $lambda$_0((Strand) args[0], paramMap, true, (ArrayValue) args[1], (Boolean) args[2]);
    }
}
