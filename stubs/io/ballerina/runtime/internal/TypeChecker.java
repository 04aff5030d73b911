/* Stand-in for the language runtime the generated code was compiled against (see README). */
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.ObjectValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.Objects;

/** Type membership, casts and conversions of values. */
public class TypeChecker {

    /** Whether the value belongs to the type. */
    public static boolean checkIsType(Object value, Type type) {
        if (type instanceof BUnionType union) {
            for (Type member : union.members) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BIntersectionType intersection) {
            return checkIsType(value, intersection.effectiveType);
        }
        if (type instanceof BFiniteType finite) {
            return finite.valueSpace.contains(value);
        }
        if (type instanceof BErrorType errorType) {
            return value instanceof ErrorValue error && (error.getType() == errorType
                    || errorType.typeIdSet == null
                    || error.getType() instanceof BErrorType actual && actual.typeIdSet != null
                    && actual.typeIdSet.ids.containsAll(errorType.typeIdSet.ids));
        }
        if (type instanceof BRecordType record) {
            return value instanceof MapValue<?, ?> map && (map.getType() == record || fitsRecord(map, record));
        }
        if (type instanceof BMapType mapType) {
            return value instanceof MapValue<?, ?> map && map.getType() instanceof BType mt
                    && !(mt instanceof BObjectType) && allMembers(map, mapType.constraint);
        }
        if (type instanceof BObjectType) {
            // Membership here needs the very type object the value was made with, while Ballerina
            // object types are structural, so the language runtime also admits an object of
            // another class whose fields and methods match.
            return value instanceof ObjectValue object && object.getType() == type;
        }
        if (type instanceof BArrayType arrayType) {
            if (!(value instanceof ArrayValue array) || arrayType.size >= 0 && array.size() != arrayType.size) {
                return false;
            }
            for (long i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), arrayType.elementType)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BTupleType tuple) {
            if (!(value instanceof ArrayValue array) || array.size() < tuple.tupleTypes.size()
                    || tuple.restType == null && array.size() != tuple.tupleTypes.size()) {
                return false;
            }
            for (int i = 0; i < array.size(); i++) {
                Type memberType = i < tuple.tupleTypes.size() ? tuple.tupleTypes.get(i) : tuple.restType;
                if (!checkIsType(array.get(i), memberType)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BStreamType) {
            return value instanceof StreamValue stream
                    && stream.getType().constraint.getName().equals(((BStreamType) type).constraint.getName());
        }
        if (type instanceof BFunctionType) {
            // Any function value passes in this stub whatever its parameter and return types,
            // unlike the language runtime, which checks the function's signature against the type.
            return value instanceof FPValue;
        }
        if (type instanceof BTableType tableType) {
            if (!(value instanceof TableValue table)) {
                return false;
            }
            for (long i = 0; i < table.size(); i++) {
                if (!checkIsType(table.get(i), tableType.constraint)) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BXmlType xmlType) {
            // xml<T>: every item of the sequence is a T (an empty sequence belongs to every xml<T>)
            return value instanceof XmlValue xml
                    && xml.getItems().stream().allMatch(item -> checkIsType(item, xmlType.constraint));
        }
        if (type instanceof BTypedescType) {
            return value instanceof TypedescValue;
        }
        switch (((BType) type).tag) {
            case BType.ANY:
                return !(value instanceof BError);
            case BType.ANYDATA:
                return isPlainData(value, PredefinedTypes.TYPE_ANYDATA);
            case BType.JSON:
                return isPlainData(value, PredefinedTypes.TYPE_JSON);
            case BType.READONLY:
                return isReadonly(value);
            case BType.NULL:
                return value == null;
            case BType.BOOLEAN:
                return value instanceof Boolean;
            case BType.INT:
                return value instanceof Long || value instanceof Integer;
            case BType.BYTE:
                return (value instanceof Long || value instanceof Integer)
                        && ((Number) value).longValue() >= 0 && ((Number) value).longValue() <= 255;
            case BType.FLOAT:
                return value instanceof Double;
            case BType.STRING:
                return value instanceof BString;
            case BType.ERROR:
                return value instanceof BError;
            case BType.ELEMENT:
            case BType.COMMENT:
            case BType.PI:
            case BType.TEXT:
                return value instanceof XmlValue xml && xml.getItemKind() == ((BType) type).tag;
            default:
                return false;
        }
    }

    /** Each field present belongs to its type, each required field is present, others fit the rest type. */
    private static boolean fitsRecord(MapValue<?, ?> map, BRecordType record) {
        for (BField field : record.fields.values()) {
            BString key = new BmpStringValue(field.name);
            if (map.containsKey(key) ? !checkIsType(map.get(key), field.type) : (field.flags & BField.REQUIRED) != 0) {
                return false;
            }
        }
        for (Object key : map.getKeys()) {
            if (!record.fields.containsKey(((BString) key).getValue())
                    && (record.restFieldType == null || !checkIsType(map.get(key), record.restFieldType))) {
                return false;
            }
        }
        return true;
    }

    private static boolean allMembers(MapValue<?, ?> map, Type constraint) {
        for (Object key : map.getKeys()) {
            if (!checkIsType(map.get(key), constraint)) {
                return false;
            }
        }
        return true;
    }

    /** anydata and json: simple values, and maps and lists whose members are again of that type. */
    private static boolean isPlainData(Object value, Type memberType) {
        if (value instanceof MapValue<?, ?> map) {
            return allMembers(map, memberType);
        }
        if (value instanceof ArrayValue array) {
            return checkIsType(array, new BArrayType(memberType, -1, false));
        }
        return value == null || value instanceof Boolean || value instanceof Long || value instanceof Integer
                || value instanceof Double || value instanceof DecimalValue || value instanceof BString;
    }

    private static boolean isReadonly(Object value) {
        if (value instanceof MapValueImpl<?, ?> map) {
            return map.isFrozen();
        }
        return !(value instanceof MapValue || value instanceof ArrayValue || value instanceof ObjectValue);
    }

    /** Returns the value when it belongs to the type, and throws an error otherwise. */
    public static Object checkCast(Object value, Type type) {
        // Only a value already of the type passes here, while the language runtime also converts
        // numbers on a cast, so casting an int to float gives a float there but an error in this
        // stub.
        if (checkIsType(value, type)) {
            return value;
        }
        throw ErrorUtils.createError("incompatible types: '" + getType(value) + "' cannot be cast to '" + type + "'");
    }

    /** The type a value was made with, or the basic type of a simple value. */
    public static Type getType(Object value) {
        if (value == null) {
            return PredefinedTypes.TYPE_NULL;
        }
        if (value instanceof MapValue<?, ?> map) {
            return map.getType();
        }
        if (value instanceof ObjectValue object) {
            return object.getType();
        }
        if (value instanceof ErrorValue error) {
            return error.getType();
        }
        if (value instanceof Boolean) {
            return PredefinedTypes.TYPE_BOOLEAN;
        }
        if (value instanceof Long || value instanceof Integer) {
            return PredefinedTypes.TYPE_INT;
        }
        if (value instanceof Double) {
            return PredefinedTypes.TYPE_FLOAT;
        }
        if (value instanceof BString) {
            return PredefinedTypes.TYPE_STRING;
        }
        return new BType(value.getClass().getSimpleName(), BType.OTHER);
    }

    public static TypedescValue getTypedesc(Object value) {
        return new TypedescValueImpl(getType(value), new MapValue[0]);
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number number) {
            // Math.round rounds ties upward and turns NaN into 0, so 2.5 gives 3 here, while
            // Ballerina rounds ties to even (2.5 gives 2) and panics on NaN or an out-of-range
            // float.
            return value instanceof Double d ? Math.round(d) : number.longValue();
        }
        if (value instanceof Boolean b) {
            return b ? 1 : 0;
        }
        throw ErrorUtils.createError("incompatible types: '" + getType(value) + "' cannot be converted to 'int'");
    }

    public static long anyToJLong(Object value) {
        return anyToInt(value);
    }

    public static boolean isEqual(Object lhs, Object rhs) {
        // Equality here is Java equals of the two objects, while the language runtime's ==
        // compares lists and mappings member by member.
        return Objects.equals(lhs, rhs);
    }
}
