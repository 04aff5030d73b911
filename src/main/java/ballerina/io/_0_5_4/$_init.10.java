package ballerina.io._0_5_4;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Entry points for starting, stopping and initialising this module on a strand. Each method can
 * suspend and later resume by saving a frame on the strand's frame stack.
 */
public class $_init extends ValueCreator {

    /**
     * Set as soon as start is entered, even if the strand turns out to be cancelled.
     * $moduleStarted is set only when start runs to the end.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object $gen$$0046$0060start$0062(Strand strand) {
        // This is assigned before the cancellation check, so a cancelled start still counts as
        // attempted while $moduleStarted stays false.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            // The frame stack is popped with a pre-decrement and pushed with a post-increment.
            // This method's frame is taken off before any callee runs, so callees find their own
            // frames next.
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // The cases deliberately fall through: resuming at state n runs every step from n to 3. A
        // saved state outside 0–3 reaches default, which pushes the frame back and returns without
        // marking the module started.
        switch (state) {
            case 0:
                state = 0;
                // On a fresh run there is no prior result. On a resumed run the result restored
                // from the frame is kept, because cases 1–3 skip this reset.
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                break;
            default:
                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        state = 3;
        // This is the only place that marks the module as started. An early return or a
        // cancellation leaves the flag false.
        $moduleStarted = true;
        return result;
    }

    /**
     * Stop follows the same resumable pattern as start but touches neither module flag.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            // Pops this method's saved frame; see the note in start about push and pop order.
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        // Fall-through runs the remaining steps from the saved state. An out-of-range state
        // re-saves the frame and returns.
        switch (state) {
            case 0:
                state = 0;
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                break;
            default:
                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        state = 3;
        return result;
    }

    /**
     * Initialises every dependency module in a fixed order, then this module's own init. It
     * returns the first error result, or the last init's result when none is an error.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // state is a 0/1 flag meaning "the last checked result is an error". label is the resume
        // point within the switch.
        int state = 0;
        Object result = null;
        int label = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            // The error flag is stored as a boolean in the frame and turned back into 0/1 here.
            // This lets a resume at a check label such as 3 see the flag the check needs.
            state = frame._0 ? 1 : 0;
            label = frame.state;
        }
        // Initialise each dependency module in turn; stop at the first one returning an error
        switch (label) {
            case 0:
                label = 0;
            case 1:
                label = 1;
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                // On a yield, break jumps to the suspend code with label still naming this call.
                // The resume therefore re-enters the same callee, which continues from its own
                // saved frame.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                label = 2;
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                // The error test is kept apart from its case label, so a resume that lands on
                // label 3 still tests the restored flag and does not call the init again.
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 3:
                label = 3;
                // The first error ends initialisation: modules later in the list are not
                // initialised, and the error object itself is returned.
                if (state > 0) {
                    label = 4;
                    label = 5;
                    return result;
                }
            case 6:
                label = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Each remaining dependency repeats the same call, yield, error-check pattern. The
                // label numbers step by 4 per module; for example, 6/7 come before 10/11.
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 7:
                label = 7;
                if (state > 0) {
                    label = 8;
                    label = 9;
                    return result;
                }
            case 10:
                label = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 11:
                label = 11;
                if (state > 0) {
                    label = 12;
                    label = 13;
                    return result;
                }
            case 14:
                label = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 15:
                label = 15;
                if (state > 0) {
                    label = 16;
                    label = 17;
                    return result;
                }
            case 18:
                label = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 19:
                label = 19;
                if (state > 0) {
                    label = 20;
                    label = 21;
                    return result;
                }
            case 22:
                label = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 23:
                label = 23;
                if (state > 0) {
                    label = 24;
                    label = 25;
                    return result;
                }
            case 26:
                label = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 27:
                label = 27;
                if (state > 0) {
                    label = 28;
                    label = 29;
                    return result;
                }
            case 30:
                label = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 31:
                label = 31;
                if (state > 0) {
                    label = 32;
                    label = 33;
                    return result;
                }
            case 34:
                label = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 35:
                label = 35;
                if (state > 0) {
                    label = 36;
                    label = 37;
                    return result;
                }
            case 38:
                label = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 39:
                label = 39;
                if (state > 0) {
                    label = 40;
                    label = 41;
                    return result;
                }
            case 42:
                label = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 43:
                label = 43;
                if (state > 0) {
                    label = 44;
                    label = 45;
                    return result;
                }
            case 46:
                label = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 47:
                label = 47;
                if (state > 0) {
                    label = 48;
                    label = 49;
                    return result;
                }
            case 50:
                label = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 51:
                label = 51;
                if (state > 0) {
                    label = 52;
                    label = 53;
                    return result;
                }
            case 54:
                label = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 55:
                label = 55;
                if (state > 0) {
                    label = 56;
                    label = 57;
                    return result;
                }
            case 58:
                label = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 59:
                label = 59;
                if (state > 0) {
                    label = 60;
                    label = 61;
                    return result;
                }
            case 62:
                label = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 63:
                label = 63;
                if (state > 0) {
                    label = 64;
                    label = 65;
                    return result;
                }
            case 66:
                label = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 67:
                label = 67;
                if (state > 0) {
                    label = 68;
                    label = 69;
                    return result;
                }
            case 70:
                label = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 71:
                label = 71;
                if (state > 0) {
                    label = 72;
                    label = 73;
                    return result;
                }
            case 74:
                label = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 75:
                label = 75;
                if (state > 0) {
                    label = 76;
                    label = 77;
                    return result;
                }
            case 78:
                label = 78;
                // This module's own init runs last, after every dependency has returned a
                // non-error.
                result = $gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 79:
                label = 79;
                if (state > 0) {
                    label = 80;
                    label = 81;
                    return result;
                }
            // Reached only when no init returned an error, so result holds the value returned by
            // this module's own init.
            case 82:
                label = 82;
                return result;
            // These labels are assigned only right before a return. If a saved frame carries one
            // of them, the saved result is simply returned again, and no init is called a second
            // time.
            case 4:
                label = 4;
                label = 5;
                return result;
            case 5:
                label = 5;
                return result;
            case 8:
                label = 8;
                label = 9;
                return result;
            case 9:
                label = 9;
                return result;
            case 12:
                label = 12;
                label = 13;
                return result;
            case 13:
                label = 13;
                return result;
            case 16:
                label = 16;
                label = 17;
                return result;
            case 17:
                label = 17;
                return result;
            case 20:
                label = 20;
                label = 21;
                return result;
            case 21:
                label = 21;
                return result;
            case 24:
                label = 24;
                label = 25;
                return result;
            case 25:
                label = 25;
                return result;
            case 28:
                label = 28;
                label = 29;
                return result;
            case 29:
                label = 29;
                return result;
            case 32:
                label = 32;
                label = 33;
                return result;
            case 33:
                label = 33;
                return result;
            case 36:
                label = 36;
                label = 37;
                return result;
            case 37:
                label = 37;
                return result;
            case 40:
                label = 40;
                label = 41;
                return result;
            case 41:
                label = 41;
                return result;
            case 44:
                label = 44;
                label = 45;
                return result;
            case 45:
                label = 45;
                return result;
            case 48:
                label = 48;
                label = 49;
                return result;
            case 49:
                label = 49;
                return result;
            case 52:
                label = 52;
                label = 53;
                return result;
            case 53:
                label = 53;
                return result;
            case 56:
                label = 56;
                label = 57;
                return result;
            case 57:
                label = 57;
                return result;
            case 60:
                label = 60;
                label = 61;
                return result;
            case 61:
                label = 61;
                return result;
            case 64:
                label = 64;
                label = 65;
                return result;
            case 65:
                label = 65;
                return result;
            case 68:
                label = 68;
                label = 69;
                return result;
            case 69:
                label = 69;
                return result;
            case 72:
                label = 72;
                label = 73;
                return result;
            case 73:
                label = 73;
                return result;
            case 76:
                label = 76;
                label = 77;
                return result;
            case 77:
                label = 77;
                return result;
            case 80:
                label = 80;
                label = 81;
                return result;
            case 81:
                label = 81;
                return result;
        }
        // Suspended: save the current state so the call can resume later
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = state != 0;
        frame.state = label;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
