/*
 * Adapts file paths to the channel-based readers and writers in channel_string_io: each file
 * method opens the path through open, checks the result against a byte-channel type held in
 * $_init, and either delegates to the channel method or returns the open result unchanged. Every
 * method takes a Strand and can suspend: when a callee reports strand.isYielded(), the caller
 * pushes its locals and a state number onto strand.frames, and its next call with resumeIndex
 * above zero pops them and re-enters at the pending step. The $annot_func$ methods build maps
 * typed over TYPE_ANY, either one annotation key mapped to true or '$param$.path' and '$returns$'
 * entries filled by calling the one-key builders in order.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * The class has only static methods and no fields, so everything that must survive a suspension
 * lives in the frame objects pushed onto the strand, never in this class.
 */
public class file_string_io {
    
    /**
     * Reads a whole file as a string: opens path for reading, then hands the channel to
     * channel_string_io.channelReadString and returns its result. If a callee yields, the returned
     * value is not meaningful and the caller has to test strand.isYielded() instead. The
     * isSynchronous argument is saved and restored with the frame, while each callee here is
     * passed the literal true.
     */
    public static Object fileReadString(Strand strand, BString path, boolean isSynchronous) {
        // Cancellation is tested before any frame is popped, so a cancelled strand throws here
        // without consuming the frame it saved when it last yielded.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        // State 0 marks a fresh call; this method stores only 1, before the open, and 3, before
        // the read, the two calls after which it checks for a yield.
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrement pops the top slot. When a callee yields, any frame it pushed lies
            // below the one this method pushes at the end, so on resume this method takes its own
            // frame first and the callee it re-enters finds its frame next. Example: with
            // resumeIndex 2 after a yield, this reads slot 1 and leaves resumeIndex at 1 for the
            // callee.
            fileReadStringFrame frame = (fileReadStringFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            // Restoring state is what lets the switch jump straight to the interrupted call
            // instead of repeating the steps before it.
            state = frame.state;
        }
       
        // The labelled do-while(false) runs once; it exists so break l0 can leave the switch from
        // inside a case and reach the frame-saving code, while every normal result leaves through
        // a return that skips that code.
        l0:
        do {
            switch (state) {
            // A fresh call and a resume at state 1 share this entry; on resume
            // open.openReadableFile is called again because it is the call that yielded and
            // openResult was never set.
            case 0:
            case 1:
                // Setting state before the call means a yield inside open is recorded as pending
                // at the open step.
                state = 1;
                openResult = open.openReadableFile(strand, path, true);
                // After a yield openResult is not a usable value, so the method leaves through l0
                // and saves state 1 rather than classifying it.
                if (strand.isYielded()) {
                    break l0;
                }
                // The runtime TypeChecker tests openResult against the ReadableByteChannel type
                // descriptor kept in $_init; the outcome is saved in the frame along with
                // openResult.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableByteChannel);
            // This method never stores state 2, so it reaches this case by falling through from
            // case 1.
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The cast is guarded by isChannel; keeping the channel in a local lets a resume
                // at state 3 take it from the frame without opening the file a second time.
                channel = (BObject) openResult;
            case 3:
                // Marking state 3 before the read means a yield inside it resumes here with the
                // saved channel, skipping the open and the type check.
                state = 3;
                // Whatever channelReadString returns becomes this method's result directly, with
                // no conversion or check in between.
                retval = channel_string_io.channelReadString(strand, channel, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // Reached only through break l0: every local plus state is copied into a new
        // fileReadStringFrame so the next call with resumeIndex above zero restores them into the
        // same variables.
        fileReadStringFrame frame = new fileReadStringFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        // Post-increment pushes onto the top of the strand's frame stack, above any frame the
        // yielding callee left, which is the order the pre-decrement at entry relies on.
        strand.frames[strand.resumeIndex++] = frame;
        // At the open step retval is still null; after a yield in the read it holds that call's
        // interim return, and either way callers must rely on strand.isYielded() rather than this
        // value.
        return retval;
    }
    
    /**
     * Same open-then-delegate flow as fileReadString, but the channel goes to
     * channel_string_io.channelReadLines and its result is returned. Resume relies on the top of
     * strand.frames being a fileReadLinesFrame; any other type in that slot makes the cast throw
     * ClassCastException.
     */
    public static Object fileReadLines(Strand strand, BString path, boolean isSynchronous) {
        // A cancelled strand throws here on every entry, including a resumed one, before
        // resumeIndex is changed.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Seven values come back here in the same pairing used by the save block below; a new
            // local added to this method must be added to both places, or it resets to its initial
            // value after a yield.
            fileReadLinesFrame frame = (fileReadLinesFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            state = frame.state;
        }
       
        // break l0 is taken only from a yield check or the default case; a completed open or read
        // always returns from inside the switch.
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // The open uses the same arguments as the other read methods here; after a
                // successful open, a resume at state 3 does not open the file again.
                openResult = open.openReadableFile(strand, path, true);
                if (strand.isYielded()) {
                    break l0;
                }
                // Only a value passing this check is cast to BObject below; anything else is
                // returned as the result in case 2.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // Once cast, channel is the value the frame preserves for the read step.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // channelReadLines receives the opened channel and the literal true, and its
                // result, in whatever form it represents the lines, is returned unchanged.
                retval = channel_string_io.channelReadLines(strand, channel, true);
                // A yield here leaves retval holding the callee's interim return; it is saved with
                // state 3 and overwritten when the read is re-run on resume.
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // A new frame object is allocated for every suspension, so nothing is shared between
        // suspensions of separate calls.
        fileReadLinesFrame frame = new fileReadLinesFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Opens path for reading and returns whatever channel_string_io.channelReadLinesAsStream
     * produces for the opened channel, or the non-channel open result. The same three steps apply
     * as in the other readers: open, type check, delegate, with a frame pushed if either call
     * yields.
     */
    public static Object fileReadLinesAsStream(Strand strand, BString path, boolean isSynchronous) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The cast assumes the top of strand.frames was pushed by this method's own save block
            // at the end.
            fileReadLinesAsStreamFrame frame = (fileReadLinesAsStreamFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // A resume at state 1 repeats this call because openResult was not set when the
                // strand yielded inside it.
                openResult = open.openReadableFile(strand, path, true);
                if (strand.isYielded()) {
                    break l0;
                }
                // The check goes through TypeChecker against the type descriptor
                // $_init.$type$ReadableByteChannel, so acceptance depends on that runtime type
                // rather than on the Java class of openResult.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // channel is assigned only on the channel branch, so a frame saved at state 1
                // carries it as null.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // The stream-producing call gets the same literal true as the other delegates, and
                // its return value goes straight back to the caller.
                retval = channel_string_io.channelReadLinesAsStream(strand, channel, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // Pushes a fileReadLinesAsStreamFrame with path, the flag, openResult, isChannel and
        // channel, enough to resume from state 1 or state 3.
        fileReadLinesAsStreamFrame frame = new fileReadLinesAsStreamFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Opens path for reading and returns the result of channel_string_io.channelReadJson on the
     * channel, or the non-channel open result. Like the other readers it stores only state 1 or 3,
     * so any resume re-enters either the open or the JSON read.
     */
    public static Object fileReadJson(Strand strand, BString path, boolean isSynchronous) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Each local comes back from the frame slot it was written to in the save block at the
            // end, so the restore and save lists must stay in step.
            fileReadJsonFrame frame = (fileReadJsonFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // The open step for JSON is the same as for the other readers; only the delegate
                // in case 3 differs.
                openResult = open.openReadableFile(strand, path, true);
                if (strand.isYielded()) {
                    break l0;
                }
                // JSON reading is attempted only when this check passes; otherwise nothing is read
                // and openResult is returned.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // After this cast the channel is kept for the read step and for the frame if the
                // read yields.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // channelReadJson receives the channel and true; this method does no JSON parsing
                // or conversion of its own on the result.
                retval = channel_string_io.channelReadJson(strand, channel, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // Pushed only after a yield, with state 1 or 3 telling the next entry which call to
        // re-run.
        fileReadJsonFrame frame = new fileReadJsonFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Reads XML from a file: opens path for reading, checks for a ReadableByteChannel and
     * delegates to channel_string_io.channelReadXml. Between separate calls it keeps nothing
     * except what it pushes onto strand.frames when suspended.
     */
    public static Object fileReadXml(Strand strand, BString path, boolean isSynchronous) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The restore mirrors the other read methods; the frame type differs only so each
            // method pops a frame of its own kind.
            fileReadXmlFrame frame = (fileReadXmlFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            openResult = frame._2;
            isChannel = frame._5;
            channel = frame._7;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // If the strand yields inside the open, no XML work has begun and the resume
                // starts again from this call.
                openResult = open.openReadableFile(strand, path, true);
                if (strand.isYielded()) {
                    break l0;
                }
                // A non-channel openResult bypasses the XML delegate entirely and becomes the
                // result in case 2.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$ReadableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The cast cannot fail here because case 2 returns first for any value that did
                // not pass the check.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // channelReadXml gets the saved channel and the literal true; its return value is
                // the method's result.
                retval = channel_string_io.channelReadXml(strand, channel, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // The saved frame lets a later call continue at the XML read with the same channel, or at
        // the open if that is where it stopped.
        fileReadXmlFrame frame = new fileReadXmlFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = openResult;
        frame._5 = isChannel;
        frame._7 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Writes content to path: opens the file with open.openWritableFile, checks for a
     * WritableByteChannel and passes the channel and content to
     * channel_string_io.channelWriteString. It carries two isSynchronous flags, one after path and
     * one after content, and saves both in the frame; each delegate gets the literal true in both
     * positions.
     */
    public static Object fileWriteString(Strand strand, BString path, boolean isSynchronous, BString content,
            boolean isSynchronous1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Write frames hold one more value than read frames, the content, so their slots after
            // path are laid out differently from the read frames'.
            fileWriteStringFrame frame = (fileWriteStringFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            // content is restored because a resume at state 3 needs it to re-issue the write.
            content = frame._2;
            isSynchronous1 = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // The three arguments after path are the same literals (true, false, false) in
                // every write method in this class, so all of them open the file the same way.
                openResult = open.openWritableFile(strand, path, true, false, false);
                if (strand.isYielded()) {
                    break l0;
                }
                // Writers test against the WritableByteChannel type descriptor from $_init rather
                // than the readable one used by the read methods.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The channel is held in a local so that a yield during the write can save it and
                // a resume can reuse it.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // content is passed straight to channelWriteString; this method neither inspects
                // nor changes it.
                retval = channel_string_io.channelWriteString(strand, channel, true, content, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // content and the second flag are written into their own slots between path and
        // openResult, mirroring the restore order at entry.
        fileWriteStringFrame frame = new fileWriteStringFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = content;
        frame._syn1 = isSynchronous1;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Same write flow as fileWriteString, but content is an ArrayValue handed whole to
     * channel_string_io.channelWriteLines. Nothing here iterates the array, so an empty array is
     * passed through like any other.
     */
    public static Object fileWriteLines(Strand strand, BString path, boolean isSynchronous,
            ArrayValue content, boolean isSynchronous1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The ArrayValue reference comes back from the frame, so a resumed write sees the same
            // array object that was saved, including any changes made to it meanwhile.
            fileWriteLinesFrame frame = (fileWriteLinesFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            content = frame._2;
            isSynchronous1 = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // The open is repeated on a resume at state 1, since the yield happened before any
                // channel was obtained.
                openResult = open.openWritableFile(strand, path, true, false, false);
                if (strand.isYielded()) {
                    break l0;
                }
                // When this check fails the array is never looked at and the open result is
                // returned.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The cast follows a passed type check, so the object reaching channelWriteLines
                // is a WritableByteChannel value.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // The whole array and the channel go to channelWriteLines in one call; any
                // per-line work happens there.
                retval = channel_string_io.channelWriteLines(strand, channel, true, content, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // A yield inside the write saves the array reference along with the channel, so a resume
        // does not need the caller to pass them again.
        fileWriteLinesFrame frame = new fileWriteLinesFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = content;
        frame._syn1 = isSynchronous1;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Writes lines taken from lineStream: the file is opened for writing and the StreamValue is
     * passed, unread by this method, to channel_string_io.channelWriteLinesFromStream together
     * with the channel. If the open step returns something other than a WritableByteChannel, the
     * stream is left untouched and that value is returned.
     */
    public static Object fileWriteLinesFromStream(Strand strand, BString path, boolean isSynchronous,
            StreamValue lineStream, boolean isSynchronous1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            fileWriteLinesFromStreamFrame frame = (fileWriteLinesFromStreamFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            // lineStream is restored from the frame, so a resumed write continues with the stream
            // object that was saved, not a new one.
            lineStream = frame._2;
            isSynchronous1 = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // Opening happens before the stream is touched, so a failed or non-channel open
                // leaves the stream unread.
                openResult = open.openWritableFile(strand, path, true, false, false);
                if (strand.isYielded()) {
                    break l0;
                }
                // Only a WritableByteChannel result leads on to reading from lineStream.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // From here the channel and stream travel together into the write call and, on a
                // yield, into the frame.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // The stream is consumed inside channelWriteLinesFromStream; a yield there resumes
                // this case with the same channel and stream.
                retval = channel_string_io.channelWriteLinesFromStream(strand, channel, true, lineStream,
                        true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // The frame keeps the stream alongside the channel so both are available when the write
        // step is re-entered.
        fileWriteLinesFromStreamFrame frame = new fileWriteLinesFromStreamFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = lineStream;
        frame._syn1 = isSynchronous1;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Writes a JSON value to path through channel_string_io.channelWriteJson after opening it for
     * writing. content is typed Object, so this method accepts any value and leaves checking it to
     * the channel writer.
     */
    public static Object fileWriteJson(Strand strand, BString path, boolean isSynchronous, Object content,
            boolean isSynchronous1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            fileWriteJsonFrame frame = (fileWriteJsonFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            // content may be any Object, including null, and is restored exactly as it was saved.
            content = frame._2;
            isSynchronous1 = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // The open step is shared with the other writers, including its fixed flag
                // arguments.
                openResult = open.openWritableFile(strand, path, true, false, false);
                if (strand.isYielded()) {
                    break l0;
                }
                // When the open result is not a WritableByteChannel, no JSON is written and that
                // result is returned.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The cast relies on the check above having passed.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // The JSON value is passed unchanged with the channel and true; the delegate's
                // result is returned directly.
                retval = channel_string_io.channelWriteJson(strand, channel, true, content, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // Saving content in the frame means a resumed write sends the same value that was passed
        // on the first call.
        fileWriteJsonFrame frame = new fileWriteJsonFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = content;
        frame._syn1 = isSynchronous1;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
    
    /**
     * Writes an XmlValue to path through channel_string_io.channelWriteXml, using the same open
     * arguments and channel check as the other writers, and returns the delegate's result or the
     * non-channel open result.
     */
    public static Object fileWriteXml(Strand strand, BString path, boolean isSynchronous, XmlValue content,
            boolean isSynchronous1) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        
        Object openResult = null;
        boolean isChannel = false;
        BObject channel = null;
        Object retval = null;
        int state = 0;
        // Restore the locals saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            fileWriteXmlFrame frame = (fileWriteXmlFrame) strand.frames[--strand.resumeIndex];
            retval = frame._0;
            path = frame._1;
            isSynchronous = frame._syn0;
            // The XmlValue reference is restored so the resumed write sends the same XML value.
            content = frame._2;
            isSynchronous1 = frame._syn1;
            openResult = frame._3;
            isChannel = frame._6;
            channel = frame._8;
            state = frame.state;
        }
       
        l0:
        do {
            switch (state) {
            case 0:
            case 1:
                state = 1;
                // As with every writer here, a resume at state 1 repeats the open because no
                // channel was obtained before the yield.
                openResult = open.openWritableFile(strand, path, true, false, false);
                if (strand.isYielded()) {
                    break l0;
                }
                // This check decides whether the XML content is written at all.
                isChannel = TypeChecker.checkIsType(openResult, $_init.$type$WritableByteChannel);
            case 2:
                if (!isChannel) {
                    // Not a channel: the open result is returned as is
                    retval = openResult;
                    return retval;
                }
                // The channel is held in a local so it can be saved if the XML write yields.
                channel = (BObject) openResult;
            case 3:
                state = 3;
                // channelWriteXml receives the channel, true, the XML content and true, in that
                // order, matching the other write delegates.
                retval = channel_string_io.channelWriteXml(strand, channel, true, content, true);
                if (strand.isYielded()) {
                    break l0;
                }
                return retval;
            case 5:
            case 7:
                retval = null;
                return retval;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
                return retval;
            default:
                break l0;
            }
        } while (false);
        
        // The frame records content, both flags, openResult, isChannel and channel, all that the
        // write step needs on resume.
        fileWriteXmlFrame frame = new fileWriteXmlFrame();
        frame._0 = retval;
        frame._1 = path;
        frame._syn0 = isSynchronous;
        frame._2 = content;
        frame._syn1 = isSynchronous1;
        frame._3 = openResult;
        frame._6 = isChannel;
        frame._8 = channel;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return retval;
    }
	
	/**
	 * Builds a fresh map typed over TYPE_ANY with one entry, the untainted annotation key mapped
	 * to true. The build makes no isYielded check, so case 0 runs straight into the shared return;
	 * a new map is created on every call.
	 */
	public static MapValue $annot_func$_38(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		// Restoring works as in the file methods: the top slot is popped and its saved annotations
		// and state are reused.
		if (strand.resumeIndex > 0) {
			$annot_func$_38Frame currentFrame = ($annot_func$_38Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				// A new type descriptor over a map of TYPE_ANY is made per call; instantiate on it
				// turns the entry array into the map.
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				// The key string is used exactly as written; the single entry maps it to boolean
				// true.
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				// instantiate receives the strand and one KeyValueEntry, so the resulting map has
				// exactly one key.
				annotations = annotationType.instantiate(strand, entries);
			}
			// Case 0's block has no break, so it falls through to this shared return; a restored
			// state of 1 to 3 returns whatever annotations was saved.
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_38Frame currentFrame = new $annot_func$_38Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Same one-entry builder as $annot_func$_38, but the key is the tainted annotation key; the
	 * value is again true. $annot_func$_39 uses it for its $returns$ entry.
	 */
	public static MapValue $annot_func$_40(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_40Frame currentFrame = ($annot_func$_40Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				// Only this key string distinguishes the tainted builders from the untainted ones;
				// the rest of the construction is the same.
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				// The result is a new one-key map on every call, so callers never share the same
				// map object.
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_40Frame currentFrame = new $annot_func$_40Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds a two-entry map pairing '$param$.path' with the map from $annot_func$_38 and
	 * '$returns$' with the map from $annot_func$_40, calling them in that order. State is set
	 * before each call so that, if it yields, the frame records which builder to re-enter;
	 * typedesc and the keys made earlier are saved so a resume does not rebuild them.
	 */
	public static MapValue $annot_func$_39(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_39Frame currentFrame = ($annot_func$_39Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				// The outer map's type descriptor is created in case 0 and kept in typedesc,
				// unlike the one-key builders, because it is still needed after the two calls that
				// may suspend.
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				// pathKey is made before the first call so it is in the frame if that call yields.
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// The path entry's value comes from $annot_func$_38, the untainted one-key map.
				pathAnnotations = $annot_func$_38(strand);
				if (strand.isYielded()) {
					// break leaves the switch, not the method, and falls to the frame-saving code
					// below it with state 1.
					break;
				}
				// returnsKey is built only once the first call has returned without a yield; a
				// resume at state 2 takes it from the frame.
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// The returns entry's value comes from $annot_func$_40, the tainted one-key map; a
				// yield here saves state 2 with pathAnnotations already filled.
				returnsAnnotations = $annot_func$_40(strand);
				if (strand.isYielded()) {
					break;
				}
				// Entries go in path first, then returns; instantiate builds the outer map from
				// them. On a run with no yield the result has two keys, each mapped to a one-key
				// map.
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			// Falling out of case 2's block lands here and returns the finished map; a restored
			// state of 3 to 5 returns the saved value.
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// When saved after a yield in case 1 or 2, annotations has not been built yet, while
		// typedesc, the keys made so far and any finished inner map are kept.
		$annot_func$_39Frame currentFrame = new $annot_func$_39Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * Produces the same content as $annot_func$_38, a one-key map with the untainted key set to
	 * true; $annot_func$_42 uses it for its '$param$.path' entry.
	 */
	public static MapValue $annot_func$_41(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_41Frame currentFrame = ($annot_func$_41Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_41Frame currentFrame = new $annot_func$_41Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * One-key map with the tainted key set to true; $annot_func$_42 uses it for its '$returns$'
	 * entry.
	 */
	public static MapValue $annot_func$_43(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_43Frame currentFrame = ($annot_func$_43Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_43Frame currentFrame = new $annot_func$_43Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Composite builder calling $annot_func$_41 then $annot_func$_43, producing the same path and
	 * returns layout as $annot_func$_39 but with its own frame type.
	 */
	public static MapValue $annot_func$_42(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_42Frame currentFrame = ($annot_func$_42Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				// Kept in a local because the instantiate that uses it comes after two calls that
				// may suspend.
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// The first inner call fills the path entry; its yield check decides whether to
				// continue or save state 1.
				pathAnnotations = $annot_func$_41(strand);
				if (strand.isYielded()) {
					break;
				}
				// Built only after the path map is in hand, so a frame saved at state 1 carries
				// returnsKey as null.
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// The second inner call fills the returns entry; on resume at state 2 the path map
				// and both keys come from the frame.
				returnsAnnotations = $annot_func$_43(strand);
				if (strand.isYielded()) {
					break;
				}
				// Two entries, path then returns, form the outer map built by instantiate.
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Saves the partial build so a later call continues at the inner call that yielded.
		$annot_func$_42Frame currentFrame = new $annot_func$_42Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_45 takes it as the value of '$param$.path'.
	 */
	public static MapValue $annot_func$_44(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_44Frame currentFrame = ($annot_func$_44Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_44Frame currentFrame = new $annot_func$_44Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * One-key tainted map; $annot_func$_45 takes it as the value of '$returns$'.
	 */
	public static MapValue $annot_func$_46(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_46Frame currentFrame = ($annot_func$_46Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_46Frame currentFrame = new $annot_func$_46Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Composite builder combining $annot_func$_44 for '$param$.path' and $annot_func$_46 for
	 * '$returns$', called in that order with the same suspend and resume steps as $annot_func$_39.
	 */
	public static MapValue $annot_func$_45(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_45Frame currentFrame = ($annot_func$_45Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// A yield in this first call is saved as state 1, so on resume the call is
				// repeated with typedesc and pathKey restored.
				pathAnnotations = $annot_func$_44(strand);
				if (strand.isYielded()) {
					break;
				}
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// The second call runs only after the first finished without a yield; state 2
				// records it as the pending step.
				returnsAnnotations = $annot_func$_46(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				// instantiate runs only when both inner maps are in hand, so the outer map is
				// never built half-filled.
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		$annot_func$_45Frame currentFrame = new $annot_func$_45Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_48 uses it for the path entry.
	 */
	public static MapValue $annot_func$_47(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_47Frame currentFrame = ($annot_func$_47Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_47Frame currentFrame = new $annot_func$_47Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * One-key tainted map; $annot_func$_48 uses it for the returns entry.
	 */
	public static MapValue $annot_func$_49(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_49Frame currentFrame = ($annot_func$_49Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_49Frame currentFrame = new $annot_func$_49Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Composite builder pairing '$param$.path' with $annot_func$_47's map and '$returns$' with
	 * $annot_func$_49's map, in that order.
	 */
	public static MapValue $annot_func$_48(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_48Frame currentFrame = ($annot_func$_48Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// Re-entered here on a resume at state 1; the keys and typedesc made in case 0 are
				// not rebuilt.
				pathAnnotations = $annot_func$_47(strand);
				if (strand.isYielded()) {
					break;
				}
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// Re-entered here on a resume at state 2, with the path map restored from the
				// frame.
				returnsAnnotations = $annot_func$_49(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// The frame type matches the cast at entry, so only this method's own frame can resume it.
		$annot_func$_48Frame currentFrame = new $annot_func$_48Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_51 uses it for the path entry.
	 */
	public static MapValue $annot_func$_50(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_50Frame currentFrame = ($annot_func$_50Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_50Frame currentFrame = new $annot_func$_50Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * One-key tainted map; $annot_func$_51 uses it for the returns entry.
	 */
	public static MapValue $annot_func$_52(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_52Frame currentFrame = ($annot_func$_52Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_52Frame currentFrame = new $annot_func$_52Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Composite builder pairing '$param$.path' with $annot_func$_50's map and '$returns$' with
	 * $annot_func$_52's map, in that order.
	 */
	public static MapValue $annot_func$_51(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_51Frame currentFrame = ($annot_func$_51Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// The untainted map becomes the path value; a yield here leaves returnsKey and the
				// returns map unset in the saved frame.
				pathAnnotations = $annot_func$_50(strand);
				if (strand.isYielded()) {
					break;
				}
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// The tainted map becomes the returns value once this call returns without a
				// yield.
				returnsAnnotations = $annot_func$_52(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Pushed only after a break from case 1 or 2 or from the default case; a completed build
		// returns before this point.
		$annot_func$_51Frame currentFrame = new $annot_func$_51Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_54 uses it as the value of its only entry.
	 */
	public static MapValue $annot_func$_53(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_53Frame currentFrame = ($annot_func$_53Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_53Frame currentFrame = new $annot_func$_53Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Builds a map with only the '$param$.path' entry, its value from $annot_func$_53; with no
	 * '$returns$' entry there is a single call that can suspend, tracked as state 1.
	 */
	public static MapValue $annot_func$_54(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_54Frame currentFrame = ($annot_func$_54Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey           = currentFrame._3;
			pathAnnotations   = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			// Case 0 falls into this block; a resume at state 1 re-enters the single inner call
			// with typedesc and pathKey restored from the frame.
			case 1: {
				state = 1;
				pathAnnotations = $annot_func$_53(strand);
				if (strand.isYielded()) {
					break;
				}
				// One entry only, so the map built here has exactly the path key.
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			// A restored state of 2 to 4 returns the saved value; this method itself sets only
			// state 1.
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// This frame shape has no slots for a returns key or map, since this builder has neither.
		$annot_func$_54Frame currentFrame = new $annot_func$_54Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_56 uses it as its only entry's value.
	 */
	public static MapValue $annot_func$_55(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_55Frame currentFrame = ($annot_func$_55Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_55Frame currentFrame = new $annot_func$_55Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Single-entry composite like $annot_func$_54: '$param$.path' mapped to the map from
	 * $annot_func$_55, with state 1 as the only suspension point.
	 */
	public static MapValue $annot_func$_56(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_56Frame currentFrame = ($annot_func$_56Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey           = currentFrame._3;
			pathAnnotations   = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				state = 1;
				// A yield here is saved with state 1 and annotations still unbuilt.
				pathAnnotations = $annot_func$_55(strand);
				if (strand.isYielded()) {
					break;
				}
				// The outer map holds just the path key, built once the inner call has returned.
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		$annot_func$_56Frame currentFrame = new $annot_func$_56Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_58 uses it as its only entry's value.
	 */
	public static MapValue $annot_func$_57(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_57Frame currentFrame = ($annot_func$_57Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_57Frame currentFrame = new $annot_func$_57Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Single-entry composite: '$param$.path' mapped to the map from $annot_func$_57, following the
	 * same steps as $annot_func$_54.
	 */
	public static MapValue $annot_func$_58(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_58Frame currentFrame = ($annot_func$_58Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey           = currentFrame._3;
			pathAnnotations   = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				state = 1;
				// Resumes here at state 1 with typedesc and pathKey taken from the frame.
				pathAnnotations = $annot_func$_57(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		// Saves typedesc, pathKey and the inner map slot so the next call can finish the build.
		$annot_func$_58Frame currentFrame = new $annot_func$_58Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_60 uses it for the path entry.
	 */
	public static MapValue $annot_func$_59(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_59Frame currentFrame = ($annot_func$_59Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_59Frame currentFrame = new $annot_func$_59Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * One-key tainted map; $annot_func$_60 uses it for the returns entry.
	 */
	public static MapValue $annot_func$_61(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_61Frame currentFrame = ($annot_func$_61Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_61Frame currentFrame = new $annot_func$_61Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Composite builder pairing '$param$.path' with $annot_func$_59's map and '$returns$' with
	 * $annot_func$_61's map, in that order, resuming at state 1 or 2 after a yield.
	 */
	public static MapValue $annot_func$_60(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		BString returnsKey = null;
		MapValue returnsAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_60Frame currentFrame = ($annot_func$_60Frame) strand.frames[--strand.resumeIndex];
			annotations        = currentFrame._0;
			typedesc           = currentFrame._1;
			pathKey            = currentFrame._3;
			pathAnnotations    = currentFrame._4;
			returnsKey         = currentFrame._5;
			returnsAnnotations = currentFrame._6;
			state              = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1:
				state = 1;
				// The first inner call; on a yield, state 1 and the keys built so far are saved.
				pathAnnotations = $annot_func$_59(strand);
				if (strand.isYielded()) {
					break;
				}
				returnsKey = new BmpStringValue("$returns$");

			case 2: {
				state = 2;
				// The second inner call; on a yield, state 2 is saved with the path map already
				// filled.
				returnsAnnotations = $annot_func$_61(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[2];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				entries[1] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, returnsAnnotations);
				// Both entries are present here, so the resulting map always has exactly the path
				// and returns keys.
				annotations = typedesc.instantiate(strand, entries);
			}
			case 3:
			case 4:
			case 5:
				return (MapValue) annotations;

			default:
				break;
		}
		
		$annot_func$_60Frame currentFrame = new $annot_func$_60Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame._5 = returnsKey;
		currentFrame._6 = returnsAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
	
	/**
	 * One-key untainted map; $annot_func$_63 uses it as its only entry's value.
	 */
	public static MapValue $annot_func$_62(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString annotationKey = null;
		Object typedescArg = null;
		boolean ninst = false;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_62Frame currentFrame = ($annot_func$_62Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			annotationKey     = currentFrame._3;
			typedescArg       = currentFrame._4;
			ninst             = currentFrame._5;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0: {
				TypedescValue annotationType = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				BString untaintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:untainted");
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(untaintedKey, true);
				annotations = annotationType.instantiate(strand, entries);
			}
			case 1:
			case 2:
			case 3:
				return (MapValue) annotations;

			default:
				$annot_func$_62Frame currentFrame = new $annot_func$_62Frame();
				currentFrame._0 = (MapValue) annotations;
				currentFrame._1 = typedesc;
				currentFrame._3 = annotationKey;
				currentFrame._4 = typedescArg;
				currentFrame._5 = ninst;
				currentFrame.state     = state;
				strand.frames[strand.resumeIndex++] = currentFrame;
				return (MapValue) annotations;
		}
	}
	
	/**
	 * Single-entry composite: '$param$.path' mapped to the map from $annot_func$_62, with state 1
	 * as the only point where it can suspend.
	 */
	public static MapValue $annot_func$_63(Strand strand) {
		if (strand.cancel) {
			throw ErrorUtils.createCancelledFutureError();
		}
		
		TypedescValue typedesc = null;
		BString pathKey = null;
		MapValue pathAnnotations = null;
		Object annotations = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			$annot_func$_63Frame currentFrame = ($annot_func$_63Frame) strand.frames[--strand.resumeIndex];
			annotations       = currentFrame._0;
			typedesc          = currentFrame._1;
			pathKey           = currentFrame._3;
			pathAnnotations   = currentFrame._4;
			state             = currentFrame.state;
		}
		
		switch (state) {
			case 0:
				typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, 
					false), new MapValue[0]);
				pathKey = new BmpStringValue("$param$.path");

			case 1: {
				state = 1;
				// Resumes here at state 1 after a yield, with typedesc and pathKey restored rather
				// than rebuilt.
				pathAnnotations = $annot_func$_62(strand);
				if (strand.isYielded()) {
					break;
				}
				BMapInitialValueEntry[] entries = new BMapInitialValueEntry[1];
				entries[0] = new MappingInitialValueEntry.KeyValueEntry(pathKey, pathAnnotations);
				// Builds the one-key outer map once the inner map is in hand; a yield before this
				// point leaves annotations unbuilt in the saved frame.
				annotations = typedesc.instantiate(strand, entries);
			}
			case 2:
			case 3:
			case 4:
				return (MapValue) annotations;

			default:
				break;
		}
		
		$annot_func$_63Frame currentFrame = new $annot_func$_63Frame();
		currentFrame._0 = (MapValue) annotations;
		currentFrame._1 = typedesc;
		currentFrame._3 = pathKey;
		currentFrame._4 = pathAnnotations;
		currentFrame.state     = state;
		strand.frames[strand.resumeIndex++] = currentFrame;
		return (MapValue) annotations;
	}
}
