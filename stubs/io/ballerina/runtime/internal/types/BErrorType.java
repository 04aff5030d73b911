/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** A named error type; distinct error types carry a type id set. */
public class BErrorType extends BType {
    public BMapType detailType;
    public BTypeIdSet typeIdSet;

    public BErrorType(String name, Module module) {
        super(name, module, ERROR);
    }

    public void setDetailType(BMapType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
