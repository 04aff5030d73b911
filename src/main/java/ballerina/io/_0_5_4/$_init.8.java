package ballerina.io._0_5_4;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Holds this module's start flags and its stop sequence. The stop sequence stops the registered
 * listeners, then this module, then each listed module in a fixed order.
 */
public class $_init extends ValueCreator {

    /**
     * Strand metadata shared by every function that $moduleStop schedules.
     */
    static StrandMetadata $strand_metadata$main$;
    /**
     * Set when starting this module was attempted. $moduleStop runs this module's stop lambda only
     * when this flag is true.
     */
    public static boolean $moduleStartAttempted;
    /**
     * Set when the start finished. If it is false, a panic from this module's stop lambda is not
     * passed to handleRuntimeErrors.
     */
    public static boolean $moduleStarted;

    /**
     * Slot 0 must hold the running strand and slot 1 the listener registry. Slot 0 is never filled
     * in $moduleStop, so the scheduler has to place the strand there before the call.
     */
    public static Object $lambda$stopdynamic(Object[] os) {
        Strand strand = (Strand) os[0];
        ((Scheduler.ListenerRegistry) os[1]).stopListeners(strand);
        // Returns null to match the TYPE_NULL return type declared when it is scheduled.
        return null;
    }

    // Stops the registered listeners, then every module whose start was attempted.
    public static void $moduleStop(Scheduler.ListenerRegistry registry) {
        // A single scheduler serves every stop below, so the steps never overlap and run in the
        // order written.
        Scheduler scheduler = new Scheduler(1, false);
        // Two slots: slot 0 is left for the strand, and slot 1 carries the registry that the
        // lambda casts back.
        Object[] argsdynamic = new Object[2];
        argsdynamic[1] = registry;
        // The listeners are scheduled first, so they are stopped before any module's stop lambda
        // runs.
        FutureValue fValuedynamic = scheduler.scheduleFunction(argsdynamic,
                new FPValue<>($_init::$lambda$stopdynamic,
                             null,null,
                             false),
                null,
                PredefinedTypes.TYPE_NULL,
                "stop",
                $strand_metadata$main$);
        // The frame array is set before start() so the strand already has it when it runs.
        fValuedynamic.strand.frames = new Object[100];
        // start() runs the queued function before control reaches the panic check below. Without
        // that, the check would read a panic field that has not been set yet.
        scheduler.start();
        // A panic while stopping listeners is always reported. Module stop panics below are
        // reported only when that module's start finished.
        if (fValuedynamic.panic != null) {
            RuntimeUtils.handleRuntimeErrors(fValuedynamic.panic);
        }
        // Module stops follow the listeners. This module goes first, then the other $_init classes
        // in the order written. Insert any new module at the position where it must stop, not just
        // at the end.
        if ($moduleStartAttempted) {
            // The one slot is left for the strand, because the stop lambda takes no other
            // argument.
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            // Each module gets its own strand, so each one needs its own frame array before its
            // start() call.
            moduleFuture.strand.frames = new Object[100];
            // The same scheduler is started again for each module. That keeps one module's stop
            // finished before the next module's flag is checked.
            scheduler.start();
            // Both conditions must hold. If the start was attempted but never finished, any panic
            // from stop is dropped, so a partial start does not turn into a reported shutdown
            // error.
            if (moduleFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        // From here on, each block reads the flags of another module's $_init class, not this one.
        // A module whose start was never attempted is skipped entirely, and nothing is scheduled
        // for it.
        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
            // The scheduling arguments match the block above: a one-slot array, a null return type
            // and the shared metadata. Only the stop lambda differs.
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            // The panic gate uses this module's own $moduleStarted flag, so each module is judged
            // on whether its own start finished.
            if (moduleFuture.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046query._0_0_1.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046query._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046boolean._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046boolean._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046xml._0_8_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046xml._0_8_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046value._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046value._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046table._0_4_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046table._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046string._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046string._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046stream._0_4_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046stream._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046object._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046object._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046map._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046map._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046int._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046int._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046future._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046future._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046float._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046float._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046error._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046error._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046decimal._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046decimal._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.lang$0046array._1_1_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046array._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        // This block follows the same pattern. Only its place in the order matters: it runs after
        // every module listed above it.
        if (ballerina.lang$0046__internal._0_1_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046__internal._0_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        if (ballerina.java._0_9_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.java._0_9_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        // This is the last module stopped. Any stop added after it runs once every other listener
        // and module stop has finished.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            if (moduleFuture.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
    }

}
