package ballerina.io._0_5_4;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Open record with no fields and rest type anydata. Every key is held by the superclass map.
 */
public class $value$$anonType$_4<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public static void $init(Strand strand, MapValue self) {
        $anonType$_4$gen$$0046$0060init$0062(strand, self);
    }

    /**
     * Resumable init body. The record has no default values, so states 0 to 3 leave result null
     * and return. Any other state saves a frame so a later call can continue.
     */
    public static Object $anonType$_4$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        // A cancelled strand fails before any frame is restored or saved.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        Object result = null;

        int state = 0;
        // Restore the suspended frame when resuming
        if (strand.resumeIndex > 0) {
            $anonType$_4$gen$$0046$0060init$0062Frame frame = ($anonType$_4$gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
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
                $anonType$_4$gen$$0046$0060init$0062Frame frame = new $anonType$_4$gen$$0046$0060init$0062Frame();
                frame._1 = result;
                frame.$__self = self;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        return result;
    }

    public $value$$anonType$_4(TypedescValue type) {
        super(type);
    }

    public $value$$anonType$_4(Type type) {
        super(type);
    }
}
