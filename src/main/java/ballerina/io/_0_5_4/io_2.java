package ballerina.io._0_5_4;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.MapValue;

public class io_2 {
    /**
     * Fills $_init.$annotation_data with eleven annotation values and then runs init.init,
     * returning its result. Each annotation value comes from an $annot_func$ method on
     * readable_character_channel, readable_csv_channel, readable_record_channel,
     * readable_byte_channel or string_reader. Each value is stored under a "Type.method" key such
     * as "ReadableByteChannel.read". Steps run in a fixed order as switch cases 1 to 11 that fall
     * through, and case 12 runs init.init. Every step records its case in state before calling, so
     * a yield saves the step to come back to. On resume, only the unfinished step and those after
     * it run again. Cases 13 to 15 return result directly.
     */
    public static Object $gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620(Strand __strand) {
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object annotation = null;
        MapValue value = null;
        BString key = null;
        Object result = null;
        int state = 0;
        // Restores result, annotation, value and key from frame slots _0, _1, _2 and _4, and
        // restores state. These are the same slots the save at the end writes.
        if (__strand.resumeIndex > 0) {
            $gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620Frame frame = ($gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            annotation = frame._1;
            value = frame._2;
            key = frame._4;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // Cases 0 and 1 share this step. Setting state first means a yield inside
                // $annot_func$_116 leaves state at 1, so a resume repeats this call.
                state = 1;
                value = readable_character_channel.$annot_func$_116(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // The store runs only after the call returns without yielding, so a key is written
                // once for each completed step and never with an interrupted value.
                annotation = value;
                key = new BmpStringValue("ReadableCharacterChannel.readProperty");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 2:
                state = 2;
                value = readable_character_channel.$annot_func$_118(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableCharacterChannel.readAllProperties");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            // Example: if $annot_func$_120 yields, state is 3 and the frame is pushed. On resume,
            // the switch jumps here, calls it again, stores under "ReadableCSVChannel.getNext",
            // then falls into case 4.
            case 3:
                state = 3;
                value = readable_csv_channel.$annot_func$_120(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableCSVChannel.getNext");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 4:
                state = 4;
                value = readable_csv_channel.$annot_func$_122(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableCSVChannel.getTable");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            // Unlike its neighbours, this step reads from readable_record_channel, yet its key
            // names ReadableTextRecordChannel.
            case 5:
                state = 5;
                value = readable_record_channel.$annot_func$_124(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableTextRecordChannel.getNext");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 6:
                state = 6;
                value = readable_byte_channel.$annot_func$_127(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableByteChannel.read");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 7:
                state = 7;
                value = readable_byte_channel.$annot_func$_129(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableByteChannel.readAll");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 8:
                state = 8;
                value = readable_byte_channel.$annot_func$_131(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("ReadableByteChannel.blockStream");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            // Steps 9 to 11 store the three StringReader entries, readJson, readXml and readChar,
            // in that order.
            case 9:
                state = 9;
                value = string_reader.$annot_func$_133(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("StringReader.readJson");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 10:
                state = 10;
                value = string_reader.$annot_func$_135(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("StringReader.readXml");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            case 11:
                state = 11;
                value = string_reader.$annot_func$_137(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                annotation = value;
                key = new BmpStringValue("StringReader.readChar");
                MapUtils.handleMapStore($_init.$annotation_data, key, annotation);
            // Module init runs only after all eleven annotations are stored. If it yields, state
            // 12 makes a resume skip the annotation steps and call init.init again.
            case 12:
                state = 12;
                result = init.init(__strand);
                if (__strand.isYielded()) {
                    break;
                }
            case 13:
                {
                    return result;
                }
            case 14:
                {
                    return result;
                }
            case 15:
                {
                    return result;
                }
            default:
                break;
        }
        // Only a break from a yield, or an unexpected state, reaches this point. The frame slots
        // written here must match those read at the top.
        $gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620Frame frame = new $gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620Frame();
        frame._0 = result;
        frame._1 = annotation;
        frame._2 = value;
        frame._4 = key;
        frame.state = state;
        // The frame sits above any frames pushed by the callee that yielded, which keeps the stack
        // in reverse call order for the next resume.
        __strand.frames[__strand.resumeIndex++] = frame;
        return result;
    }
}
