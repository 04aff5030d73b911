/*
 * Map value for Author records that keeps the name, books and age fields in plain Java fields and
 * leaves every other key to the inherited MapValueImpl storage. Each map operation switches on the
 * key's string value: the three field names are served from the fields, and anything else falls
 * through to super. Lookups, iteration, key lists and size all merge the two sources, fields
 * first. The static init routine is a resumable state machine that pushes a frame onto the strand
 * when it leaves from an unlisted state and pops it on the next call.
 */
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$Author<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These three are always counted as present, even before any put; an unset age reads as 0, and
     * an unset name or books reads as null.
     */
    BString name;
    ArrayValue books;
    long age;

    /**
     * Entry point that discards the init routine's result.
     */
    public static void $init(Strand strand, MapValue self) {
        Author$gen$$0046$0060init$0062(strand, self);
    }

    public static Object Author$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        // A cancelled strand fails here before any frame is restored or any state changes.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        // Restore the suspended frame when resuming
        if (strand.resumeIndex > 0) {
            // Pops the latest frame: resumeIndex is decremented first, so it indexes the last slot
            // the default branch filled.
            Author$gen$$0046$0060init$0062Frame frame = (Author$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        while (true) {


            switch (state) {

                // State 0 clears result and falls through into case 1, which breaks. Example: a
                // fresh call with resumeIndex 0 has state 0, sets result to null, leaves the
                // switch and the loop, and returns null.
                case 0:
                    state = 0;
                    result = null;
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    state = 3;
                    break;
                // Any state other than 0 to 3 saves result, self and state in a new frame, pushes
                // it at resumeIndex and returns result; the next call pops that frame at the top.
                default:
                    Author$gen$$0046$0060init$0062Frame frame = new Author$gen$$0046$0060init$0062Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }

            break;
        }
        return result;
    }

    /**
     * Keys must be BString, and a null key throws on getValue. Returns the previous value, with
     * age boxed as Long; for example, putting age when it was 30 returns 30L.
     */
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "name":
                BString old_name = name;
                this.name = (BString) value;
                return (V) (old_name);
            case "age":
                Long old_age = age;
                // age is a long, so the value is converted with anyToInt rather than cast.
                this.age = TypeChecker.anyToInt(value);
                return (V) (old_age);
            case "books":
                ArrayValue old_books = books;
                this.books = (ArrayValue) value;
                return (V) (old_books);
        }
        // Only keys other than the three fields reach the inherited store.
        return super.putValue(key, value);

    }

    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "name":
                return (V) (name);
            case "age":
                return (V) (Long) (age);
            case "books":
                return (V) (books);
        }
        return super.get(key);
    }

    /**
     * Built fresh on each call in the order name, books, age, then inherited entries; changing the
     * returned set does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("books"), books));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("age"), age));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "name":
                return true;
            case "age":
                return true;
            case "books":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values.add(name);
        values.add(books);
        values.add(age);
        values.addAll(super.values());
        return values;
    }

    /**
     * Inherited size plus 3 for the fixed fields, which are never stored in super. Example: two
     * extra keys give 5.
     */
    public int size() {
        int size = super.size();
        size = size + 3;
        return size;
    }

    /**
     * Not supported, since the fixed fields cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;

        // The freeze check runs before the key switch, so it applies to the fixed fields and all
        // other keys alike.
        super.validateFreezeStatus();

        // Removing any fixed field throws; other keys go to the inherited store.
        switch (fieldName.getValue()) {
            case "name":
                throw new UnsupportedOperationException();
            case "age":
                throw new UnsupportedOperationException();
            case "books":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);

    }

    /**
     * Same order as entrySet; the LinkedHashSet keeps that order, and the result is typed as a
     * BString[].
     */
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("books"));
        keys.add(StringUtils.fromString("age"));
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Author(TypedescValue type) {
        super(type);
    }

    public $value$Author(Type type) {
        super(type);
    }
}
