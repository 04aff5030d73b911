/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** An object type with its methods. */
public class BObjectType extends BStructureType {
    public BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[0];
    public BMemberFunctionType initializer;
    public BMemberFunctionType generatedInitializer;

    public BObjectType(String name, Module module, int flags) {
        super(name, module);
    }

    public void setAttachedFunctions(BMemberFunctionType[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public void setInitializer(BMemberFunctionType initializer) {
        this.initializer = initializer;
    }

    public void setGeneratedInitializer(BMemberFunctionType generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }
}
