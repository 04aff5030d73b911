/*
 * Schedules body as the single function on a new Scheduler, runs it, and prints the future's panic
 * if set, otherwise its result. body gets its Strand from the argument array and passes it to
 * every library call. Both module inits run before any timelib or file_string_io call.
 */
import ballerina.io._0_5_4.file_string_io;
import ballerina.time._1_0_5.timelib;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Calls the time and io modules as a library on one strand: init both, parse a time, shift it
 * across a month end and format it, then write the text to a file and read it back.
 */
public class LibraryExample {
    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        // The one-element array leaves slot 0 for the Strand that body casts back from args[0].
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(LibraryExample::body, null, null, false),
                null, PredefinedTypes.TYPE_ANY, "main", new StrandMetadata("example", "library", "0.0.0", null, "main"));
        scheduler.start();
        // The future is read only after start returns.
        System.out.println(future.panic != null ? future.panic : future.result);
    }

    static Object body(Object[] args) {
        Strand strand = (Strand) args[0];
        ballerina.time._1_0_5.$_init.$gen$$0046$0060init$0062(strand);
        ballerina.io._0_5_4.$_init.$gen$$0046$0060init$0062(strand);
        Object parsed = timelib.parse(strand, StringUtils.fromString("2021-01-31 10:15"), true,
                StringUtils.fromString("yyyy-MM-dd HH:mm"), true);
        MapValue later = timelib.addDuration(strand, (MapValue) parsed, true, 0, true, 1, true, 0, true, 0, true,
                0, true, 0, true, 0, true);
        BString text = (BString) timelib.format(strand, later, true, StringUtils.fromString("EEEE d MMMM yyyy"), true);
        BString path = StringUtils.fromString("example.txt");
        Object written = file_string_io.fileWriteString(strand, path, true, text, true);
        // A non-null write result is returned as is, so the file is read back only after a write
        // that returned null.
        return written != null ? written : file_string_io.fileReadString(strand, path, true);
    }
}
