/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.async;

/** Names the module and function that a strand runs. */
public class StrandMetadata {
    private final String org;
    private final String module;
    private final String version;
    private final String typeName;
    private final String name;

    public StrandMetadata(String org, String module, String version, String typeName, String name) {
        this.org = org;
        this.module = module;
        this.version = version;
        this.typeName = typeName;
        this.name = name;
    }

    @Override
    public String toString() {
        return org + "/" + module + ":" + version + (typeName == null ? "" : ":" + typeName) + ":" + name;
    }
}
