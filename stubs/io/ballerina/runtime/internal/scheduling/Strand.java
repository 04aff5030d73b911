/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.values.BError;

import java.util.Map;

/**
 * A logical thread. The generated functions keep their suspended frames on it as a stack:
 * frames[resumeIndex++] = frame to push, frames[--resumeIndex] to pop.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
    public BError panic;
    public boolean blockedOnExtern;
    public Object returnValue;
    boolean yielded;

    /** The generated code names, describes and places each strand; this stand-in keeps none of it. */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent, Map<String, Object> properties) {
    }

    /** True when the running function gave up its thread and must be called again to go on. */
    public boolean isYielded() { return yielded; }

    /** True on the pass after a native call suspended the strand; the result is in returnValue. */
    public boolean isBlockedOnExtern() { return blockedOnExtern; }
}
