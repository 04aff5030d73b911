package ballerina.time._1_0_5;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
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

/**
 * Record value for Time. The "time" (epoch milliseconds) and "zone" (a TimeZone record) fields
 * live in Java fields, not in the backing map. Every map method below must handle those two keys
 * itself and pass any other key to the superclass.
 */
public class $value$Time<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long time;
    MapValue zone;

    /**
     * This init can be resumed. Time has no field defaults, so state 0 only sets the result to
     * null, and states 1 to 3 finish. Any other state saves a frame and returns early.
     */
    public static Object Time$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restore the saved frame when resuming a suspended strand
        if (strand.resumeIndex > 0) {
            Time$gen$$0046$0060init$0062Frame frame = (Time$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // No break: a fresh call falls into case 1, which ends the switch.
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
                    Time$gen$$0046$0060init$0062Frame frame = new Time$gen$$0046$0060init$0062Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
                }
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // The key must be a BString. Any other key type fails this cast with ClassCastException.
        switch (((BString) key).getValue()) {
            case "time":
                return (V) Long.valueOf(time);
            case "zone":
                return (V) zone;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
            case "time":
                Long oldTime = time;
                // The value is converted to a long with anyToInt; the old value is returned boxed.
                time = TypeChecker.anyToInt(value);
                return (V) oldTime;
            case "zone":
                MapValue oldZone = zone;
                zone = (MapValue) value;
                return (V) oldZone;
            default:
                break;
        }
        return super.putValue(key, value);
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "time":
                // Both fixed keys always report as present, even while zone is still null.
                return true;
            case "zone":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: time first, then zone, then the map's own entries.
        Set set = new LinkedHashSet();
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("time"), Long.valueOf(time)));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("zone"), zone));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        list.add(Long.valueOf(time));
        list.add(zone);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // The two fixed fields are not stored in the superclass map, so they are added to its
        // count.
        int size = super.size();
        return size + 2;
    }

    @Override
    public void clear() {
        // The fixed fields cannot be removed, so clearing is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the key check, as in $value$TimeZone.
        super.validateFreezeStatus();
        switch (name) {
            case "time":
                throw new UnsupportedOperationException();
            case "zone":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("time"));
        keys.add(StringUtils.fromString("zone"));
        keys.addAll(super.keySet());
        // Order is time, zone, then the other keys.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$Time(TypedescValue type) {
        super(type);
    }

    public $value$Time(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        Time$gen$$0046$0060init$0062(strand, self);
    }
}
