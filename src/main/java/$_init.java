/*
 * Starts a Ballerina program whose module defines one record type, then stops it. main runs three
 * scheduled phases in a fixed order: initialising every imported module and then this one, running
 * the program's main function, and starting the modules. A panic in any phase ends the process
 * before the next phase begins. Initialisation builds the Author record type, registers an
 * instance of this class so that Author values can be made by type name, and processes
 * annotations. Each phase method is a resumable state machine that saves its state in a frame on
 * the strand when a callee yields. $moduleStop later stops listeners and then each module whose
 * start was attempted.
 */
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.util.ArgumentParser;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry point and lifecycle handling of the anonymous Ballerina module.
 */
public class $_init extends ValueCreator {

    // Module lifecycle state
    public static boolean $serviceEPAvailable = false;
    /**
     * Set to true at every entry to $gen$$0046$0060start$0062, before its cancel check, so a
     * cancelled or failed start still counts as attempted. $moduleStop reads this flag to decide
     * whether this module's stop function runs at all.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set to true only when $gen$$0046$0060start$0062 reaches its last state. $moduleStop reports
     * a stop panic only when this flag is set, so a module whose start was attempted but not
     * finished is still stopped, but its stop panic is dropped.
     */
    public static boolean $moduleStarted = false;
    /**
     * The same three strings are repeated for the Author type's module, both strand metadata
     * objects and the value-creator registration in $currentModuleInit.
     */
    public static Module $moduleName = new Module("$anon", ".", "0.0.0");
    /**
     * Null until $createTypeInstances runs. createRecordValue and the annotation step both read
     * this field, so both depend on $createTypes having run first.
     */
    public static Type $type$Author;
    public static final BLockStore $LOCK_STORE = new BLockStore();
    /**
     * Assigned once, in state 2 of $gen$$0046$0060init$0062, to an empty map of any. The state
     * that follows passes it with $type$Author to AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;

    /**
     * These six fields are assigned only in state 2 of $gen$$0046$0060init$0062. Until then the
     * reference fields hold null and the two booleans hold false.
     */
    public static Object $observabilityConst0;
    public static BString $observabilityConst1;
    public static BString $observabilityConst2;
    public static BString $observabilityConst3;
    public static boolean $observabilityConst4;
    public static boolean $observabilityConst5;
    /**
     * Shared by every function that main and $moduleStop schedule: module init, the main function,
     * module start, the listener stop and each module's stop.
     */
    static StrandMetadata strandMetadataMain = new StrandMetadata("$anon", ".", "0.0.0", null, "main");
    /**
     * Used only for the short-lived strand that createRecordValue builds to run a record's $init.
     */
    static StrandMetadata strandMetadataCreateRecordValue = new StrandMetadata("$anon", ".", "0.0.0", null, "createRecordValue");


    /**
     * Builds a record value from its type name. Java's string switch compares names by equals, so
     * matching is case-sensitive, and a null name throws NullPointerException before any case is
     * tried. "Author" is the only name handled.
     */
    @Override

    public MapValue<String, Object> createRecordValue(String recordTypeName) {


        switch (recordTypeName) {

            case "Author":
                // The new value is tied to $type$Author. It is only meaningful after $createTypes
                // has filled that field during module init.
                $value$Author author = new $value$Author<>($type$Author);
                // Runs the record's $init on a freshly built Strand whose other constructor
                // arguments are null, tagged with the createRecordValue metadata. The value $init
                // returns is not read, and the same record object is returned afterwards.
                $value$Author.$init(new Strand(null,
                                strandMetadataCreateRecordValue, null,
                                null, null),
                        author);
                return author;

        }
        // Every name other than Author ends here. For example, "Book" produces the message "No
        // such field or method: Book".
        throw new BLangRuntimeException("No such field or method: " + recordTypeName);
    }
    /**
     * This module declares no object types, so the switch has no cases and every call throws with
     * the given name. The scheduler, strand, map and args parameters are not read.
     */
    @Override

    public BObject createObjectValue(String objectTypeName,
                                     Scheduler scheduler,
                                     Strand strand,
                                     Map<String, Object> map,
                                     Object[] args) {
        switch (objectTypeName) {

        }
        throw new BLangRuntimeException("No such field or method: " + objectTypeName);
    }

