/*
 * Stores a time-zone map value whose `id` and `offset` entries live in two Java fields rather than
 * in the map's own storage. Each keyed operation checks those two names first and falls back to
 * the MapValueImpl superclass for any other key, so the fields and the inherited entries together
 * form the visible map. Initialisation goes through `$init`, which runs a resumable routine that
 * gives `offset` its default of 0 and can save or restore its locals in a frame held on the
 * strand.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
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

public class $value$TimeZone<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Backing storage for the `id` key; it stays null until something puts a value, and get
     * returns it as is.
     */
    BString id;
    /**
     * Backing storage for the `offset` key; putValue converts any incoming value with
     * TypeChecker.anyToInt, and reads hand it back boxed as a Long.
     */
    long offset;

    /**
     * Sets the default `offset` entry on `self` and returns null, written as a switch over a state
     * number so a suspended strand can re-enter where it stopped.
     */
    public static Object TimeZone$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        // A cancelled strand fails here before the map is touched.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        long offset = 0L;
        BString id = null;
        Object result = null;
        int state = 0;
        // Restore the saved frame when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the newest frame, matching the post-increment push in the
            // default branch.
            TimeZone$gen$$0046$0060init$0062Frame frame = (TimeZone$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            offset = frame._2;
            id = frame._4;
            state = frame.state;
        }
        // State 0 falls through into case 1's break after setting the default, so a fresh call
        // ends with result null; states 1 to 3 do nothing, and any other state pushes a frame and
        // returns.
        switch (state) {
            case 0:
                {
                    // Gives `offset` its default of 0.
                    self.populateInitialValue(new BmpStringValue("offset"), 0L);
                    result = null;
                }
            case 1:
                {
                    break;
                }
            case 2:
                {
                    break;
                }
            case 3:
                break;
            default:
                {
                    // Save the current frame so execution can be resumed later
                    TimeZone$gen$$0046$0060init$0062Frame frame = new TimeZone$gen$$0046$0060init$0062Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._2 = offset;
                    frame._4 = id;
                    frame.state = state;
                    // The post-increment leaves resumeIndex pointing past the pushed frame, which
                    // the pop above relies on.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of another type throws ClassCastException;
        // putValue, containsKey and remove do the same.
        switch (((BString) key).getValue()) {
            case "offset":
                return (V) Long.valueOf(offset);
            case "id":
                return (V) id;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "offset":
                // Returns the previous value as Map.put does; for `offset` that is never null,
                // since the field is a primitive.
                Long oldOffset = offset;
                offset = TypeChecker.anyToInt(value);
                return (V) oldOffset;
            case "id":
                BString oldId = id;
                // A value that is not a BString throws ClassCastException here.
                id = (BString) value;
                return (V) oldId;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        // Both fixed keys always count as present, even while `id` is still null.
        switch (((BString) key).getValue()) {
            case "offset":
                return true;
            case "id":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps `id` and then `offset` ahead of the inherited entries; the entries
        // are snapshots, so calling setValue on one does not write back to the fields.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("id"), id));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("offset"), Long.valueOf(offset)));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public Collection<V> values() {
        // Same order as entrySet: `id`, `offset`, then the superclass values.
        List list = new ArrayList();
        list.add(id);
        list.add(Long.valueOf(offset));
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds 2 for the two field-backed keys; for example, one inherited entry gives a size of
        // 3.
        return size + 2;
    }

    @Override
    public void clear() {
        // Clearing is refused because the two fixed keys cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the key switch, so a frozen map fails on that check first,
        // even for the fixed keys.
        super.validateFreezeStatus();
        switch (name) {
            case "offset":
                throw new UnsupportedOperationException();
            case "id":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("id"));
        keys.add(StringUtils.fromString("offset"));
        keys.addAll(super.keySet());
        // Fixed keys come first, and the set drops any equal key that the superclass also returns.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$TimeZone(TypedescValue type) {
        super(type);
    }

    public $value$TimeZone(Type type) {
        super(type);
    }

    /**
     * Entry point for initialisation; the routine's return value is discarded.
     */
    public static void $init(Strand strand, MapValue self) {
        TimeZone$gen$$0046$0060init$0062(strand, self);
    }
}
