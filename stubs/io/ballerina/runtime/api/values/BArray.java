/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api.values;

/** A list value. */
public interface BArray {
    long size();

    Object get(long index);

    long getInt(long index);
}