    /**
     * The phases run strictly in sequence: init, then main, then start. Each is scheduled on one
     * Scheduler, run by start(), and read from its future only after start returns. A panic in any
     * phase ends the process through handleRuntimeErrorsAndExit, so later phases never run after a
     * failed one.
     */
    public static void main(String[] args) {
        try {
            // Checks the running Java version against the given string before any configuration or
            // Ballerina code runs.
            CompatibilityChecker.verifyJavaCompatibility("11.0.8");
            // The returned array is what remains of the command-line arguments after configuration
            // handling. Only this cleaned array is later given to the main function.
            String[] cleanedUpArgs = LaunchUtils.initConfigurations(args);
            $ConfigurationMapper.$configureInit();

            // Listeners are started before any module code runs. They are stopped again only on
            // the path where all three phases complete.
            LaunchUtils.startListeners(false);

            Scheduler scheduler = new Scheduler(false);
            // The hook is tied to this scheduler's listener registry. Because Runtime.exit runs
            // registered shutdown hooks, the hook also runs on the normal exit at the end of main.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // The one-slot array holds the strand argument, which $lambda$$moduleInit$ reads as
            // args[0]. Any value that moduleInit returns becomes the future's result.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleInit$, null, null, false), null, PredefinedTypes.TYPE_ANY, ".<init>", strandMetadataMain);
            // Every method that yields stores one frame in this array, with the outermost caller's
            // frame on top, so a saved chain may hold at most 100 frames.
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null) {
                // Reports the panic and ends the process. The return keeps main from reading a
                // result that was never produced.
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // An imported module's init that returns an error stops $moduleInit early, and that
            // error arrives here as the future's result.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // The empty ParamInfo array means the entry function declares no parameters. The
            // argument array comes from cleanedUpArgs rather than the raw args.
            future = scheduler.scheduleFunction(ArgumentParser.extractEntryFuncArgs(new RuntimeUtils.ParamInfo[0], cleanedUpArgs, false), new FPValue<>($_init::$lambda$main$, null, null, false), null, PredefinedTypes.TYPE_ANY, "main", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // The main function's return value is handled the same way as the init result before
            // start runs.
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // The start phase runs only after init and main both completed without a panic.
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleStart$, null, null, false), null, PredefinedTypes.TYPE_ANY, "start", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Stopping listeners and calling exit(0) happen only when no phase panicked. Calling
            // exit also triggers the shutdown hook registered earlier.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable e) {
            // Catches anything thrown outside the scheduled strands, such as a failure in
            // compatibility checking, configuration or listener startup, and ends the process
            // through the same error handler.
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }

    }

