package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.function.Function;

/** Runs test bodies on strands that the scheduler runs, after the io module's init with its dependencies. */
public final class Strands {
    private static final StrandMetadata METADATA = new StrandMetadata("ballerina", "io", "0.5.4", null, "test");
    private static boolean initialised;

    private Strands() {
    }

    /** Runs the io module's init once, then body as {@link #schedule} does. */
    static Object run(Function<Strand, Object> body) {
        if (!initialised) {
            initialised = true;
            schedule($_init::$moduleInit);
        }
        return schedule(body);
    }

    /** Schedules body on a new strand, runs it to completion and returns its result or rethrows its panic. */
    public static Object schedule(Function<Strand, Object> body) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue future = scheduler.scheduleFunction(new Object[1],
                new FPValue<>((Function<Object[], Object>) args -> body.apply((Strand) args[0]), null, null, false),
                null, PredefinedTypes.TYPE_ANY, "test", METADATA);
        scheduler.start();
        if (future.panic instanceof RuntimeException e) {
            throw e;
        } else if (future.panic != null) {
            throw new AssertionError(future.panic);
        }
        return future.result;
    }
}
