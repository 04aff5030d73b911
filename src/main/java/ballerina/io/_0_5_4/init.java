/*
 * Runs module start-up for the io module as two resumable steps: init calls setModule, which hands
 * a new Environment for this strand and module name to ModuleUtils.setModule, and init then
 * returns null. Both methods follow one protocol: they throw if the strand is cancelled, pop and
 * restore a saved frame when resumeIndex is positive, and run a switch on state whose cases fall
 * through. If a call leaves the strand yielded, they break out and push a frame holding their
 * locals and state. Because the callee pushes before the caller, the frame stack stays LIFO: if
 * setModule yields, frames[0] is the setModuleFrame and frames[1] is the initFrame, with
 * resumeIndex at 2. On resume, init pops index 1 and setModule pops index 0.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Environment;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;

import org.ballerinalang.stdlib.io.nativeimpl.ModuleUtils;

public class init {
    /**
     * State 0 and 1 both run setModule, and states 2 to 4 return at once. Any other state breaks
     * out of the switch and is saved back unchanged.
     */
    public static Object init(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object moduleResult = null;
        Object result = null;
        int state = 0;
        // The pre-decrement takes the top frame. It must be an initFrame, or the cast throws.
        if (__strand.resumeIndex > 0) {
            initFrame frame = (initFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            moduleResult = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                moduleResult = setModule(__strand);
                // Yielding here skips the reset of result, so the saved frame keeps the current
                // value and state 1 makes a resumed run call setModule again.
                if (__strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                {
                    return result;
                }
            case 3:
                {
                    return result;
                }
            case 4:
                {
                    return result;
                }
            default:
                break;
        }
        // This frame is reached only by a break. Post-increment leaves resumeIndex pointing one
        // past the pushed frame.
        initFrame frame = new initFrame();
        frame._0 = result;
        frame._1 = moduleResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }

    public static Object setModule(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object moduleResult = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setModuleFrame frame = (setModuleFrame) __strand.frames[--__strand.resumeIndex];
            moduleResult = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Being blocked on an extern means this is a resume after an external call. The
                // flag is cleared, and any panic recorded on the strand is cleared before it is
                // rethrown, so it is raised only once. The native setModule is not called again.
                if (__strand.isBlockedOnExtern()) {
                    __strand.blockedOnExtern = false;
                    if (__strand.panic != null) {
                        BError panic = __strand.panic;
                        __strand.panic = null;
                        throw panic;
                    }
                } else {
                    ModuleUtils.setModule(new Environment(__strand, $_init.$moduleName));
                }
                if (__strand.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                {
                    return moduleResult;
                }
            default:
                break;
        }
        setModuleFrame frame = new setModuleFrame();
        frame._0 = moduleResult;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        return moduleResult;
    }
}
