/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

/** The built-in types; TypeChecker tells their members apart by tag. */
public class PredefinedTypes {
    /**
     * Each constant here is a plain BType holding a name and tag and is not final, unlike the
     * runtime's final constants of dedicated type classes.
     */
    public static Type TYPE_ANY = new BType("any", BType.ANY);
    public static Type TYPE_ANYDATA = new BType("anydata", BType.ANYDATA);
    public static Type TYPE_BOOLEAN = new BType("boolean", BType.BOOLEAN);
    public static Type TYPE_BYTE = new BType("byte", BType.BYTE);
    public static Type TYPE_COMMENT = new BType("xml:Comment", BType.COMMENT);
    public static Type TYPE_ELEMENT = new BType("xml:Element", BType.ELEMENT);
    public static Type TYPE_ERROR = new BType("error", BType.ERROR);
    public static Type TYPE_FLOAT = new BType("float", BType.FLOAT);
    public static Type TYPE_INT = new BType("int", BType.INT);
    public static Type TYPE_JSON = new BType("json", BType.JSON);
    public static Type TYPE_NULL = new BType("()", BType.NULL);
    public static Type TYPE_PROCESSING_INSTRUCTION = new BType("xml:ProcessingInstruction", BType.PI);
    public static Type TYPE_READONLY = new BType("readonly", BType.READONLY);
    public static Type TYPE_STRING = new BType("string", BType.STRING);
    public static Type TYPE_TEXT = new BType("xml:Text", BType.TEXT);
}
