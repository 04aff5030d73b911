package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.Map;

/**
 * Entry point and value factory for the io module: holds the module's runtime types, constants and
 * lock store, runs init then start from main, and builds record and object values by name.
 */
public class $_init extends ValueCreator {
    /**
     * Runtime type descriptors looked up by the factory methods below; they are read at call time,
     * so each must be assigned before a value of that type is created.
     */
    public static Type $type$$anonType$_0;
    public static Type $type$ConnectionTimedOutError;
    public static Type $type$GenericError;
    public static Type $type$AccessDeniedError;
    public static Type $type$FileNotFoundError;
    public static Type $type$TypeMismatchError;
    public static Type $type$EofError;
    public static Type $type$$anonType$_1;
    public static Type $type$$anonType$_2;
    public static Type $type$$anonType$_3;
    public static Type $type$$anonType$_4;
    public static Type $type$$anonType$_5;
    public static Type $type$$anonType$_9;
    public static Type $type$$anonType$_20;
    public static Type $type$$anonType$_21;
    public static Type $type$$anonType$_22;
    public static Type $type$WritableByteChannel;
    public static Type $type$CSVStream;
    public static Type $type$ReadableCharacterChannel;
    public static Type $type$ReadableCSVChannel;
    public static Type $type$LineStream;
    public static Type $type$ReadableTextRecordChannel;
    public static Type $type$WritableTextRecordChannel;
    public static Type $type$WritableCharacterChannel;
    public static Type $type$ReadableByteChannel;
    public static Type $type$StringReader;
    public static Type $type$WritableCSVChannel;
    public static Type $type$BlockStream;
    public static Type $type$ReadableDataChannel;
    public static Type $type$WritableDataChannel;

    /**
     * Constants are held as Object, so readers must cast them to the type they expect.
     */
    public static MapValue $annotation_data;
    public static Object CSV_RECORD_SEPARATOR;
    public static Object FS_COLON;
    public static Object MINIMUM_HEADER_COUNT;
    public static Object DEFAULT;
    public static Object CSV;
    public static Object TDF;
    public static Object COMMA;
    public static Object TAB;
    public static Object COLON;
    public static Object NEW_LINE;
    public static Object DEFAULT_ENCODING;
    public static Object BIG_ENDIAN;
    public static Object LITTLE_ENDIAN;

    /**
     * Single lock store shared by every caller of this class; final, so it is never replaced after
     * class initialisation.
     */
    public static final BLockStore $LOCK_STORE = new BLockStore();
    static StrandMetadata $strand_metadata$main$;

