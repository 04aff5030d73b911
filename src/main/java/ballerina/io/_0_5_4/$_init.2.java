package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ValueCreator;

public class $_init extends ValueCreator {

    // Resumable state machine: starts each dependent module in order and stops at the first error.
    // When the strand yields, the current state is saved in a frame and restored on resume.
    public static Object $moduleStart(Strand __strand) {
        // Cancellation is checked before any frame is popped or any module is started. A cancelled
        // strand therefore throws instead of resuming part way through.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int hasError = 0;
        Object result = null;
        int state = 0;
        // A resumeIndex of 0 means a fresh start. Then state stays 0, result stays null and
        // hasError stays 0.
        if (__strand.resumeIndex > 0) {
            // Pops the frame that the yield path at the end of this method pushed. The
            // pre-decrement must mirror the post-increment used when the frame was pushed.
            $moduleStartFrame frame = ($moduleStartFrame)(__strand.frames[--__strand.resumeIndex]);
            result = frame._ret;
            // The frame stores the flag as a boolean, so it is turned back into the 0/1 int used
            // below.
            hasError = frame._0 ? 1 : 0;
            state = frame.state;
        }
        // Every case from 0 to 82 deliberately has no break, so a run falls through the start
        // calls in source order. A break is used only to leave the switch when a call yields.
        // Fall-through follows source order, not numeric order. That is why the cases from 4 to 81
        // below case 82 are never reached by falling through.
        switch (state) {
            case 0:
                {
                    int step = 0;
                }
            case 1:
                {
                    // The state is recorded before the call. If the call yields, the saved frame
                    // sends the resumed run back into this same case. The call then runs again,
                    // and the callee picks up its own saved frame.
                    state = 1;
                    // This call's return value is not stored, so result and hasError keep their
                    // earlier values and no error check follows. On a fresh start those values are
                    // null and 0.
                    ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                    if (__strand.isYielded()) {
                        // Leaves the switch to save a frame with state 1, so the resumed run
                        // restarts this call.
                        break;
                    }
                }
            // Each module takes four state numbers: the call, the error check, and two return
            // states. For example, this module uses 2, 3, 4 and 5, and the next starts at 6. New
            // entries must keep that spacing so the numbers do not collide.
            case 2:
                state = 2;
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The flag is 1 only when the start call returned a value of the error type. Any
                // other value, including null, lets the sequence continue.
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 3:
                {
                    int step = 3;
                    // On error the method returns the error at once, and no later module in the
                    // sequence is started.
                    if (hasError > 0) {
                        int errorStep = 4;
                        int returnStep = 5;
                        return result;
                    }
                }
            case 6:
                state = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 7:
                {
                    int step = 7;
                    if (hasError > 0) {
                        int errorStep = 8;
                        int returnStep = 9;
                        return result;
                    }
                }
            case 10:
                state = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 11:
                {
                    int step = 11;
                    if (hasError > 0) {
                        int errorStep = 12;
                        int returnStep = 13;
                        return result;
                    }
                }
            case 14:
                state = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 15:
                {
                    int step = 15;
                    if (hasError > 0) {
                        int errorStep = 16;
                        int returnStep = 17;
                        return result;
                    }
                }
            case 18:
                state = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 19:
                {
                    int step = 19;
                    if (hasError > 0) {
                        int errorStep = 20;
                        int returnStep = 21;
                        return result;
                    }
                }
            case 22:
                state = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 23:
                {
                    int step = 23;
                    if (hasError > 0) {
                        int errorStep = 24;
                        int returnStep = 25;
                        return result;
                    }
                }
            case 26:
                state = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 27:
                {
                    int step = 27;
                    if (hasError > 0) {
                        int errorStep = 28;
                        int returnStep = 29;
                        return result;
                    }
                }
            case 30:
                state = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 31:
                {
                    int step = 31;
                    if (hasError > 0) {
                        int errorStep = 32;
                        int returnStep = 33;
                        return result;
                    }
                }
            case 34:
                state = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 35:
                {
                    int step = 35;
                    if (hasError > 0) {
                        int errorStep = 36;
                        int returnStep = 37;
                        return result;
                    }
                }
            case 38:
                state = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 39:
                {
                    int step = 39;
                    if (hasError > 0) {
                        int errorStep = 40;
                        int returnStep = 41;
                        return result;
                    }
                }
            case 42:
                state = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 43:
                {
                    int step = 43;
                    if (hasError > 0) {
                        int errorStep = 44;
                        int returnStep = 45;
                        return result;
                    }
                }
            case 46:
                state = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 47:
                {
                    int step = 47;
                    if (hasError > 0) {
                        int errorStep = 48;
                        int returnStep = 49;
                        return result;
                    }
                }
            case 50:
                state = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 51:
                {
                    int step = 51;
                    if (hasError > 0) {
                        int errorStep = 52;
                        int returnStep = 53;
                        return result;
                    }
                }
            case 54:
                state = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 55:
                {
                    int step = 55;
                    if (hasError > 0) {
                        int errorStep = 56;
                        int returnStep = 57;
                        return result;
                    }
                }
            case 58:
                state = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 59:
                {
                    int step = 59;
                    if (hasError > 0) {
                        int errorStep = 60;
                        int returnStep = 61;
                        return result;
                    }
                }
            case 62:
                state = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 63:
                {
                    int step = 63;
                    if (hasError > 0) {
                        int errorStep = 64;
                        int returnStep = 65;
                        return result;
                    }
                }
            case 66:
                state = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 67:
                {
                    int step = 67;
                    if (hasError > 0) {
                        int errorStep = 68;
                        int returnStep = 69;
                        return result;
                    }
                }
            case 70:
                state = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 71:
                {
                    int step = 71;
                    if (hasError > 0) {
                        int errorStep = 72;
                        int returnStep = 73;
                        return result;
                    }
                }
            case 74:
                state = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 75:
                {
                    int step = 75;
                    if (hasError > 0) {
                        int errorStep = 76;
                        int returnStep = 77;
                        return result;
                    }
                }
            case 78:
                state = 78;
                // This module's own start runs last, only after every module above it has started
                // without an error.
                result = $gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 79:
                {
                    int step = 79;
                    if (hasError > 0) {
                        int errorStep = 80;
                        int returnStep = 81;
                        return result;
                    }
                }
            // Reached only when no step returned an error. The value returned is the result of
            // this module's own start.
            case 82:
                {
                    int step = 82;
                    return result;
                }
            // These states return the saved result directly, without calling anything. The value
            // returned is whatever result was restored from the frame.
            case 4:
                {
                    int step = 4;
                    int returnStep = 5;
                    return result;
                }
            case 5:
                {
                    int step = 5;
                    return result;
                }
            case 8:
                {
                    int step = 8;
                    int returnStep = 9;
                    return result;
                }
            case 9:
                {
                    int step = 9;
                    return result;
                }
            case 12:
                {
                    int step = 12;
                    int returnStep = 13;
                    return result;
                }
            case 13:
                {
                    int step = 13;
                    return result;
                }
            case 16:
                {
                    int step = 16;
                    int returnStep = 17;
                    return result;
                }
            case 17:
                {
                    int step = 17;
                    return result;
                }
            case 20:
                {
                    int step = 20;
                    int returnStep = 21;
                    return result;
                }
            case 21:
                {
                    int step = 21;
                    return result;
                }
            case 24:
                {
                    int step = 24;
                    int returnStep = 25;
                    return result;
                }
            case 25:
                {
                    int step = 25;
                    return result;
                }
            case 28:
                {
                    int step = 28;
                    int returnStep = 29;
                    return result;
                }
            case 29:
                {
                    int step = 29;
                    return result;
                }
            case 32:
                {
                    int step = 32;
                    int returnStep = 33;
                    return result;
                }
            case 33:
                {
                    int step = 33;
                    return result;
                }
            case 36:
                {
                    int step = 36;
                    int returnStep = 37;
                    return result;
                }
            case 37:
                {
                    int step = 37;
                    return result;
                }
            case 40:
                {
                    int step = 40;
                    int returnStep = 41;
                    return result;
                }
            case 41:
                {
                    int step = 41;
                    return result;
                }
            case 44:
                {
                    int step = 44;
                    int returnStep = 45;
                    return result;
                }
            case 45:
                {
                    int step = 45;
                    return result;
                }
            case 48:
                {
                    int step = 48;
                    int returnStep = 49;
                    return result;
                }
            case 49:
                {
                    int step = 49;
                    return result;
                }
            case 52:
                {
                    int step = 52;
                    int returnStep = 53;
                    return result;
                }
            case 53:
                {
                    int step = 53;
                    return result;
                }
            case 56:
                {
                    int step = 56;
                    int returnStep = 57;
                    return result;
                }
            case 57:
                {
                    int step = 57;
                    return result;
                }
            case 60:
                {
                    int step = 60;
                    int returnStep = 61;
                    return result;
                }
            case 61:
                {
                    int step = 61;
                    return result;
                }
            case 64:
                {
                    int step = 64;
                    int returnStep = 65;
                    return result;
                }
            case 65:
                {
                    int step = 65;
                    return result;
                }
            case 68:
                {
                    int step = 68;
                    int returnStep = 69;
                    return result;
                }
            case 69:
                {
                    int step = 69;
                    return result;
                }
            case 72:
                {
                    int step = 72;
                    int returnStep = 73;
                    return result;
                }
            case 73:
                {
                    int step = 73;
                    return result;
                }
            case 76:
                {
                    int step = 76;
                    int returnStep = 77;
                    return result;
                }
            case 77:
                {
                    int step = 77;
                    return result;
                }
            case 80:
                {
                    int step = 80;
                    int returnStep = 81;
                    return result;
                }
            case 81:
                {
                    int step = 81;
                    return result;
                }
            // A state outside the listed cases skips every call and goes straight to saving a
            // frame with that same state.
            default:
                break;
        }

        // Reached only through a break, that is, after a yield or on an unmatched state. The frame
        // keeps the last result, the error flag and the state to resume from.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = hasError != 0;
        frame.state = state;
        // Frames form a stack. A callee that yielded has already pushed its frame at the current
        // index, and this caller's frame goes above it. On resume this method pops its own frame
        // first, then re-enters the callee, which pops the one below. Pushing with post-increment
        // here and popping with pre-decrement on resume keeps the two sides aligned.
        __strand.frames[__strand.resumeIndex++] = frame;
        // On a yield the returned value is just the last result seen, not a final outcome. Callers
        // must check isYielded on the strand before using it.
        return result;
    }
}
