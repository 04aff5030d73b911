import ballerina.time._1_0_5.$_init;
import ballerina.time._1_0_5.timelib;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Calls the time module as a library: init it, then parse, shift and format a time on one strand. */
public class TimeExample {
    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(TimeExample::body, null, null, false),
                null, PredefinedTypes.TYPE_ANY, "main", new StrandMetadata("example", "time", "0.0.0", null, "main"));
        future.strand.frames = new Object[100];
        scheduler.start();
        System.out.println(future.panic != null ? future.panic : future.result);
    }

    static Object body(Object[] args) {
        Strand strand = (Strand) args[0];
        $_init.$gen$$0046$0060init$0062(strand);
        Object parsed = timelib.parse(strand, StringUtils.fromString("2021-01-31 10:15"), true,
                StringUtils.fromString("yyyy-MM-dd HH:mm"), true);
        MapValue later = timelib.addDuration(strand, (MapValue) parsed, true, 0, true, 1, true, 0, true, 0, true,
                0, true, 0, true, 0, true);
        System.out.println(timelib.toString(strand, later, true));
        return timelib.format(strand, later, true, StringUtils.fromString("EEEE d MMMM yyyy"), true);
    }
}
