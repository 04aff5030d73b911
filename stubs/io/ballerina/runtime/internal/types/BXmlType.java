/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

/** xml<T>, T a union of the xml item types. */
public class BXmlType extends BType {
    public final BUnionType constraint;

    public BXmlType(BUnionType constraint, boolean readonly) {
        super("xml<" + constraint + ">", OTHER);
        this.constraint = constraint;
    }
}
