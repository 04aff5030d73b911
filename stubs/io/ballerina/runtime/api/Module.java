/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api;

import java.util.Objects;

/** A module's identity: organisation, name and version. */
public class Module {
    private final String org;
    private final String name;
    private final String version;

    public Module(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public String getOrg() { return org; }
    public String getName() { return name; }
    public String getVersion() { return version; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module m && org.equals(m.org) && name.equals(m.name) && version.equals(m.version);
    }

    @Override
    public int hashCode() { return Objects.hash(org, name, version); }

    @Override
    public String toString() { return org + "/" + name + ":" + version; }
}