    /**
     * FPValue wraps functions that take an Object[] and return an Object. Each $lambda$ method
     * adapts one such array to a method taking a Strand, and reads the strand from slot 0.
     */
    public static Object $lambda$main$(Object[] args) {
        return type_system_basics.main((Strand) args[0]);
    }

    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Wraps this module's own $gen$$0046$0060stop$0062 so that $moduleStop can schedule it.
     */
    public static Object $lambda$$gen$$0046$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062((Strand) args[0]);
    }

    /**
     * Each $lambda$$gen$… stop wrapper in this group delegates to the $gen$$0046$0060stop$0062 of
     * one imported module's $_init class. $moduleStop schedules one of them only when that
     * module's $moduleStartAttempted flag is set.
     */
    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.java._0_9_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.io._0_5_4.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    public static Object $lambda$$gen$ballerina$0047time$00581$00460$00465$0046$0046$0060stop$0062(Object[] args) {
        // The last wrapper pairs with the last import that $moduleInit initialises before this
        // module.
        return ballerina.time._1_0_5.$_init.$gen$$0046$0060stop$0062((Strand) args[0]);
    }

    /**
     * Only allocates the record type object. Its fields are added by $populate$type$Author, so the
     * type is incomplete between the two calls.
     */
    public static void $createTypeInstances() {
        $type$Author = new BRecordType("Author", new Module("$anon", ".", "0.0.0"), 0L, true, 6);
    }

    /**
     * Fills the existing Author type in place, through the same object stored in $type$Author.
     * Every holder of that reference therefore sees the fields once this method returns.
     */
    public static void $populate$type$Author() {
        BRecordType recordType = (BRecordType) $type$Author;
        // A LinkedHashMap keeps insertion order, so the fields stay in the order name, books, age.
        LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 257L));
        fields.put("books", new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "books", 257L));
        fields.put("age", new BField(PredefinedTypes.TYPE_INT, "age", 257L));
        recordType.setFields(fields);
        // No rest field type is set, so the record's fields are only the three listed above.
        recordType.restFieldType = null;

    }
    /**
     * Every type instance is created before any type is populated, so a populate step can refer to
     * any record type object that already exists.
     */
    public static void $createTypes() {
        // Create Type Instances
        $createTypeInstances();

        // Populate type definitions
        $populate$type$Author();

    }

    /**
     * Called from state 1 of $gen$$0046$0060init$0062. Types are built before this instance is
     * registered as the value creator for "$anon", ".", "0.0.0", so createRecordValue never sees a
     * null $type$Author through this path. Always returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("$anon", ".", "0.0.0", new $_init());
        return null;
    }

    /**
     * Runs on a new Scheduler, separate from the one in main, and uses only the given registry.
     * Listeners are stopped first, then this module, then the imports in the reverse of
     * $moduleInit's order. Panics are reported with handleRuntimeErrors, which does not exit, so
     * later stops still run.
     */
    public static void $moduleStop(Scheduler.ListenerRegistry registry) {
        Scheduler scheduler = new Scheduler(1, false);
        // Slot 0 is left for the strand and slot 1 carries the registry, matching what
        // $lambda$stopdynamic reads.
        FutureValue future = scheduler.scheduleFunction(new Object[]{null, registry}, new FPValue<>($_init::$lambda$stopdynamic, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
        future.strand.frames = new Object[100];
        scheduler.start();
        if (future.panic != null) {
            // The panic is reported but does not end the stop sequence.
            RuntimeUtils.handleRuntimeErrors(future.panic);
        }

        // A module is stopped only if its start was attempted. A panic from its stop is reported
        // only if its start fully completed.
        if ($moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$$0046$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // From here the blocks follow the reverse of the initialisation order: time, which
        // $moduleInit initialises last among the imports, is stopped first.
        if (ballerina.time._1_0_5.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047time$00581$00460$00465$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.time._1_0_5.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // Each block repeats the same pattern for one import: it checks that module's own
        // attempted flag, schedules its stop wrapper, runs the scheduler, and reports a panic only
        // if that module's started flag is set.
        if (ballerina.io._0_5_4.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.io._0_5_4.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046query._0_0_1.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046query._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046boolean._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046boolean._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046typedesc._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046xml._0_8_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046xml._0_8_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046value._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046value._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046table._0_4_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046table._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046string._1_1_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046string._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046stream._0_4_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046stream._0_4_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046object._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046object._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046map._1_1_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046map._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046int._1_1_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046int._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046future._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046future._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046float._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046float._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046error._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046error._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046decimal._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046decimal._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046array._1_1_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046array._1_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        if (ballerina.lang$0046__internal._0_1_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046__internal._0_1_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // The second-to-last block stops ballerina.java, which $moduleInit initialises second.
        if (ballerina.java._0_9_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.java._0_9_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

        // Stopped last, matching its place as the first module that $moduleInit initialises.
        if (ballerina.lang$0046annotations._1_0_0.$_init.$moduleStartAttempted) {
            future = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062, null, null, false), null, PredefinedTypes.TYPE_NULL, "stop", strandMetadataMain);
            future.strand.frames = new Object[100];
            scheduler.start();
            if (future.panic != null && ballerina.lang$0046annotations._1_0_0.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }
        }

    }

    /**
     * Reads the strand from slot 0 and the listener registry from slot 1 of the array built in
     * $moduleStop. Returns null after asking the registry to stop its listeners.
     */
    public static Object $lambda$stopdynamic(Object[] args) {
        ((Scheduler.ListenerRegistry) args[1]).stopListeners((Strand) args[0]);
        return null;
    }

    /**
     * This module's own init step, run last by $moduleInit. State 1 builds and registers the
     * types. State 2 creates the annotation map and sets the constant fields. State 3 processes
     * annotations for Author and returns result, which is null on a normal run.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {

        $gen$$0046$0060init$0062Frame frame = null;
        TypedescValue typedesc = null;
        int state = 0;
        Object result = null;

        // Checked at every entry, including re-entry after a yield, so a cancelled strand throws
        // before any state runs.
        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame. A nested callee that re-enters
            // later finds its own frame in the slot below.
            frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            state = frame.state;
        }
        // Cases fall through on purpose. A fresh call at state 0 runs every step in turn, while a
        // resumed call starts at the saved state and continues from there.
        switch (state) {

            case 0:

            case 1:
                state = 1;
                $currentModuleInit(strand);
                // If the strand yielded, the switch is left with state 1, and the frame saved
                // below makes the next entry run $currentModuleInit again.
                if (strand.isYielded()) { break; }

            case 2:
                state = 2;
                // Instantiates a map type of any with no initial entries, so $annotation_data
                // starts empty.
                $annotation_data = (MapValue) (new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue<?, ?>[0]).instantiate(strand, new BMapInitialValueEntry[0]));
                result = null;

                // These constants are set after the annotation map and before the annotation step;
                // none of them is read in this method.
                $observabilityConst0 = null;

                $observabilityConst2 = new BmpStringValue("type_system_basics.bal:11:1");

                $observabilityConst1 = new BmpStringValue("$anon/.:0.0.0");

                $observabilityConst5 = false;

                $observabilityConst3 = new BmpStringValue("main");
                $observabilityConst4 = true;

            case 3:
                state = 3;
                // The map and the record type are passed together to
                // AnnotationUtils.processAnnotations. The method then returns result, which is
                // null on this path.
                AnnotationUtils.processAnnotations($annotation_data, $type$Author, strand);
                return result;

            case 4:
                state = 4;
                AnnotationUtils.processAnnotations($annotation_data, $type$Author, strand);
                return result;

            case 5:
                state = 5;
                AnnotationUtils.processAnnotations($annotation_data, $type$Author, strand);
                return result;

        }
        // Save the state so the strand can resume here after yielding
        frame = new $gen$$0046$0060init$0062Frame();
        // Saves result, the typedesc local and the state reached, then pushes the frame at
        // resumeIndex and advances it, so the next entry pops exactly this frame.
        frame._0 = result;
        frame._1 = typedesc;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * This module's start step. It has no work of its own beyond marking the module as attempted
     * and then as started. On a fresh run it passes through states 0 to 3 and returns null.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {

        $gen$$0046$0060start$0062Frame frame = null;
        int state = 0;
        Object result = null;

        // Set before the cancel check, so even a call that throws as cancelled leaves the module
        // marked as attempted for $moduleStop.
        $moduleStartAttempted = true;
        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {

            case 0:
                state = 0;
                result = null;

            case 1:
                state = 1;

            case 2:
                state = 2;

            case 3:
                state = 3;
                // Reached only when the fall-through completes, which makes $moduleStarted the
                // signal that start finished.
                $moduleStarted = true;

                return result;
        }
        frame = new $gen$$0046$0060start$0062Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * This module's stop step. It performs no work and falls through states 0 to 3, returning null
     * on a fresh run. The frame-saving tail keeps the same resumable shape as the other steps.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {

        $gen$$0046$0060stop$0062Frame frame = null;
        int state = 0;
        Object result = null;

        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {

            case 0:
                state = 0;
                result = null;

            case 1:
                state = 1;

            case 2:
                state = 2;

            case 3:
                state = 3;
                return result;
        }
        frame = new $gen$$0046$0060stop$0062Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Initialises every imported module in a fixed order and then this module's
     * $gen$$0046$0060init$0062. Each step occupies two states: a call at states 2, 6, 10 and so on
     * up to 86, and an error check one state later. For example, if a call at state 86 yields with
     * resumeIndex 0 and its callee saved a frame in slot 0, this method saves state 86 in slot 1.
     * On re-entry it pops slot 1 and calls again, and the callee pops slot 0.
     */
    public static Object $moduleInit(Strand strand) {

        $moduleInitFrame frame = null;
        int state = 0;
        Object result = null;

        // Stored in the frame alongside result, so a resume at a check state still knows whether
        // the last call returned an error.
        boolean isError = false;

        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Initialise the imported modules in order, stopping at the first error
        switch (state) {

            case 0:
                state = 0;

            case 1:
                state = 1;
                // The annotations module's init result is neither stored nor checked, so no error
                // from it can stop the sequence here.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }

            case 2:
                state = 2;
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                // TypeChecker decides whether the returned value is a Ballerina error. Only an
                // error value stops the sequence; any other value falls through to the next
                // module.
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 3:
                state = 3;
                // Returns the error itself, which makes it the future's result in main, where
                // handleRuntimeErrorsAndExit is not called because no panic occurred.
                if (isError) {
                    return result;
                }

            case 6:
                state = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 7:
                state = 7;
                if (isError) {
                    return result;
                }

            case 10:
                state = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 11:
                state = 11;
                if (isError) {
                    return result;
                }

            case 14:
                state = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 15:
                state = 15;
                if (isError) {
                    return result;
                }

            case 18:
                state = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 19:
                state = 19;
                if (isError) {
                    return result;
                }

            case 22:
                state = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 23:
                state = 23;
                if (isError) {
                    return result;
                }

            case 26:
                state = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 27:
                state = 27;
                if (isError) {
                    return result;
                }

            case 30:
                state = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 31:
                state = 31;
                if (isError) {
                    return result;
                }

            case 34:
                state = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 35:
                state = 35;
                if (isError) {
                    return result;
                }

            case 38:
                state = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 39:
                state = 39;
                if (isError) {
                    return result;
                }

            case 42:
                state = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 43:
                state = 43;
                if (isError) {
                    return result;
                }

            case 46:
                state = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 47:
                state = 47;
                if (isError) {
                    return result;
                }

            case 50:
                state = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 51:
                state = 51;
                if (isError) {
                    return result;
                }

            case 54:
                state = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 55:
                state = 55;
                if (isError) {
                    return result;
                }

            case 58:
                state = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 59:
                state = 59;
                if (isError) {
                    return result;
                }

            case 62:
                state = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 63:
                state = 63;
                if (isError) {
                    return result;
                }

            case 66:
                state = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 67:
                state = 67;
                if (isError) {
                    return result;
                }

            case 70:
                state = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 71:
                state = 71;
                if (isError) {
                    return result;
                }

            case 74:
                state = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 75:
                state = 75;
                if (isError) {
                    return result;
                }

            case 78:
                state = 78;
                result = ballerina.io._0_5_4.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 79:
                state = 79;
                if (isError) {
                    return result;
                }

            case 82:
                state = 82;
                result = ballerina.time._1_0_5.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 83:
                state = 83;
                if (isError) {
                    return result;
                }

            case 86:
                state = 86;
                // This module's own init runs only after every import has been initialised without
                // returning an error.
                result = $gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 87:
                state = 87;
                if (isError) {
                    return result;
                }

            case 90:
                state = 90;

                // A full run ends here and returns whatever this module's init returned last,
                // which is null on the normal path.
                return result;

            // States 4, 5, 8, 9 and the other pairs listed below are never assigned by any step in
            // this method. Entering one simply returns the restored result.
            case 4:
            case 5:
                return result;

            case 8:
            case 9:
                return result;

            case 12:
            case 13:
                return result;

            case 16:
            case 17:
                return result;

            case 20:
            case 21:
                return result;

            case 24:
            case 25:
                return result;

            case 28:
            case 29:
                return result;

            case 32:
            case 33:
                return result;

            case 36:
            case 37:
                return result;

            case 40:
            case 41:
                return result;

            case 44:
            case 45:
                return result;

            case 48:
            case 49:
                return result;

            case 52:
            case 53:
                return result;

            case 56:
            case 57:
                return result;

            case 60:
            case 61:
                return result;

            case 64:
            case 65:
                return result;

            case 68:
            case 69:
                return result;

            case 72:
            case 73:
                return result;

            case 76:
            case 77:
                return result;

            case 80:
            case 81:
                return result;

            case 84:
            case 85:
                return result;

            case 88:
            case 89:
                return result;
        }
        // Reached only through a break after a yield. The state saved is the call's own state, so
        // a resume repeats that call rather than the error check after it.
        frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Mirrors $moduleInit but calls each module's $gen$$0046$0060start$0062 in the same order,
     * stopping at the first returned error. Each start call marks that module as attempted, so
     * $moduleStop will later stop exactly the modules reached here.
     */
    public static Object $moduleStart(Strand strand) {

        $moduleStartFrame frame = null;
        int state = 0;
        Object result = null;

        boolean isError = false;

        if (strand.cancel) { throw ErrorUtils.createCancelledFutureError(); }
        if (strand.resumeIndex > 0) {
            frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        // Start the imported modules in order, stopping at the first error
        switch (state) {

            case 0:
                state = 0;

            case 1:
                state = 1;
                // As in init, the annotations module's start result is not checked.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }

            case 2:
                state = 2;
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                // An error returned by any start step ends the phase, and main passes that error
                // to handleRuntimeReturnValues before stopping listeners.
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 3:
                state = 3;
                if (isError) {
                    return result;
                }

            case 6:
                state = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 7:
                state = 7;
                if (isError) {
                    return result;
                }

            case 10:
                state = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 11:
                state = 11;
                if (isError) {
                    return result;
                }

            case 14:
                state = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 15:
                state = 15;
                if (isError) {
                    return result;
                }

            case 18:
                state = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 19:
                state = 19;
                if (isError) {
                    return result;
                }

            case 22:
                state = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 23:
                state = 23;
                if (isError) {
                    return result;
                }

            case 26:
                state = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 27:
                state = 27;
                if (isError) {
                    return result;
                }

            case 30:
                state = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 31:
                state = 31;
                if (isError) {
                    return result;
                }

            case 34:
                state = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 35:
                state = 35;
                if (isError) {
                    return result;
                }

            case 38:
                state = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 39:
                state = 39;
                if (isError) {
                    return result;
                }

            case 42:
                state = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 43:
                state = 43;
                if (isError) {
                    return result;
                }

            case 46:
                state = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 47:
                state = 47;
                if (isError) {
                    return result;
                }

            case 50:
                state = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 51:
                state = 51;
                if (isError) {
                    return result;
                }

            case 54:
                state = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 55:
                state = 55;
                if (isError) {
                    return result;
                }

            case 58:
                state = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 59:
                state = 59;
                if (isError) {
                    return result;
                }

            case 62:
                state = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 63:
                state = 63;
                if (isError) {
                    return result;
                }

            case 66:
                state = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 67:
                state = 67;
                if (isError) {
                    return result;
                }

            case 70:
                state = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 71:
                state = 71;
                if (isError) {
                    return result;
                }

            case 74:
                state = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 75:
                state = 75;
                if (isError) {
                    return result;
                }

            case 78:
                state = 78;
                result = ballerina.io._0_5_4.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 79:
                state = 79;
                if (isError) {
                    return result;
                }

            case 82:
                state = 82;
                result = ballerina.time._1_0_5.$_init.$gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 83:
                state = 83;
                if (isError) {
                    return result;
                }

            case 86:
                state = 86;
                // This module's own start runs last, so its $moduleStarted flag becomes true only
                // after every import has started without returning an error.
                result = $gen$$0046$0060start$0062(strand);
                if (strand.isYielded()) { break; }
                isError = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR);

            case 87:
                state = 87;
                if (isError) {
                    return result;
                }

            case 90:
                state = 90;

                // A full run returns the last start result, which is null when this module's start
                // completes.
                return result;

            case 4:
            case 5:
                return result;

            case 8:
            case 9:
                return result;

            case 12:
            case 13:
                return result;

            case 16:
            case 17:
                return result;

            case 20:
            case 21:
                return result;

            case 24:
            case 25:
                return result;

            case 28:
            case 29:
                return result;

            case 32:
            case 33:
                return result;

            case 36:
            case 37:
                return result;

            case 40:
            case 41:
                return result;

            case 44:
            case 45:
                return result;

            case 48:
            case 49:
                return result;

            case 52:
            case 53:
                return result;

            case 56:
            case 57:
                return result;

            case 60:
            case 61:
                return result;

            case 64:
            case 65:
                return result;

            case 68:
            case 69:
                return result;

            case 72:
            case 73:
                return result;

            case 76:
            case 77:
                return result;

            case 80:
            case 81:
                return result;

            case 84:
            case 85:
                return result;

            case 88:
            case 89:
                return result;
        }
        // Saves result, isError and the state of the call that yielded, so re-entry repeats that
        // module's start call with its own frame still in the slot below.
        frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
