/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api;

import io.ballerina.runtime.internal.scheduling.Strand;

/** What a native function is handed: the running strand and the calling module. */
public class Environment {
    private final Strand strand;
    private final Module module;

    public Environment(Strand strand, Module module) {
        this.strand = strand;
        this.module = module;
    }

    public Strand getStrand() { return strand; }
    public Module getCurrentModule() { return module; }
}
