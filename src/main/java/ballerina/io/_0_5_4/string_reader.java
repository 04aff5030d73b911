/*
 * Builds annotation maps for io functions and connects the createReadableChannel extern to the
 * Ballerina strand scheduler. Every method first throws a cancelled-future error if the strand was
 * cancelled. When the strand's resumeIndex is above zero, it then pops its own saved frame to
 * restore its locals and the state that picks where its switch resumes. Frames share one stack on
 * the strand, so a callee pushes its frame before its caller does. On resume the caller pops first
 * and then re-enters the callee, which pops its own. A method that sees the strand yielded saves
 * its locals with the current state and returns early.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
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
 * createReadableChannel wraps its extern. Each $annot_func$ pair builds annotation data: the
 * odd-numbered method puts the even-numbered method's map under the "$returns$" key.
 */
public class string_reader {

    /**
     * Returns a fresh map<any> with one entry, the lang.annotations tainted key set to true. No
     * step changes state, so a first call runs case 0, falls through to the break in case 1 and
     * returns the map without saving a frame.
     */
    public static MapValue $annot_func$_134(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t1 = null;
        BString $_4anon$key$0 = null;
        Object $_else$1 = null;
        boolean $faultFlag$1 = false;
        Object $$result$ = null;
        int state = 0;
        // A positive resumeIndex means the strand is resuming, and the top frame must then be of
        // this method's frame type for the cast to succeed; popping also decrements the shared
        // index for the next caller.
        if (__strand.resumeIndex > 0) {
            $annot_func$_134Frame frame = ($annot_func$_134Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t1 = frame._1;
            $_4anon$key$0 = frame._3;
            $_else$1 = frame._4;
            $faultFlag$1 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The map type constrains values to any, so the Boolean true stored below fits
                    // it.
                    TypedescValue typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean $_0anon = true;
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, $_0anon);
                    // Control falls through into case 1, whose break leaves the switch and reaches
                    // the final return, so a normal run never reaches default.
                    $$result$ = typedesc.instantiate(__strand, $tmp$arr$);
                }
            // States 1 to 3 return whatever result was restored from the frame, so a resumed call
            // in one of them does not rebuild the map.
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            // Reached only when a restored frame carries a state outside 0 to 3; the locals are
            // saved again under that state and the stored result is returned.
            default:
                {
                    $annot_func$_134Frame frame = new $annot_func$_134Frame();
                    frame._0 = (MapValue) $$result$;
                    frame._1 = $_0t1;
                    frame._3 = $_4anon$key$0;
                    frame._4 = $_else$1;
                    frame._5 = $faultFlag$1;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $$result$;
                }
        }
        return (MapValue) $$result$;
    }

    /**
     * Returns a map<any> whose single "$returns$" entry holds the map from $annot_func$_134. If
     * that call leaves the strand yielded, it saves a frame with state 1 and returns the current
     * result, which is null on a first call.
     */
    public static MapValue $annot_func$_133(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t2 = null;
        BString $_4anon$key$1 = null;
        MapValue $_mapAnnotationsV0 = null;
        Object $$result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_133Frame frame = ($annot_func$_133Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t2 = frame._1;
            $_4anon$key$1 = frame._3;
            $_mapAnnotationsV0 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // State 0 only prepares the type and the key, then falls into state 1, so a
                    // first call and a resume both reach the nested call.
                    $_0t2 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    $_4anon$key$1 = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    // State is set before the nested call, so a frame saved on a yield resumes
                    // here and repeats the call instead of redoing state 0.
                    state = 1;
                    $_mapAnnotationsV0 = $annot_func$_134(__strand);
                    // On a yield, break leaves the switch and control drops to the frame push
                    // below, with $_mapAnnotationsV0 holding whatever the nested call returned.
                    if (__strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry($_4anon$key$1, $_mapAnnotationsV0);
                    $$result$ = $_0t2.instantiate(__strand, $tmp$arr$);
                }
            // Cases 2 to 4 all return the result; a normal run falls through into case 2 right
            // after instantiate.
            case 2:
                {
                    return (MapValue) $$result$;
                }
            case 3:
                {
                    return (MapValue) $$result$;
                }
            case 4:
                {
                    return (MapValue) $$result$;
                }
            // An unknown restored state breaks out to the frame push below and is saved again
            // unchanged.
            default:
                break;
        }
        // Reached only through a break. This frame lands on the stack after any frame the nested
        // call pushed, so on resume this method pops first and the nested call then finds its own
        // frame on top.
        $annot_func$_133Frame frame = new $annot_func$_133Frame();
        frame._0 = (MapValue) $$result$;
        frame._1 = $_0t2;
        frame._3 = $_4anon$key$1;
        frame._4 = $_mapAnnotationsV0;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $$result$;
    }

    /**
     * Same steps as $annot_func$_134: a one-entry tainted map, built in state 0, returned with no
     * frame saved on a normal run.
     */
    public static MapValue $annot_func$_136(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t1 = null;
        BString $_4anon$key$0 = null;
        Object $_else$1 = null;
        boolean $faultFlag$1 = false;
        Object $$result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_136Frame frame = ($annot_func$_136Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t1 = frame._1;
            $_4anon$key$0 = frame._3;
            $_else$1 = frame._4;
            $faultFlag$1 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean $_0anon = true;
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, $_0anon);
                    $$result$ = typedesc.instantiate(__strand, $tmp$arr$);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$_136Frame frame = new $annot_func$_136Frame();
                    frame._0 = (MapValue) $$result$;
                    frame._1 = $_0t1;
                    frame._3 = $_4anon$key$0;
                    frame._4 = $_else$1;
                    frame._5 = $faultFlag$1;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $$result$;
                }
        }
        return (MapValue) $$result$;
    }

    /**
     * Pairs with $annot_func$_136 exactly as $annot_func$_133 pairs with $annot_func$_134, and
     * resumes at state 1 if that call yields.
     */
    public static MapValue $annot_func$_135(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t2 = null;
        BString $_4anon$key$1 = null;
        MapValue $_mapAnnotationsV0 = null;
        Object $$result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_135Frame frame = ($annot_func$_135Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t2 = frame._1;
            $_4anon$key$1 = frame._3;
            $_mapAnnotationsV0 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    $_0t2 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    $_4anon$key$1 = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    $_mapAnnotationsV0 = $annot_func$_136(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry($_4anon$key$1, $_mapAnnotationsV0);
                    $$result$ = $_0t2.instantiate(__strand, $tmp$arr$);
                }
            case 2:
                {
                    return (MapValue) $$result$;
                }
            case 3:
                {
                    return (MapValue) $$result$;
                }
            case 4:
                {
                    return (MapValue) $$result$;
                }
            default:
                break;
        }
        $annot_func$_135Frame frame = new $annot_func$_135Frame();
        frame._0 = (MapValue) $$result$;
        frame._1 = $_0t2;
        frame._3 = $_4anon$key$1;
        frame._4 = $_mapAnnotationsV0;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $$result$;
    }

    /**
     * Same steps as $annot_func$_134, building the tainted map for the last pair.
     */
    public static MapValue $annot_func$_138(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t1 = null;
        BString $_4anon$key$0 = null;
        Object $_else$1 = null;
        boolean $faultFlag$1 = false;
        Object $$result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_138Frame frame = ($annot_func$_138Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t1 = frame._1;
            $_4anon$key$0 = frame._3;
            $_else$1 = frame._4;
            $faultFlag$1 = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    TypedescValue typedesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false),
                            new MapValue[0]);
                    BmpStringValue taintedKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                    Boolean $_0anon = true;
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry(taintedKey, $_0anon);
                    $$result$ = typedesc.instantiate(__strand, $tmp$arr$);
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    $annot_func$_138Frame frame = new $annot_func$_138Frame();
                    frame._0 = (MapValue) $$result$;
                    frame._1 = $_0t1;
                    frame._3 = $_4anon$key$0;
                    frame._4 = $_else$1;
                    frame._5 = $faultFlag$1;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return (MapValue) $$result$;
                }
        }
        return (MapValue) $$result$;
    }

    /**
     * Wraps the map from $annot_func$_138 under "$returns$", saving state 1 and returning early on
     * a yield.
     */
    public static MapValue $annot_func$_137(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        TypedescValue $_0t2 = null;
        BString $_4anon$key$1 = null;
        MapValue $_mapAnnotationsV0 = null;
        Object $$result$ = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $annot_func$_137Frame frame = ($annot_func$_137Frame) __strand.frames[--__strand.resumeIndex];
            $$result$ = frame._0;
            $_0t2 = frame._1;
            $_4anon$key$1 = frame._3;
            $_mapAnnotationsV0 = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    $_0t2 = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    $_4anon$key$1 = new BmpStringValue("$returns$");
                }
            case 1:
                {
                    state = 1;
                    $_mapAnnotationsV0 = $annot_func$_138(__strand);
                    if (__strand.isYielded()) {
                        break;
                    }
                    BMapInitialValueEntry[] $tmp$arr$ = new BMapInitialValueEntry[1];
                    $tmp$arr$[0] = new MappingInitialValueEntry.KeyValueEntry($_4anon$key$1, $_mapAnnotationsV0);
                    $$result$ = $_0t2.instantiate(__strand, $tmp$arr$);
                }
            case 2:
                {
                    return (MapValue) $$result$;
                }
            case 3:
                {
                    return (MapValue) $$result$;
                }
            case 4:
                {
                    return (MapValue) $$result$;
                }
            default:
                break;
        }
        $annot_func$_137Frame frame = new $annot_func$_137Frame();
        frame._0 = (MapValue) $$result$;
        frame._1 = $_0t2;
        frame._3 = $_4anon$key$1;
        frame._4 = $_mapAnnotationsV0;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return (MapValue) $$result$;
    }

    /**
     * Extern function ballerina/io:0.5.4:createReadableChannel. A ReadableByteChannel that reads
     * the given bytes.
     */
    public static Object createReadableChannel(Strand strand, ArrayValue content, boolean contentFlag) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // contentArg is the value handed to the extern and externResult its raw return; both
        // travel in the frame so a resume can reuse them.
        BArray contentArg = null;
        Object externResult = null;
        Object returnValue = null;
        int state = 0;
        // On resume, the popped frame also replaces the content and contentFlag parameters with
        // the values saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            createReadableChannelFrame stateFrame = (createReadableChannelFrame) strand.frames[--strand.resumeIndex];
            returnValue = stateFrame._0;
            content = stateFrame._1;
            contentFlag = stateFrame._syn0;
            contentArg = stateFrame.$_param_jobject_var0_$;
            externResult = stateFrame.$_ret_jobject_var_$;
            state = stateFrame.state;
        }
        // The loop body runs once: each path returns, throws, or leaves through the break after
        // the switch.
        while (true) {
            try {
                switch (state) {
                    case 0:
                        contentArg = (BArray) content;
                    case 1:
                        // State 1 is recorded before the extern, so a yield resumes at the call
                        // instead of at the argument cast.
                        state = 1;
                        // After a block, the extern's outcome is taken from the strand rather than
                        // building a second channel.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            // The panic is cleared from the strand before it is thrown, so it is
                            // raised once and not seen again on a later pass.
                            if (strand.panic != null) {
                                BError panic = strand.panic;
                                strand.panic = null;
                                throw panic;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = CharacterChannelUtils.createReadableChannel(contentArg);
                        }
                        // A yield leaves the switch here; the break after the switch then exits
                        // the loop to the frame push.
                        if (strand.isYielded()) {
                            break;
                        }
                        // Values already in Ballerina form (errors, numbers, booleans, simple and
                        // reference values) pass unchanged; any other Java object is wrapped in a
                        // HandleValue so it can be checked as a handle.
                        if (!(externResult instanceof BError) && !(externResult instanceof Number)
                                && !(externResult instanceof Boolean) && !(externResult instanceof SimpleValue)
                                && !(externResult instanceof RefValue)) {
                            Object rawResult = externResult;
                            externResult = new HandleValue(rawResult);
                        }
                        // A value outside the ReadableByteChannel type makes checkCast throw, and
                        // the catch blocks below pass that on.
                        returnValue = TypeChecker.checkCast(externResult, $_init.$type$ReadableByteChannel);
                        return returnValue;
                    // States 2 and 3 return the saved result without calling the extern again.
                    case 2:
                    case 3:
                        return returnValue;
                }
                // Reached after a yield or when no case matches the restored state; both lead to
                // the frame push.
                break;
            } catch (ErrorValue e) {
                throw e;
            } catch (Throwable throwable) {
                throw ErrorUtils.createInteropError(throwable);
            }
        }
        // Pushed only when the extern yielded.
        createReadableChannelFrame stateFrame = new createReadableChannelFrame();
        // Saving state 1 with the arguments lets the next call skip case 0 and go straight to the
        // extern branch.
        stateFrame._0 = returnValue;
        stateFrame._1 = content;
        stateFrame._syn0 = contentFlag;
        stateFrame.$_param_jobject_var0_$ = contentArg;
        stateFrame.$_ret_jobject_var_$ = externResult;
        stateFrame.state = state;
        strand.frames[strand.resumeIndex++] = stateFrame;
        return returnValue;
    }
}