    static {
        $strand_metadata$main$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "main");
    }


    public static void main(String[] args) {
        try {
            // Checked first, so an unsupported Java runtime fails before any configuration is read
            // or any listener is started.
            CompatibilityChecker.verifyJavaCompatibility("11.0.9");

            // Configuration must be initialised from the command-line arguments before the
            // module's configurable values are mapped on the next line.
            LaunchUtils.initConfigurations(args);
            $ConfigurationMapper.$configureInit();
            LaunchUtils.startListeners(false);

            Scheduler scheduler = new Scheduler(false);
            // The shutdown hook is registered before any Ballerina code runs, so listeners in the
            // registry are reached even if the JVM is stopped during init or start.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // Module initialisation is scheduled and run before module start, and start is never
            // scheduled if initialisation panics (the early return below). The single-slot
            // argument array is where each lambda reads its Strand from, as args[0].
            FutureValue outerFuture_0 = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleInit$, null, null, false), null,
                                                                   PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);
            // Each outer strand gets its own frame array of 100 slots before the scheduler first
            // runs it.
            outerFuture_0.strand.frames = new Object[100];
            scheduler.start();
            // The panic and result of the future are read right after start() returns, so that
            // call must have run the scheduled function to completion; a panic ends the process
            // through the runtime's error handler instead of falling through to the start phase.
            if (outerFuture_0.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(outerFuture_0.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(outerFuture_0.result);
            // Reuses the same scheduler as initialisation, so listeners and registry state set up
            // during init remain visible to the start phase.
            FutureValue outerFuture_1 = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleStart$, null, null, false), null,
                                                                   PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);
            outerFuture_1.strand.frames = new Object[100];
            scheduler.start();
            if (outerFuture_1.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(outerFuture_1.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(outerFuture_1.result);
            // Listeners are stopped only after both phases finished without a panic; the explicit
            // exit(0) then ends the process even if non-daemon threads are still alive.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable_0) {
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable_0);
        }
    }

    /**
     * Adapter matching the FPValue function shape: unpacks the Strand from args[0]; any other
     * element type there fails with ClassCastException.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit(((Strand) args[0]));
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart(((Strand) args[0]));
    }

    /**
     * Stop adapters, one per module, each forwarding the Strand in args[0] to that module's own
     * stop function; the first targets this module, the rest the modules whose classes they name.
     */
    public static Object $lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046annotations$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047java$00580$00469$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.java._0_9_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046__internal$00580$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046array$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046decimal$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046error$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046float$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046future$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046int$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046map$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046object$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046stream$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046string$00581$00461$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046table$00580$00464$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046value$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046xml$00580$00468$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046typedesc$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    public static Object $lambda$$gen$ballerina$0047lang$0046boolean$00581$00460$00460$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    /**
     * Creates a record value by its type name. Each case builds the value from its static type and
     * runs its $init on a fresh Strand with no scheduler, parent or properties. A name without a
     * case, including an empty string, throws BLangRuntimeException; null throws
     * NullPointerException from the string switch.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$_0":
                $value$$anonType$_0 $anonType$_0 = new $value$$anonType$_0<>($type$$anonType$_0);
                // Default field values are filled in here, so a record returned by this method is
                // always already initialised.
                $value$$anonType$_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_0);
                return $anonType$_0;
            case "$anonType$_1":
                $value$$anonType$_1 $anonType$_1 = new $value$$anonType$_1<>($type$$anonType$_1);
                $value$$anonType$_1.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_1);
                return $anonType$_1;
            case "$anonType$_2":
                $value$$anonType$_2 $anonType$_2 = new $value$$anonType$_2<>($type$$anonType$_2);
                $value$$anonType$_2.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_2);
                return $anonType$_2;
            case "$anonType$_3":
                $value$$anonType$_3 $anonType$_3 = new $value$$anonType$_3<>($type$$anonType$_3);
                $value$$anonType$_3.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_3);
                return $anonType$_3;
            case "$anonType$_4":
                $value$$anonType$_4 $anonType$_4 = new $value$$anonType$_4<>($type$$anonType$_4);
                $value$$anonType$_4.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_4);
                return $anonType$_4;
            case "$anonType$_5":
                $value$$anonType$_5 $anonType$_5 = new $value$$anonType$_5<>($type$$anonType$_5);
                $value$$anonType$_5.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_5);
                return $anonType$_5;
            case "$anonType$_9":
                $value$$anonType$_9 $anonType$_9 = new $value$$anonType$_9<>($type$$anonType$_9);
                $value$$anonType$_9.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_9);
                return $anonType$_9;
            case "$anonType$_20":
                $value$$anonType$_20 $anonType$_20 = new $value$$anonType$_20<>($type$$anonType$_20);
                $value$$anonType$_20.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_20);
                return $anonType$_20;
            case "$anonType$_21":
                $value$$anonType$_21 $anonType$_21 = new $value$$anonType$_21<>($type$$anonType$_21);
                $value$$anonType$_21.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_21);
                return $anonType$_21;
            case "$anonType$_22":
                $value$$anonType$_22 $anonType$_22 = new $value$$anonType$_22<>($type$$anonType$_22);
                $value$$anonType$_22.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_22);
                return $anonType$_22;
            // Every name served here has a matching static type field; adding a case needs that
            // field assigned too.
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Creates an object value by class name and runs its $init$ with the given data. A name
     * without a case throws BLangRuntimeException, and null throws NullPointerException from the
     * string switch.
     */
    @Override
    public BObject createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties,
                                     Object[] data) {
        switch (objectName) {
            case "BlockStream":
                // The cast requires the static type field to hold a BObjectType; any other Type
                // fails here with ClassCastException before $init$ runs.
                BObject $blockStream = new $value$BlockStream((BObjectType) $type$BlockStream);
                // With a parent strand, $init$ runs on that strand and the scheduler and
                // properties arguments go unused; only without a parent is a new strand built from
                // them.
                Strand $blockStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $blockStreamInitReturn = $blockStream.call($blockStreamstrand, "$init$", data);
                // An error returned by $init$ is thrown rather than returned, so a caller never
                // receives an object whose initialisation failed.
                if ($blockStreamInitReturn instanceof BError) {
                    BError $blockStreamErrorValue = (BError) $blockStreamInitReturn;
                    throw $blockStreamErrorValue;
                }
                return $blockStream;
            case "WritableCharacterChannel":
                BObject $writableCharacterChannel = new $value$WritableCharacterChannel((BObjectType) $type$WritableCharacterChannel);
                Strand $writableCharacterChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableCharacterChannelInitReturn = $writableCharacterChannel.call($writableCharacterChannelstrand, "$init$", data);
                if ($writableCharacterChannelInitReturn instanceof BError) {
                    BError $writableCharacterChannelErrorValue = (BError) $writableCharacterChannelInitReturn;
                    throw $writableCharacterChannelErrorValue;
                }
                return $writableCharacterChannel;
            case "ReadableCSVChannel":
                BObject $readableCSVChannel = new $value$ReadableCSVChannel((BObjectType) $type$ReadableCSVChannel);
                Strand $readableCSVChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableCSVChannelInitReturn = $readableCSVChannel.call($readableCSVChannelstrand, "$init$", data);
                if ($readableCSVChannelInitReturn instanceof BError) {
                    BError $readableCSVChannelErrorValue = (BError) $readableCSVChannelInitReturn;
                    throw $readableCSVChannelErrorValue;
                }
                return $readableCSVChannel;
            case "CSVStream":
                BObject $csVStream = new $value$CSVStream((BObjectType) $type$CSVStream);
                Strand $csVStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $csVStreamInitReturn = $csVStream.call($csVStreamstrand, "$init$", data);
                if ($csVStreamInitReturn instanceof BError) {
                    BError $csVStreamErrorValue = (BError) $csVStreamInitReturn;
                    throw $csVStreamErrorValue;
                }
                return $csVStream;
            case "ReadableByteChannel":
                BObject $readableByteChannel = new $value$ReadableByteChannel((BObjectType) $type$ReadableByteChannel);
                Strand $readableByteChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableByteChannelInitReturn = $readableByteChannel.call($readableByteChannelstrand, "$init$", data);
                if ($readableByteChannelInitReturn instanceof BError) {
                    BError $readableByteChannelErrorValue = (BError) $readableByteChannelInitReturn;
                    throw $readableByteChannelErrorValue;
                }
                return $readableByteChannel;
            case "ReadableCharacterChannel":
                BObject $readableCharacterChannel = new $value$ReadableCharacterChannel((BObjectType) $type$ReadableCharacterChannel);
                Strand $readableCharacterChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableCharacterChannelInitReturn = $readableCharacterChannel.call($readableCharacterChannelstrand, "$init$", data);
                if ($readableCharacterChannelInitReturn instanceof BError) {
                    BError $readableCharacterChannelErrorValue = (BError) $readableCharacterChannelInitReturn;
                    throw $readableCharacterChannelErrorValue;
                }
                return $readableCharacterChannel;
            case "StringReader":
                BObject $stringReader = new $value$StringReader((BObjectType) $type$StringReader);
                Strand $stringReaderstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $stringReaderInitReturn = $stringReader.call($stringReaderstrand, "$init$", data);
                if ($stringReaderInitReturn instanceof BError) {
                    BError $stringReaderErrorValue = (BError) $stringReaderInitReturn;
                    throw $stringReaderErrorValue;
                }
                return $stringReader;
            case "WritableDataChannel":
                BObject $writableDataChannel = new $value$WritableDataChannel((BObjectType) $type$WritableDataChannel);
                Strand $writableDataChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableDataChannelInitReturn = $writableDataChannel.call($writableDataChannelstrand, "$init$", data);
                if ($writableDataChannelInitReturn instanceof BError) {
                    BError $writableDataChannelErrorValue = (BError) $writableDataChannelInitReturn;
                    throw $writableDataChannelErrorValue;
                }
                return $writableDataChannel;
            case "ReadableTextRecordChannel":
                BObject $readableTextRecordChannel = new $value$ReadableTextRecordChannel((BObjectType) $type$ReadableTextRecordChannel);
                Strand $readableTextRecordChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableTextRecordChannelInitReturn = $readableTextRecordChannel.call($readableTextRecordChannelstrand, "$init$", data);
                if ($readableTextRecordChannelInitReturn instanceof BError) {
                    BError $readableTextRecordChannelErrorValue = (BError) $readableTextRecordChannelInitReturn;
                    throw $readableTextRecordChannelErrorValue;
                }
                return $readableTextRecordChannel;
            case "WritableCSVChannel":
                BObject $writableCSVChannel = new $value$WritableCSVChannel((BObjectType) $type$WritableCSVChannel);
                Strand $writableCSVChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableCSVChannelInitReturn = $writableCSVChannel.call($writableCSVChannelstrand, "$init$", data);
                if ($writableCSVChannelInitReturn instanceof BError) {
                    BError $writableCSVChannelErrorValue = (BError) $writableCSVChannelInitReturn;
                    throw $writableCSVChannelErrorValue;
                }
                return $writableCSVChannel;
            case "WritableTextRecordChannel":
                BObject $writableTextRecordChannel = new $value$WritableTextRecordChannel((BObjectType) $type$WritableTextRecordChannel);
                Strand $writableTextRecordChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableTextRecordChannelInitReturn = $writableTextRecordChannel.call($writableTextRecordChannelstrand, "$init$", data);
                if ($writableTextRecordChannelInitReturn instanceof BError) {
                    BError $writableTextRecordChannelErrorValue = (BError) $writableTextRecordChannelInitReturn;
                    throw $writableTextRecordChannelErrorValue;
                }
                return $writableTextRecordChannel;
            case "LineStream":
                BObject $lineStream = new $value$LineStream((BObjectType) $type$LineStream);
                Strand $lineStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $lineStreamInitReturn = $lineStream.call($lineStreamstrand, "$init$", data);
                if ($lineStreamInitReturn instanceof BError) {
                    BError $lineStreamErrorValue = (BError) $lineStreamInitReturn;
                    throw $lineStreamErrorValue;
                }
                return $lineStream;
            case "WritableByteChannel":
                BObject $writableByteChannel = new $value$WritableByteChannel((BObjectType) $type$WritableByteChannel);
                Strand $writableByteChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableByteChannelInitReturn = $writableByteChannel.call($writableByteChannelstrand, "$init$", data);
                if ($writableByteChannelInitReturn instanceof BError) {
                    BError $writableByteChannelErrorValue = (BError) $writableByteChannelInitReturn;
                    throw $writableByteChannelErrorValue;
                }
                return $writableByteChannel;
            case "ReadableDataChannel":
                BObject $readableDataChannel = new $value$ReadableDataChannel((BObjectType) $type$ReadableDataChannel);
                Strand $readableDataChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableDataChannelInitReturn = $readableDataChannel.call($readableDataChannelstrand, "$init$", data);
                if ($readableDataChannelInitReturn instanceof BError) {
                    BError $readableDataChannelErrorValue = (BError) $readableDataChannelInitReturn;
                    throw $readableDataChannelErrorValue;
                }
                return $readableDataChannel;
            default:
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Metadata for the detached strands made by the two factory methods; assigned during class
     * initialisation, before either method can be called on an instance.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "createObjectValue");
    public static boolean $serviceEPAvailable = false;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Identifies this module by organisation, name and version; the same three values appear in
     * every StrandMetadata above and must change together.
     */
    public static Module $moduleName = new Module("ballerina", "io", "0.5.4");
}
