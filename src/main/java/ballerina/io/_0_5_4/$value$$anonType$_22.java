package ballerina.io._0_5_4;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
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

/**
 * Closed record {| (byte[] & readonly) value; |}; same shape as $anonType$_9, with its own type.
 * The value field lives in a Java field, not the backing map; any other key falls through to the
 * superclass.
 */
public class $value$$anonType$_22<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    ArrayValue value;

    public static void $init(Strand strand, MapValue self) {
        $anonType$_22$gen$$0046$0060init$0062(strand, self);
    }

    /**
     * Resumable init body. The record has no default values, so states 0 to 3 leave result null
     * and return. Any other state saves a frame so a later call can continue.
     */
    public static Object $anonType$_22$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        // A cancelled strand fails before any frame is restored or saved.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        // Restore the suspended frame when resuming
        if (strand.resumeIndex > 0) {
            $anonType$_22$gen$$0046$0060init$0062Frame frame = ($anonType$_22$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }

        switch (state) {
            case 0:
                state = 0;
                // There is no break, so state 0 falls into case 1.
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
            default:
                // Saves result, self and state so the resume branch above can restore them.
                $anonType$_22$gen$$0046$0060init$0062Frame frame = new $anonType$_22$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    protected V putValue(K key, V value) {
        // The key must be a BString, or the cast throws. The fixed field returns its previous
        // value.
        switch (((BString) key).getValue()) {
            case "value":
                ArrayValue old_value = this.value;
                this.value = (ArrayValue) value;
                return (V) (old_value);
        }
        return super.putValue(key, value);
    }

    public V get(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return (V) (this.value);
        }
        return super.get(key);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The fixed field comes first, followed by the superclass entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The fixed field always counts as present, even when its value is null.
     */
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
            case "value":
                return true;
        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        values.add(this.value);
        values.addAll(super.values());
        return values;
    }

    /**
     * The fixed field is always added to the superclass count.
     */
    public int size() {
        int size = super.size();
        size = size + 1;
        return size;
    }

    /**
     * The fixed field cannot be removed, so clearing is refused outright.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;

        // The freeze check runs first, so it applies to the fixed and other keys alike.
        super.validateFreezeStatus();

        // The fixed field cannot be removed. Only other keys reach super.remove.
        switch (fieldName.getValue()) {
            case "value":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.add(StringUtils.fromString("value"));
        keys.addAll(super.keySet());
        // The result is always a BString array, whatever K is.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$$anonType$_22(TypedescValue type) {
        super(type);
    }

    public $value$$anonType$_22(Type type) {
        super(type);
    }
}
