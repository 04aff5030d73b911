/*
 * Builds the runtime type descriptors of an io module (records, six error types, channel and
 * stream objects), drives module init and start across a fixed list of language modules, and
 * creates record and object values by name. main runs $moduleInit and then $moduleStart on one
 * scheduler; each walks the modules in a fixed order and returns the first error it meets.
 * $currentModuleInit runs $createTypeInstances before any $populate$type$ method and only then
 * registers this class as the value creator, so the factories work only after that point.
 * $moduleStop stops listeners, then stops modules in the reverse of start order.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.MapUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMemberFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.util.exceptions.BLangRuntimeException;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class $_init extends ValueCreator {
    /**
     * Runtime type descriptors looked up by the factory methods below; they are read at call time,
     * so each must be assigned before a value of that type is created.
     * Each $type$ field stays null until $createTypeInstances runs, and has no fields or members
     * until its own $populate$type$ method runs.
     */
    public static Type $type$$anonType$_0;
    /**
     * One of six error type descriptors, together with GenericError, AccessDeniedError,
     * FileNotFoundError, TypeMismatchError and EofError. Each gets the same detail type, a map of
     * anydata or readonly values, and a type id holding its own name in this module. The six
     * appear together, always in this order, as members of the error unions in the channel method
     * signatures built below.
     */
    public static Type $type$ConnectionTimedOutError;
    public static Type $type$GenericError;
    public static Type $type$AccessDeniedError;
    public static Type $type$FileNotFoundError;
    public static Type $type$TypeMismatchError;
    public static Type $type$EofError;
    /**
     * $anonType$_1 to _4 are records with no declared fields and an anydata rest type. _1 is the
     * record behind the typedesc parameter of ReadableCSVChannel.getTable, and _2 is the row type
     * of the table that getTable returns.
     */
    public static Type $type$$anonType$_1;
    public static Type $type$$anonType$_2;
    public static Type $type$$anonType$_3;
    public static Type $type$$anonType$_4;
    /**
     * $anonType$_5 has a single string field named value. LineStream.next returns either a _5
     * record or nil, so _5 is the per-item shape of that stream.
     */
    public static Type $type$$anonType$_5;
    /**
     * $anonType$_9 has one field, value, typed as the intersection of a byte array and readonly.
     * BlockStream.next returns either a _9 record or nil.
     */
    public static Type $type$$anonType$_9;
    /**
     * $anonType$_20 repeats the layout of _0, one value field holding a string array.
     * CSVStream.next returns _0, not this one; _20 is still registered in createRecordValue and
     * passed to processAnnotations.
     */
    public static Type $type$$anonType$_20;
    public static Type $type$$anonType$_21;
    public static Type $type$$anonType$_22;
    /**
     * Object type descriptors for the channels and streams. Every one is created with the same
     * flag value, 268435457, and later receives a field map, an $init$ member, an init member and
     * its list of attached functions.
     */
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
     * Module constants. They are typed Object and hold BmpStringValue strings, except
     * MINIMUM_HEADER_COUNT, which holds a boxed long. All stay null until state 0 of the module's
     * own init function assigns them, so code that reads them before module init gets null.
     */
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
    /**
     * BIG_ENDIAN and LITTLE_ENDIAN hold "BE" and "LE", the same two strings that make up the
     * ByteOrder finite type used by the ReadableDataChannel and WritableDataChannel initialisers.
     */
    public static Object BIG_ENDIAN;
    public static Object LITTLE_ENDIAN;

    public static final BLockStore $LOCK_STORE = new BLockStore();
    /**
     * Strand metadata for the work scheduled from main and from $moduleStop; it names this module
     * and uses main as the entry label for every scheduled function in those two methods.
     */
    static StrandMetadata $strand_metadata$main$;

    static {
        // Assigned in a static block, which runs when the class loads, so the metadata exists
        // before main schedules the first function that passes it.
        $strand_metadata$main$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "main");
    }


    /**
     * Process entry. It runs two phases one after the other on a single scheduler, init and then
     * start, ends the process on the first panic, and exits with status 0 only after both phases
     * return without a panic.
     */
    public static void main(String[] args) {
        try {
            // Checked before any runtime setup, so a mismatch is reported before configuration or
            // listeners are touched; anything thrown here reaches the catch at the end of main.
            CompatibilityChecker.verifyJavaCompatibility("11.0.9");

            // Configuration is set up from the command-line arguments first;
            // $ConfigurationMapper.$configureInit and listener start follow only after it, in this
            // order.
            LaunchUtils.initConfigurations(args);
            $ConfigurationMapper.$configureInit();
            LaunchUtils.startListeners(false);

            // One scheduler serves both phases. scheduleFunction only queues work and returns a
            // future; the code reads that future's panic and result right after start returns.
            Scheduler scheduler = new Scheduler(false);
            // The hook receives the scheduler's listener registry. Runtime.exit below starts the
            // JVM shutdown sequence, which runs registered shutdown hooks, so this hook runs on
            // the normal exit path as well as on an external shutdown.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getListenerRegistry()));
            // Queues $moduleInit through its lambda adapter. The adapter reads slot 0 of this
            // one-slot array as its Strand, so the array must keep at least one slot; the declared
            // return type is any and the strand name is .<init>.
            FutureValue outerFuture_0 = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleInit$, null, null, false), null,
                                                                   PredefinedTypes.TYPE_ANY, ".<init>", $strand_metadata$main$);
            // Room for 100 saved frames. Each resumable function pushes one frame at
            // frames[resumeIndex++] when a call below it yields, and pops it with
            // frames[--resumeIndex] on resume, so this bounds how many call levels can be
            // suspended at once.
            outerFuture_0.strand.frames = new Object[100];
            // Runs the queued init work; the code that follows treats the future as finished, with
            // either a result or a panic.
            scheduler.start();
            // A panic during init ends the process through this branch and the return below, so
            // $moduleStart is never scheduled after a failed init.
            if (outerFuture_0.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(outerFuture_0.panic);
                return;
            }
            // A result without a panic, which can still be an error value returned by a module
            // init, goes to handleRuntimeReturnValues before the start phase is queued.
            RuntimeUtils.handleRuntimeReturnValues(outerFuture_0.result);
            // Second phase with the same adapter pattern and the same scheduler, now for
            // $moduleStart and with the strand name start.
            FutureValue outerFuture_1 = scheduler.scheduleFunction(new Object[1], new FPValue<>($_init::$lambda$$moduleStart$, null, null, false), null,
                                                                   PredefinedTypes.TYPE_ANY, "start", $strand_metadata$main$);
            // A fresh frame array for the start strand; nothing saved on the init strand carries
            // over to it.
            outerFuture_1.strand.frames = new Object[100];
            scheduler.start();
            if (outerFuture_1.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(outerFuture_1.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(outerFuture_1.result);
            // Listeners are stopped only on this path; both panic branches return earlier and
            // never reach it.
            LaunchUtils.stopListeners(false);
            // Ends the JVM with status 0 even if other threads are still running; shutdown hooks,
            // including the one added above, run as part of this exit.
            Runtime.getRuntime().exit(0);
        } catch (Throwable throwable_0) {
            // Catches any throwable from the version check through exit, including failures
            // outside a strand, such as one thrown by the configuration calls or the scheduler
            // itself.
            RuntimeUtils.handleRuntimeErrorsAndExit(throwable_0);
        }
    }

    /**
     * Adapter from the scheduler's Object[] calling convention to $moduleInit; args[0] must
     * already hold the Strand when it is called.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit(((Strand) args[0]));
    }

    /**
     * Same adapter shape for $moduleStart, used by main's second phase.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart(((Strand) args[0]));
    }

    /**
     * Stop adapter for this module, scheduled by $moduleStop only when $moduleStartAttempted is
     * true.
     */
    public static Object $lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062(Object[] args) {
        return $gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    /**
     * Each stop adapter from here on forwards its strand to one dependency's stop function.
     * $moduleStop picks which ones to run by reading that dependency's $moduleStartAttempted flag
     * and reports a panic only when its $moduleStarted flag is also set.
     */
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
     * Creates a record value by name for the runtime. Each known name gets a new value bound to
     * its $type$ field, and that record's $init then runs on a new strand with no scheduler, no
     * parent and no properties. The strand is built per call and not kept. Names without a case,
     * which include the six error type names, reach the default branch.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "$anonType$_0":
                // Worked case: createRecordValue("$anonType$_0") builds a value typed by the
                // record whose only field, value, is a string array, runs its $init, and returns
                // it. The value is built from $type$$anonType$_0 as it stands at call time, which
                // is null before $createTypeInstances runs.
                $value$$anonType$_0 $anonType$_0 = new $value$$anonType$_0<>($type$$anonType$_0);
                $value$$anonType$_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $anonType$_0);
                return $anonType$_0;
            // The ten cases cover every record descriptor of this class, _0 to _5, _9 and _20 to
            // _22; they differ only in the value class and the $type$ field passed.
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
            // $anonType$_9 is the record with the readonly byte array field; its value is created
            // and initialised the same way as the string records.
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
            default:
                // The message is fixed text plus the name, so an unknown name such as "EofError"
                // yields "No such field or method: EofError".
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /**
     * Creates an object by name and runs its $init$ member with the caller's data array. A
     * non-null parent strand is reused as is, so the scheduler and properties arguments are then
     * ignored; only a null parent leads to a new strand built from the given scheduler and
     * properties.
     */
    @Override
    public BObject createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties,
                                     Object[] data) {
        switch (objectName) {
            // BlockStream's $init$ signature, set in $populate$type$BlockStream, takes a
            // ReadableByteChannel and an int, so data is expected to carry those two values in
            // that order.
            case "BlockStream":
                BObject $blockStream = new $value$BlockStream((BObjectType) $type$BlockStream);
                // With a null parent the new strand is still passed the null parent and the given
                // properties; the metadata names createObjectValue as its entry.
                Strand $blockStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                // $init$ is invoked by name through call, with data as the argument list; whatever
                // it returns is only inspected for an error, and a non-error return is dropped.
                Object $blockStreamInitReturn = $blockStream.call($blockStreamstrand, "$init$", data);
                // An initialiser that returns an error does not give the caller an object: the
                // error is thrown, so the partly built object is never returned.
                if ($blockStreamInitReturn instanceof BError) {
                    BError $blockStreamErrorValue = (BError) $blockStreamInitReturn;
                    throw $blockStreamErrorValue;
                }
                return $blockStream;
            // WritableCharacterChannel's $init$ takes a WritableByteChannel and a string. The cast
            // to BObjectType holds because $createTypeInstances creates every object field here as
            // a BObjectType.
            case "WritableCharacterChannel":
                BObject $writableCharacterChannel = new $value$WritableCharacterChannel((BObjectType) $type$WritableCharacterChannel);
                Strand $writableCharacterChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableCharacterChannelInitReturn = $writableCharacterChannel.call($writableCharacterChannelstrand, "$init$", data);
                if ($writableCharacterChannelInitReturn instanceof BError) {
                    BError $writableCharacterChannelErrorValue = (BError) $writableCharacterChannelInitReturn;
                    throw $writableCharacterChannelErrorValue;
                }
                return $writableCharacterChannel;
            // ReadableCSVChannel's $init$ takes a ReadableCharacterChannel, a separator that is
            // ",", tab, ":" or any string, and an int.
            case "ReadableCSVChannel":
                BObject $readableCSVChannel = new $value$ReadableCSVChannel((BObjectType) $type$ReadableCSVChannel);
                Strand $readableCSVChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableCSVChannelInitReturn = $readableCSVChannel.call($readableCSVChannelstrand, "$init$", data);
                if ($readableCSVChannelInitReturn instanceof BError) {
                    BError $readableCSVChannelErrorValue = (BError) $readableCSVChannelInitReturn;
                    throw $readableCSVChannelErrorValue;
                }
                return $readableCSVChannel;
            // CSVStream's $init$ takes a single ReadableTextRecordChannel.
            case "CSVStream":
                BObject $csVStream = new $value$CSVStream((BObjectType) $type$CSVStream);
                Strand $csVStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $csVStreamInitReturn = $csVStream.call($csVStreamstrand, "$init$", data);
                if ($csVStreamInitReturn instanceof BError) {
                    BError $csVStreamErrorValue = (BError) $csVStreamInitReturn;
                    throw $csVStreamErrorValue;
                }
                return $csVStream;
            // ReadableByteChannel's $init$ takes no arguments, so data is expected to be empty for
            // this case.
            case "ReadableByteChannel":
                BObject $readableByteChannel = new $value$ReadableByteChannel((BObjectType) $type$ReadableByteChannel);
                Strand $readableByteChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableByteChannelInitReturn = $readableByteChannel.call($readableByteChannelstrand, "$init$", data);
                if ($readableByteChannelInitReturn instanceof BError) {
                    BError $readableByteChannelErrorValue = (BError) $readableByteChannelInitReturn;
                    throw $readableByteChannelErrorValue;
                }
                return $readableByteChannel;
            // ReadableCharacterChannel's $init$ takes a ReadableByteChannel followed by a string.
            case "ReadableCharacterChannel":
                BObject $readableCharacterChannel = new $value$ReadableCharacterChannel((BObjectType) $type$ReadableCharacterChannel);
                Strand $readableCharacterChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableCharacterChannelInitReturn = $readableCharacterChannel.call($readableCharacterChannelstrand, "$init$", data);
                if ($readableCharacterChannelInitReturn instanceof BError) {
                    BError $readableCharacterChannelErrorValue = (BError) $readableCharacterChannelInitReturn;
                    throw $readableCharacterChannelErrorValue;
                }
                return $readableCharacterChannel;
            // StringReader's $init$ takes two strings; the object keeps a charChannel field that
            // is a ReadableCharacterChannel or nil.
            case "StringReader":
                BObject $stringReader = new $value$StringReader((BObjectType) $type$StringReader);
                Strand $stringReaderstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $stringReaderInitReturn = $stringReader.call($stringReaderstrand, "$init$", data);
                if ($stringReaderInitReturn instanceof BError) {
                    BError $stringReaderErrorValue = (BError) $stringReaderInitReturn;
                    throw $stringReaderErrorValue;
                }
                return $stringReader;
            // WritableDataChannel's $init$ takes a WritableByteChannel and a ByteOrder value,
            // which is "BE" or "LE".
            case "WritableDataChannel":
                BObject $writableDataChannel = new $value$WritableDataChannel((BObjectType) $type$WritableDataChannel);
                Strand $writableDataChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableDataChannelInitReturn = $writableDataChannel.call($writableDataChannelstrand, "$init$", data);
                if ($writableDataChannelInitReturn instanceof BError) {
                    BError $writableDataChannelErrorValue = (BError) $writableDataChannelInitReturn;
                    throw $writableDataChannelErrorValue;
                }
                return $writableDataChannel;
            // ReadableTextRecordChannel's $init$ takes a ReadableCharacterChannel and three
            // strings.
            case "ReadableTextRecordChannel":
                BObject $readableTextRecordChannel = new $value$ReadableTextRecordChannel((BObjectType) $type$ReadableTextRecordChannel);
                Strand $readableTextRecordChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $readableTextRecordChannelInitReturn = $readableTextRecordChannel.call($readableTextRecordChannelstrand, "$init$", data);
                if ($readableTextRecordChannelInitReturn instanceof BError) {
                    BError $readableTextRecordChannelErrorValue = (BError) $readableTextRecordChannelInitReturn;
                    throw $readableTextRecordChannelErrorValue;
                }
                return $readableTextRecordChannel;
            // WritableCSVChannel's $init$ takes a WritableCharacterChannel and a separator of the
            // same union as the readable CSV channel, with no trailing int.
            case "WritableCSVChannel":
                BObject $writableCSVChannel = new $value$WritableCSVChannel((BObjectType) $type$WritableCSVChannel);
                Strand $writableCSVChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableCSVChannelInitReturn = $writableCSVChannel.call($writableCSVChannelstrand, "$init$", data);
                if ($writableCSVChannelInitReturn instanceof BError) {
                    BError $writableCSVChannelErrorValue = (BError) $writableCSVChannelInitReturn;
                    throw $writableCSVChannelErrorValue;
                }
                return $writableCSVChannel;
            // WritableTextRecordChannel's $init$ takes a WritableCharacterChannel and three
            // strings.
            case "WritableTextRecordChannel":
                BObject $writableTextRecordChannel = new $value$WritableTextRecordChannel((BObjectType) $type$WritableTextRecordChannel);
                Strand $writableTextRecordChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableTextRecordChannelInitReturn = $writableTextRecordChannel.call($writableTextRecordChannelstrand, "$init$", data);
                if ($writableTextRecordChannelInitReturn instanceof BError) {
                    BError $writableTextRecordChannelErrorValue = (BError) $writableTextRecordChannelInitReturn;
                    throw $writableTextRecordChannelErrorValue;
                }
                return $writableTextRecordChannel;
            // LineStream's $init$ takes a single ReadableCharacterChannel.
            case "LineStream":
                BObject $lineStream = new $value$LineStream((BObjectType) $type$LineStream);
                Strand $lineStreamstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $lineStreamInitReturn = $lineStream.call($lineStreamstrand, "$init$", data);
                if ($lineStreamInitReturn instanceof BError) {
                    BError $lineStreamErrorValue = (BError) $lineStreamInitReturn;
                    throw $lineStreamErrorValue;
                }
                return $lineStream;
            // WritableByteChannel's $init$ takes no arguments, like ReadableByteChannel's.
            case "WritableByteChannel":
                BObject $writableByteChannel = new $value$WritableByteChannel((BObjectType) $type$WritableByteChannel);
                Strand $writableByteChannelstrand = (parent == null) ? new Strand(null, $strand_metadata$createObjectValue$, scheduler, parent, properties) : parent;
                Object $writableByteChannelInitReturn = $writableByteChannel.call($writableByteChannelstrand, "$init$", data);
                if ($writableByteChannelInitReturn instanceof BError) {
                    BError $writableByteChannelErrorValue = (BError) $writableByteChannelInitReturn;
                    throw $writableByteChannelErrorValue;
                }
                return $writableByteChannel;
            // ReadableDataChannel's $init$ takes a ReadableByteChannel and a ByteOrder value, "BE"
            // or "LE".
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
                // Names outside the fourteen object cases end here; a record name passed to this
                // method fails the same way, since records are only handled by createRecordValue.
                throw new BLangRuntimeException("No such field or method: " + objectName);
        }
    }

    /**
     * Strand metadata for the two factories. Static initialisers run when the class loads, before
     * either factory can be called, even though these lines appear after the methods that read
     * them.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "createRecordValue");
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "io", "0.5.4", null, "createObjectValue");
    public static boolean $serviceEPAvailable = false;
    /**
     * Module identity with the same organisation, name and version strings that every Module built
     * in this class repeats.
     */
    public static Module $moduleName = new Module("ballerina", "io", "0.5.4");

    // Resumable state machine: starts each dependent module in order and stops at the first error.
    // When the strand yields, the current state is saved in a frame and restored on resume.
    public static Object $moduleStart(Strand __strand) {
        // A cancelled strand fails before any module is started, and nothing is pushed to the
        // frame stack.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // hasError keeps the last step's error test as 0 or 1 so it can be saved in the frame's
        // boolean _0 and restored on resume.
        int hasError = 0;
        Object result = null;
        int state = 0;
        // A positive resumeIndex marks a resume: the top frame is popped and its saved result,
        // error flag and position replace the defaults, so the switch below jumps back to the step
        // that yielded.
        if (__strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame)(__strand.frames[--__strand.resumeIndex]);
            result = frame._ret;
            hasError = frame._0 ? 1 : 0;
            state = frame.state;
        }
        // Positions come in groups of four per module: the call, the error test, and two
        // return-only positions entered only from a restored frame. Step k, counting java as 0,
        // calls at 4k+2 and tests at 4k+3; lang.array is step 2, so it is called at 10 and tested
        // at 11, and this module, step 19, at 78 and 79.
        switch (state) {
            case 0:
            case 1:
                {
                    // lang.annotations starts first. Its return is not stored, so result keeps its
                    // previous value and no error test follows this step.
                    state = 1;
                    ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                    // If the callee yielded, break leaves the switch and the frame-saving code at
                    // the end records the position set just before the call, so a resume repeats
                    // that call.
                    if (__strand.isYielded()) {
                        break;
                    }
                }
            case 2:
                state = 2;
                // result is overwritten by each module's start return, so it ends up holding
                // either the first error or the return of the last module started.
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                // Only a value that passes the error type check stops the chain; nil or any other
                // value lets control fall through to the next module.
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            // With hasError set, the block below returns the error at once and none of the later
            // modules is started.
            case 3:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            // From here the same call and test pattern repeats in a fixed order: __internal,
            // array, decimal, error, float, future, int, map, object, stream, string, table,
            // value, xml, typedesc, boolean, query, transaction, and last this module.
            case 6:
                state = 6;
                // lang.__internal is step 1, called at 6 and tested at 7; positions 4 and 5 are
                // the return-only pair that follows java's test.
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 7:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 10:
                state = 10;
                // Example: if lang.array start returns an error, hasError becomes 1 and position
                // 11 returns that error; decimal through this module are never started, so this
                // module's $gen start never runs and its $moduleStartAttempted stays false.
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 11:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 14:
                state = 14;
                // lang.decimal is step 3, called at 14 and tested at 15; 12 and 13 are the
                // return-only pair after array's test.
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 15:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 18:
                state = 18;
                // lang.error is step 4, at 18 and 19. An error returned here stops the chain
                // before float, future and the rest are started.
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 19:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 22:
                state = 22;
                // lang.float is step 5, at 22 and 23.
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 23:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 26:
                state = 26;
                // lang.future is step 6, at 26 and 27.
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 27:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 30:
                state = 30;
                // lang.int is step 7, at 30 and 31.
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 31:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 34:
                state = 34;
                // lang.map is step 8, at 34 and 35.
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 35:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 38:
                state = 38;
                // lang.object is step 9, at 38 and 39.
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 39:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 42:
                state = 42;
                // lang.stream is step 10, at 42 and 43.
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 43:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 46:
                state = 46;
                // lang.string is step 11, at 46 and 47.
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 47:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 50:
                state = 50;
                // lang.table is step 12, at 50 and 51.
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 51:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 54:
                state = 54;
                // lang.value is step 13, at 54 and 55.
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 55:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 58:
                state = 58;
                // lang.xml is step 14, at 58 and 59.
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 59:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 62:
                state = 62;
                // lang.typedesc is step 15, at 62 and 63.
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 63:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 66:
                state = 66;
                // lang.boolean is step 16, at 66 and 67.
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 67:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 70:
                state = 70;
                // lang.query is step 17, at 70 and 71; its stop adapter sits after this method
                // together with the one for lang.transaction.
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 71:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 74:
                state = 74;
                // lang.transaction is step 18, at 74 and 75, the last dependency before this
                // module.
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 75:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            case 78:
                state = 78;
                // This module's own start runs last, only after every dependency returned a
                // non-error value.
                result = $gen$$0046$0060start$0062(__strand);
                if (__strand.isYielded()) {
                    break;
                }
                hasError = (TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1: 0);
            case 79:
                {
                    if (hasError > 0) {
                        return result;
                    }
                }
            // Normal end: reached by falling through from position 79 without an error, returning
            // this module's start result.
            case 82:
                {
                    return result;
                }
            // Positions 4, 5, 8, 9 and the other pairs below are entered only from a restored
            // frame; each returns the saved result without calling anything.
            case 4:
                {
                    return result;
                }
            case 5:
                {
                    return result;
                }
            case 8:
                {
                    return result;
                }
            case 9:
                {
                    return result;
                }
            case 12:
                {
                    return result;
                }
            case 13:
                {
                    return result;
                }
            case 16:
                {
                    return result;
                }
            case 17:
                {
                    return result;
                }
            case 20:
                {
                    return result;
                }
            case 21:
                {
                    return result;
                }
            case 24:
                {
                    return result;
                }
            case 25:
                {
                    return result;
                }
            case 28:
                {
                    return result;
                }
            case 29:
                {
                    return result;
                }
            case 32:
                {
                    return result;
                }
            case 33:
                {
                    return result;
                }
            case 36:
                {
                    return result;
                }
            case 37:
                {
                    return result;
                }
            case 40:
                {
                    return result;
                }
            case 41:
                {
                    return result;
                }
            case 44:
                {
                    return result;
                }
            case 45:
                {
                    return result;
                }
            case 48:
                {
                    return result;
                }
            case 49:
                {
                    return result;
                }
            case 52:
                {
                    return result;
                }
            case 53:
                {
                    return result;
                }
            case 56:
                {
                    return result;
                }
            case 57:
                {
                    return result;
                }
            case 60:
                {
                    return result;
                }
            case 61:
                {
                    return result;
                }
            case 64:
                {
                    return result;
                }
            case 65:
                {
                    return result;
                }
            case 68:
                {
                    return result;
                }
            case 69:
                {
                    return result;
                }
            case 72:
                {
                    return result;
                }
            case 73:
                {
                    return result;
                }
            case 76:
                {
                    return result;
                }
            case 77:
                {
                    return result;
                }
            case 80:
                {
                    return result;
                }
            case 81:
                {
                    return result;
                }
            // An unknown position also falls through to the frame-saving code, which pushes a
            // frame with that same position again.
            default:
                break;
        }

        // Reached only through a break: stores result, the error flag and the position at
        // frames[resumeIndex] and advances resumeIndex, the mirror of the pop at the top.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = hasError != 0;
        frame.state = state;
        __strand.frames[__strand.resumeIndex++] = frame;
        // While suspended, the value returned is whatever result held before the call that
        // yielded.
        return result;
    }

    // Stop hook of the lang.query module, called with the strand as the only argument.
    public static Object $lambda$$gen$ballerina$0047lang$0046query$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    // Stop hook of the lang.transaction module, called with the strand as the only argument.
    public static Object $lambda$$gen$ballerina$0047lang$0046transaction$00580$00460$00461$0046$0046$0060stop$0062(Object[] args) {
        return ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060stop$0062(((Strand) args[0]));
    }

    /**
     * Allocates each descriptor with only a name, a module and flags. The $populate$type$ methods
     * then store references from one shell into another, so every shell has to exist before any
     * populate method runs.
     */
    public static void $createTypeInstances() {
        // _0, _5, _9 and _20 to _22 pass true as the fourth argument while _1 to _4 pass false;
        // the same split matches which records later get a null rest type and which get an anydata
        // rest type.
        $type$$anonType$_0 =
                new BRecordType("$anonType$_0", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        // Each error type starts with only a name and this module; its detail type and type id are
        // set in its own populate method.
        $type$ConnectionTimedOutError =
                new BErrorType("ConnectionTimedOutError", new Module("ballerina", "io", "0.5.4"));
        $type$GenericError = new BErrorType("GenericError", new Module("ballerina", "io", "0.5.4"));
        $type$AccessDeniedError = new BErrorType("AccessDeniedError", new Module("ballerina", "io", "0.5.4"));
        $type$FileNotFoundError = new BErrorType("FileNotFoundError", new Module("ballerina", "io", "0.5.4"));
        $type$TypeMismatchError = new BErrorType("TypeMismatchError", new Module("ballerina", "io", "0.5.4"));
        $type$EofError = new BErrorType("EofError", new Module("ballerina", "io", "0.5.4"));
        // _1 to _4 are created with false as the fourth argument, unlike every other record here.
        $type$$anonType$_1 =
                new BRecordType("$anonType$_1", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_2 =
                new BRecordType("$anonType$_2", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_3 =
                new BRecordType("$anonType$_3", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_4 =
                new BRecordType("$anonType$_4", new Module("ballerina", "io", "0.5.4"), 2049, false, 6);
        $type$$anonType$_5 =
                new BRecordType("$anonType$_5", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_9 =
                new BRecordType("$anonType$_9", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_20 =
                new BRecordType("$anonType$_20", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_21 =
                new BRecordType("$anonType$_21", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        $type$$anonType$_22 =
                new BRecordType("$anonType$_22", new Module("ballerina", "io", "0.5.4"), 2049, true, 6);
        // All fourteen object shells share the flag value 268435457; their fields and functions
        // are added later by the populate methods.
        $type$WritableByteChannel =
                new BObjectType("WritableByteChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$CSVStream = new BObjectType("CSVStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableCharacterChannel = new BObjectType("ReadableCharacterChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableCSVChannel =
                new BObjectType("ReadableCSVChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$LineStream = new BObjectType("LineStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableTextRecordChannel = new BObjectType("ReadableTextRecordChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableTextRecordChannel = new BObjectType("WritableTextRecordChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableCharacterChannel = new BObjectType("WritableCharacterChannel",
                new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableByteChannel =
                new BObjectType("ReadableByteChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$StringReader = new BObjectType("StringReader", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableCSVChannel =
                new BObjectType("WritableCSVChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        // BlockStream is created here but populated near the end of $createTypes, after
        // ReadableByteChannel, whose shell its field refers to.
        $type$BlockStream = new BObjectType("BlockStream", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$ReadableDataChannel =
                new BObjectType("ReadableDataChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
        $type$WritableDataChannel =
                new BObjectType("WritableDataChannel", new Module("ballerina", "io", "0.5.4"), 268435457);
    }

    /**
     * Gives _0 its single field, value, a string array. The size -1 and false arguments are the
     * same as in every other plain string array in this class.
     */
    public static void $populate$type$$anonType$_0() {
        // Reads the shell through the static field, so this must run after $createTypeInstances;
        // before that the cast yields null and setFields fails.
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_0);
        Map fields = new LinkedHashMap<>();
        fields.put("value",
                new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "value", 257));
        type.setFields(fields);
        // A null rest type here contrasts with TYPE_ANYDATA in the populate methods for _1 to _4.
        type.restFieldType = null;
    }

    /**
     * The detail type is a map whose values are anydata or readonly; the two-slot array is filled
     * before the union is built from it.
     */
    public static void $populate$type$ConnectionTimedOutError() {
        BErrorType type = ((BErrorType) $_init.$type$ConnectionTimedOutError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        // The type id set is the only part that differs among the six error types, since they
        // share the same detail type; here it holds ConnectionTimedOutError in this module.
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "ConnectionTimedOutError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * Same shape as ConnectionTimedOutError with GenericError in the type id. The local
     * bUnionMemTypes89 is reused by name in each method but holds a new array every time.
     */
    public static void $populate$type$GenericError() {
        BErrorType type = ((BErrorType) $_init.$type$GenericError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "GenericError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * AccessDeniedError, same detail map and its own type id.
     */
    public static void $populate$type$AccessDeniedError() {
        BErrorType type = ((BErrorType) $_init.$type$AccessDeniedError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "AccessDeniedError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * FileNotFoundError, same detail map and its own type id.
     */
    public static void $populate$type$FileNotFoundError() {
        BErrorType type = ((BErrorType) $_init.$type$FileNotFoundError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "FileNotFoundError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * TypeMismatchError, same detail map and its own type id.
     */
    public static void $populate$type$TypeMismatchError() {
        BErrorType type = ((BErrorType) $_init.$type$TypeMismatchError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "TypeMismatchError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * EofError, same detail map and its own type id.
     */
    public static void $populate$type$EofError() {
        BErrorType type = ((BErrorType) $_init.$type$EofError);
        Type[] bUnionMemTypes89 = new Type[2];
        bUnionMemTypes89[0] = PredefinedTypes.TYPE_ANYDATA;
        bUnionMemTypes89[1] = PredefinedTypes.TYPE_READONLY;
        type.setDetailType(new BMapType(new BUnionType(bUnionMemTypes89, 1, false), false));
        BTypeIdSet typeId = new BTypeIdSet();
        typeId.add(new Module("ballerina", "io", "0.5.4"), "EofError", true);
        type.setTypeIdSet(typeId);
    }

    /**
     * _1 gets an empty field map and an anydata rest type, so a value of it has no required fields
     * and takes extra anydata fields under any key.
     */
    public static void $populate$type$$anonType$_1() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_1);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * _2 repeats _1's layout; as getTable's row type it accepts rows with any anydata fields.
     */
    public static void $populate$type$$anonType$_2() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_2);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$$anonType$_3() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_3);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    public static void $populate$type$$anonType$_4() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_4);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
    }

    /**
     * _5 holds a single string value and has no rest type.
     */
    public static void $populate$type$$anonType$_5() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_5);
        Map fields = new LinkedHashMap<>();
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * _9's value is the intersection of a byte array and readonly; effType, the byte array built
     * with true as its last argument, is passed as the intersection's effective type.
     */
    public static void $populate$type$$anonType$_9() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_9);
        Map fields = new LinkedHashMap<>();
        // A new Module is built for the intersection; it carries the same three strings as
        // $moduleName.
        Module module = new Module("ballerina", "io", "0.5.4");
        Type effType = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true);
        Type[] memberTypes = new Type[2];
        memberTypes[0] = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false);
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        // The intersection also receives the flag 6 and true; the field flag 257 is the one every
        // record field in this class uses.
        fields.put("value", new BField(new BIntersectionType(module, memberTypes, effType, 6, true), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * _20 repeats _0's layout, one value field holding a string array and no rest type.
     */
    public static void $populate$type$$anonType$_20() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_20);
        Map fields = new LinkedHashMap<>();
        fields.put("value",
                new BField(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * _21 repeats _5's layout, a single string value.
     */
    public static void $populate$type$$anonType$_21() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_21);
        Map fields = new LinkedHashMap<>();
        fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * _22 repeats _9's layout with its own new intersection instance.
     */
    public static void $populate$type$$anonType$_22() {
        BRecordType type = ((BRecordType) $_init.$type$$anonType$_22);
        Map fields = new LinkedHashMap<>();
        Module module = new Module("ballerina", "io", "0.5.4");
        Type effType = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true);
        Type[] memberTypes = new Type[2];
        memberTypes[0] = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false);
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        fields.put("value", new BField(new BIntersectionType(module, memberTypes, effType, 6, true), "value", 257));
        type.setFields(fields);
        type.restFieldType = null;
    }

    /**
     * WritableByteChannel has no fields. Both initialisers take no arguments; $init$ ends with 9L
     * and init with 8L, and ReadableByteChannel, the other no-argument channel, uses the same
     * pair.
     */
    public static void $populate$type$WritableByteChannel() {
        BObjectType type = ((BObjectType) $_init.$type$WritableByteChannel);
        Map fields = new LinkedHashMap<>();
        type.setFields(fields);
        type.setGeneratedInitializer(
                new BMemberFunctionType("$init$", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        type.setInitializer(new BMemberFunctionType("init", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, PredefinedTypes.TYPE_NULL, 32), 8L));
        // Two attached functions: write takes a byte array and an int and returns an int or one of
        // the six errors, and close returns one of the six errors or nil.
        BMemberFunctionType[] functions = new BMemberFunctionType[2];
        // The union stores references to the six error shells, so those fields must be non-null
        // here; their populate methods run earlier in $createTypes, though only the shells are
        // needed.
        functions[0] = new BMemberFunctionType("write", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[]{
                        new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                        PredefinedTypes.TYPE_INT}, null,
                new BUnionType(new Type[]{
                        PredefinedTypes.TYPE_INT, $_init.$type$GenericError,
                        $_init.$type$ConnectionTimedOutError, $_init.$type$AccessDeniedError,
                        $_init.$type$FileNotFoundError,
                        $_init.$type$TypeMismatchError, $_init.$type$EofError},
                4, true), 32), 13L);
        functions[1] = new BMemberFunctionType("close", ((BObjectType) $_init.$type$WritableByteChannel),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                    $_init.$type$AccessDeniedError,
                    $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError,
                    $_init.$type$EofError, PredefinedTypes.TYPE_NULL},
                5, true), 32), 13L);
        type.setAttachedFunctions(functions);
    }

    /**
     * CSVStream holds a ReadableTextRecordChannel and an isClosed flag, and both initialisers take
     * that channel. Its next and close use the larger flag pair 536870944 and 536870925 instead of
     * 32 and 13, as LineStream and BlockStream do too.
     */
    public static void $populate$type$CSVStream() {
        BObjectType type = ((BObjectType) $_init.$type$CSVStream);
        Map fields = new LinkedHashMap<>();
        // The field refers to the ReadableTextRecordChannel shell, which is populated later in
        // $createTypes, so at this point that type may still have no members.
        fields.put("readableTextRecordChannel",
                new BField($_init.$type$ReadableTextRecordChannel,
                "readableTextRecordChannel", 1024));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 1024));
        type.setFields(fields);
        type.setGeneratedInitializer(new BMemberFunctionType("$init$", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[]{
                    $_init.$type$ReadableTextRecordChannel},
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        // Here both $init$ and init end with 9L; only the two no-argument byte channels use 8L for
        // init.
        type.setInitializer(new BMemberFunctionType("init", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[]{
                    $_init.$type$ReadableTextRecordChannel},
                null, PredefinedTypes.TYPE_NULL, 32), 9L));
        BMemberFunctionType[] functions = new BMemberFunctionType[2];
        // next takes no parameters and returns either an _0 record or nil.
        functions[0] = new BMemberFunctionType("next", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$$anonType$_0, PredefinedTypes.TYPE_NULL},
                7, false), 536870944), 536870925L);
        functions[1] = new BMemberFunctionType("close", ((BObjectType) $_init.$type$CSVStream),
                new BFunctionType(new Type[0],
                null, new BUnionType(new Type[]{
                    $_init.$type$GenericError, $_init.$type$ConnectionTimedOutError,
                    $_init.$type$AccessDeniedError,
                    $_init.$type$FileNotFoundError, $_init.$type$TypeMismatchError,
                    $_init.$type$EofError, PredefinedTypes.TYPE_NULL},
                5, true), 536870944), 536870925L);
        type.setAttachedFunctions(functions);
    }

    // Fields, initializers and attached functions of the ReadableCharacterChannel object type.
    public static void $populate$type$ReadableCharacterChannel() {
        // The same ReadableCharacterChannel descriptor is cast again into several separate locals
        // below; they all hold the same reference.
        final BObjectType readableCharacterChannelType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        final Map fields = new LinkedHashMap<>();
        // byteChannel and charset are the two fields, and both initialisers take a
        // ReadableByteChannel and a string in that same order.
        fields.put("byteChannel",
                new BField($type$ReadableByteChannel, "byteChannel", 1024L));
        fields.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset",
                1024L));
        readableCharacterChannelType.setFields(fields);

        final BObjectType $init$Type = (BObjectType) $_init.$type$ReadableCharacterChannel;
        readableCharacterChannelType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_STRING },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        readableCharacterChannelType.setInitializer(new BMemberFunctionType("init",
                initType, new BFunctionType(
                new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_STRING },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        // Nine attached functions at indexes 0 to 8, all filled below before the array is set on
        // the type.
        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];

        final BObjectType readType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // read takes an int and returns a string or one of the six errors.
        attachedFunctions[0] = new BMemberFunctionType("read", readType,
                new BFunctionType(new Type[] { PredefinedTypes.TYPE_INT }, null,
                        new BUnionType(new Type[] {
                                PredefinedTypes.TYPE_STRING, $type$GenericError,
                                $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError,
                                $type$EofError },
                                4, true),
                        32L), 13L);

        final BObjectType readStringType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readString takes nothing and returns a string or an error, with the same union flags as
        // read.
        attachedFunctions[1] = new BMemberFunctionType("readString", readStringType,
                new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                        PredefinedTypes.TYPE_STRING, $type$GenericError,
                        $type$ConnectionTimedOutError, $type$AccessDeniedError,
                        $type$FileNotFoundError, $type$TypeMismatchError,
                        $type$EofError },
                        4, true),
                        32L), 13L);

        final BObjectType readAllLinesType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readAllLines returns a string array or an error; its union passes false as the last
        // argument, where read and readString pass true.
        attachedFunctions[2] = new BMemberFunctionType("readAllLines",
                readAllLinesType, new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BArrayType(PredefinedTypes.TYPE_STRING,
                                                -1, false),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                4,
                                false),
                        32L), 13L);

        final BObjectType readJsonType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readJson's union uses the flag 5 and lists json first, followed by the six errors.
        attachedFunctions[3] = new BMemberFunctionType("readJson", readJsonType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        PredefinedTypes.TYPE_JSON, $type$GenericError,
                                        $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError,
                                        $type$TypeMismatchError, $type$EofError },
                                5,
                                false),
                        32L), 13L);

        final BObjectType readXmlType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readXml returns an xml type over element, comment, processing instruction and text, or
        // an error.
        attachedFunctions[4] = new BMemberFunctionType("readXml", readXmlType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(new Type[] {
                                new BXmlType(new BUnionType(
                                        new Type[] { PredefinedTypes.TYPE_ELEMENT,
                                                PredefinedTypes.TYPE_COMMENT,
                                                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                                PredefinedTypes.TYPE_TEXT },
                                        6,
                                        false), false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError }, 4, false),
                        32L), 13L);

        final BObjectType readPropertyType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readProperty takes two strings and returns a string or an error.
        attachedFunctions[5] = new BMemberFunctionType("readProperty",
                readPropertyType,
                new BFunctionType(
                        new Type[] { PredefinedTypes.TYPE_STRING,
                                PredefinedTypes.TYPE_STRING },
                        null, new BUnionType(
                        new Type[] { PredefinedTypes.TYPE_STRING,
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        4, true),
                        32L), 13L);

        final BObjectType lineStreamType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // lineStream returns a stream of strings or an error; its union uses 0 and false, as
        // csvStream and blockStream do.
        attachedFunctions[6] = new BMemberFunctionType("lineStream",
                lineStreamType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BStreamType(PredefinedTypes.TYPE_STRING),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                0, false),
                        32L), 13L);

        final BObjectType readAllPropertiesType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // readAllProperties returns a map of strings or an error.
        attachedFunctions[7] = new BMemberFunctionType("readAllProperties",
                readAllPropertiesType,
                new BFunctionType(new Type[] {}, null,
                        new BUnionType(
                                new Type[] {
                                        new BMapType(PredefinedTypes.TYPE_STRING,
                                                false),
                                        $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError,
                                        $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError },
                                4, false),
                        32L), 13L);

        final BObjectType closeType = (BObjectType) $_init.$type$ReadableCharacterChannel;
        // close returns an error or nil; nil comes last in every close union in this class.
        attachedFunctions[8] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL },
                        5, true), 32L), 13L);

        readableCharacterChannelType.setAttachedFunctions(attachedFunctions);
    }

    // Fields, initializers and attached functions of the ReadableCSVChannel object type.
    public static void $populate$type$ReadableCSVChannel() {
        // ReadableCSVChannel's single field, dc, is a ReadableTextRecordChannel or nil.
        final BObjectType readableCSVChannelType = (BObjectType) $_init.$type$ReadableCSVChannel;
        final Map fields = new LinkedHashMap<>();
        fields.put("dc", new BField(new BUnionType(
                new Type[] { $type$ReadableTextRecordChannel,
                        PredefinedTypes.TYPE_NULL },
                1, false), "dc", 1024L));
        readableCSVChannelType.setFields(fields);

        final BObjectType $init$Type = (BObjectType) $_init.$type$ReadableCSVChannel;
        // The separator parameter is a union of three one-member finite types, ",", tab and ":",
        // plus string. Because string is itself a member, any string passes, for example ";", and
        // the finite members only name common choices.
        readableCSVChannelType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableCharacterChannel, new BUnionType(
                        new Type[] {
                                new BFiniteType("$anonType$_13",
                                        new LinkedHashSet<Object>() {
                                            {
                                                // Each finite type gets a new set through an
                                                // anonymous LinkedHashSet subclass; the names
                                                // $anonType$_13 to _15 are recreated wherever they
                                                // appear rather than shared between types.
                                                add(new BmpStringValue(","));
                                            }
                                        }, 6),
                                new BFiniteType("$anonType$_14",
                                        new LinkedHashSet<Object>() {
                                            {
                                                add(new BmpStringValue("\t"));
                                            }
                                        }, 6),
                                new BFiniteType("$anonType$_15",
                                        new LinkedHashSet<Object>() {
                                            {
                                                add(new BmpStringValue(":"));
                                            }
                                        }, 6),
                                PredefinedTypes.TYPE_STRING }, 6, true),
                        PredefinedTypes.TYPE_INT },
                null, PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // init repeats the $init$ signature with new finite type instances.
        readableCSVChannelType.setInitializer(new BMemberFunctionType("init",
                initType, new BFunctionType(new Type[] {
                $type$ReadableCharacterChannel,
                new BUnionType(new Type[] {
                        new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue(","));
                            }
                        }, 6),
                        new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue("\t"));
                            }
                        }, 6),
                        new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {
                            {
                                add(new BmpStringValue(":"));
                            }
                        }, 6),
                        PredefinedTypes.TYPE_STRING }, 6, true),
                PredefinedTypes.TYPE_INT }, null, PredefinedTypes.TYPE_NULL,
                32L), 9L));

        // Six attached functions at indexes 0 to 5.
        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[6];

        final BObjectType skipHeadersType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // skipHeaders takes an int and returns nil; it is the only member in this class whose last
        // argument is 12L.
        attachedFunctions[0] = new BMemberFunctionType("skipHeaders",
                skipHeadersType,
                new BFunctionType(new Type[] { PredefinedTypes.TYPE_INT }, null,
                        PredefinedTypes.TYPE_NULL, 32L), 12L);

        // hasNext returns a plain boolean with no error members.
        attachedFunctions[1] = new BMemberFunctionType("hasNext",
                (BObjectType) $_init.$type$ReadableCSVChannel, new BFunctionType(new Type[] {},
                null, PredefinedTypes.TYPE_BOOLEAN, 32L), 13L);

        final BObjectType getNextType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // getNext returns a string array, an error or nil, so its union uses the flag 5 and
        // includes nil, unlike ReadableTextRecordChannel's getNext.
        attachedFunctions[2] = new BMemberFunctionType("getNext", getNextType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { new BArrayType(PredefinedTypes.TYPE_STRING,
                                -1, false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, false),
                        32L), 13L);

        final BObjectType csvStreamType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // csvStream returns a stream of string arrays or an error.
        attachedFunctions[3] = new BMemberFunctionType("csvStream", csvStreamType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] {
                                new BStreamType(
                                        new BArrayType(PredefinedTypes.TYPE_STRING,
                                                -1, false)),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        0, false), 32L), 13L);

        final BObjectType closeType = (BObjectType) $_init.$type$ReadableCSVChannel;
        attachedFunctions[4] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, true),
                        32L), 13L);

        final BObjectType getTableType = (BObjectType) $_init.$type$ReadableCSVChannel;
        // getTable takes a typedesc over the open record _1 and a string array, and returns a
        // table of _2 rows or an error; both records are open with anydata rest types.
        attachedFunctions[5] = new BMemberFunctionType("getTable", getTableType,
                new BFunctionType(new Type[] {
                        new BTypedescType($type$$anonType$_1),
                        new BArrayType(PredefinedTypes.TYPE_STRING, -1, false) },
                        null, new BUnionType(
                        new Type[] { new BTableType($type$$anonType$_2, false),
                                $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError },
                        4, false),
                        32L), 13L);

        readableCSVChannelType.setAttachedFunctions(attachedFunctions);
    }

    // Fields, initializers and attached functions of the LineStream object type.
    public static void $populate$type$LineStream() {
        // LineStream has fields readableCharacterChannel and isClosed, and both initialisers take
        // a ReadableCharacterChannel.
        final BObjectType lineStreamType = (BObjectType) $_init.$type$LineStream;
        final Map fields = new LinkedHashMap<>();
        fields.put("readableCharacterChannel", new BField($type$ReadableCharacterChannel,
                "readableCharacterChannel", 1024L));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed",
                1024L));
        lineStreamType.setFields(fields);

        final BObjectType $init$Type = (BObjectType) $_init.$type$LineStream;
        lineStreamType.setGeneratedInitializer(new BMemberFunctionType(
                "$init$", $init$Type, new BFunctionType(
                new Type[] { $type$ReadableCharacterChannel }, null,
                PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BObjectType initType = (BObjectType) $_init.$type$LineStream;
        lineStreamType.setInitializer(new BMemberFunctionType("init", initType,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel }, null,
                        PredefinedTypes.TYPE_NULL, 32L), 9L));

        final BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];

        final BObjectType nextType = (BObjectType) $_init.$type$LineStream;
        // next returns an _5 record or nil, with the same flag pair as CSVStream.next and
        // BlockStream.next.
        attachedFunctions[0] = new BMemberFunctionType("next", nextType,
                new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                        $type$$anonType$_5, PredefinedTypes.TYPE_NULL }, 7, false),
                        536870944L), 536870925L);

        final BObjectType closeType = (BObjectType) $_init.$type$LineStream;
        attachedFunctions[1] = new BMemberFunctionType("close", closeType,
                new BFunctionType(new Type[] {}, null, new BUnionType(
                        new Type[] { $type$GenericError, $type$ConnectionTimedOutError,
                                $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL }, 5, true),
                        536870944L), 536870925L);

        lineStreamType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Three fields: charChannel, then the strings rs and fs. The initialisers take the channel and
     * three strings, one more string than there are string fields.
     */
    public static void $populate$type$ReadableTextRecordChannel() {
        BObjectType objType = (BObjectType) $type$ReadableTextRecordChannel;
        Map fields = new LinkedHashMap<>();
        fields.put("charChannel", new BField($type$ReadableCharacterChannel, "charChannel", 1024L));
        fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 1024L));
        fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 1024L));
        objType.setFields(fields);
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$ReadableTextRecordChannel,
                new BFunctionType(new Type[] { $type$ReadableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // Three members set inline: hasNext returning boolean, getNext returning a string array or
        // an error with no nil member, and close.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("hasNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, PredefinedTypes.TYPE_BOOLEAN, 32L), 13L),
                new BMemberFunctionType("getNext", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), $type$GenericError,
                                $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError,
                                $type$TypeMismatchError, $type$EofError
                        }, 4, false), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$ReadableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

    /**
     * Mirrors the readable record channel, but the field order here is characterChannel, fs, rs,
     * while the readable side stores rs before fs.
     */
    public static void $populate$type$WritableTextRecordChannel() {
        BObjectType objType = (BObjectType) $type$WritableTextRecordChannel;
        Map fields = new LinkedHashMap<>();
        fields.put("characterChannel", new BField($type$WritableCharacterChannel, "characterChannel", 1024L));
        fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 1024L));
        fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 1024L));
        objType.setFields(fields);
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new Type[] { $type$WritableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$WritableTextRecordChannel,
                new BFunctionType(new Type[] { $type$WritableCharacterChannel, PredefinedTypes.TYPE_STRING,
                        PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // write takes a string array and returns an error or nil.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("write", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_STRING, -1, false)
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$WritableTextRecordChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

    /**
     * Fields bChannel and charset; the initialisers take a WritableByteChannel and a string.
     */
    public static void $populate$type$WritableCharacterChannel() {
        BObjectType objType = (BObjectType) $type$WritableCharacterChannel;
        Map fields = new LinkedHashMap<>();
        fields.put("bChannel", new BField($type$WritableByteChannel, "bChannel", 1024L));
        fields.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset", 1024L));
        objType.setFields(fields);
        objType.setGeneratedInitializer(new BMemberFunctionType("$init$", (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(new Type[] { $type$WritableByteChannel, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        objType.setInitializer(new BMemberFunctionType("init", (BObjectType) $type$WritableCharacterChannel,
                new BFunctionType(new Type[] { $type$WritableByteChannel, PredefinedTypes.TYPE_STRING }, null,
                        PredefinedTypes.TYPE_NULL, 32L),
                9L));
        // Six members: write (a string and an int, returning an int or an error), writeLine,
        // writeJson, writeXml, writeProperties (a map of strings and a string) and close, the last
        // five returning an error or nil.
        objType.setAttachedFunctions(new BMemberFunctionType[] {
                new BMemberFunctionType("write", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_INT },
                                null, new BUnionType(new Type[] {
                                        PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError,
                                        $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError,
                                        $type$EofError
                                }, 4, true), 32L),
                        13L),
                new BMemberFunctionType("writeLine", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_STRING }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeJson", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] { PredefinedTypes.TYPE_JSON }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeXml", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {
                                new BXmlType(new BUnionType(
                                        new Type[] { PredefinedTypes.TYPE_ELEMENT, PredefinedTypes.TYPE_COMMENT,
                                                PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                                PredefinedTypes.TYPE_TEXT },
                                        6, false), false)
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("writeProperties", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {
                                new BMapType(PredefinedTypes.TYPE_STRING, false), PredefinedTypes.TYPE_STRING
                        }, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L),
                new BMemberFunctionType("close", (BObjectType) $type$WritableCharacterChannel,
                        new BFunctionType(new Type[] {}, null, new BUnionType(new Type[] {
                                $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError,
                                $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError,
                                PredefinedTypes.TYPE_NULL
                        }, 5, true), 32L),
                        13L) });
    }

    /**
     * Builds ReadableByteChannel's six members for $populate$type$ReadableByteChannel. It reads
     * the channel shell and the six error shells, so it must run after $createTypeInstances.
     */
    public static BMemberFunctionType[] $get$type$ReadableByteChannel$attached_functions() {
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[6];
        // read takes an int and returns a byte array or an error.
        attachedFunctions[0] = new BMemberFunctionType(
            "read",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    4,
                    false
                ),
                32L
            ),
            13L
        );
        // readAll returns the intersection of (byte array or error) with readonly; its effective
        // type is the union of the readonly byte array intersection and the same six errors.
        attachedFunctions[1] = new BMemberFunctionType(
            "readAll",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BIntersectionType(
                    new Module("ballerina", "io", "0.5.4"),
                    new Type[] {
                        new BUnionType(
                            new Type[] {
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                $type$GenericError,
                                $type$ConnectionTimedOutError,
                                $type$AccessDeniedError,
                                $type$FileNotFoundError,
                                $type$TypeMismatchError,
                                $type$EofError,
                            },
                            4,
                            false
                        ),
                        PredefinedTypes.TYPE_READONLY,
                    },
                    new BUnionType(
                        new Type[] {
                            new BIntersectionType(
                                new Module("ballerina", "io", "0.5.4"),
                                new Type[] {
                                    new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                    PredefinedTypes.TYPE_READONLY,
                                },
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true),
                                6,
                                true
                            ),
                            $type$GenericError,
                            $type$ConnectionTimedOutError,
                            $type$AccessDeniedError,
                            $type$FileNotFoundError,
                            $type$TypeMismatchError,
                            $type$EofError,
                        },
                        4,
                        true
                    ),
                    4,
                    true
                ),
                32L
            ),
            13L
        );
        // blockStream takes an int and returns a stream of readonly byte arrays or an error.
        attachedFunctions[2] = new BMemberFunctionType(
            "blockStream",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        new BStreamType(
                            new BIntersectionType(
                                new Module("ballerina", "io", "0.5.4"),
                                new Type[] {
                                    new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false),
                                    PredefinedTypes.TYPE_READONLY,
                                },
                                new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true),
                                6,
                                true
                            )
                        ),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        // base64Encode takes nothing and returns another ReadableByteChannel or an error; the
        // union refers to the type being built, which works because the shell already exists.
        attachedFunctions[3] = new BMemberFunctionType(
            "base64Encode",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$ReadableByteChannel,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        // base64Decode has the same signature as base64Encode.
        attachedFunctions[4] = new BMemberFunctionType(
            "base64Decode",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$ReadableByteChannel,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    0,
                    false
                ),
                32L
            ),
            13L
        );
        attachedFunctions[5] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$ReadableByteChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        return attachedFunctions;
    }

    /**
     * The field map is an empty anonymous LinkedHashMap; both initialisers take no arguments, init
     * ending in 8L, and the members come from the helper above.
     */
    public static void $populate$type$ReadableByteChannel() {
        ((BObjectType) $type$ReadableByteChannel).setFields(new LinkedHashMap<>() {{
        }});
        ((BObjectType) $type$ReadableByteChannel).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(
                    new Type[] {
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$ReadableByteChannel).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$ReadableByteChannel,
                new BFunctionType(
                    new Type[] {
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                8L
            )
        );
        ((BObjectType) $type$ReadableByteChannel).setAttachedFunctions($get$type$ReadableByteChannel$attached_functions());
    }

    /**
     * Four StringReader members: readJson returns json or an error, while readXml and readChar
     * also allow nil.
     */
    public static BMemberFunctionType[] $get$type$StringReader$attached_functions() {
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[4];
        attachedFunctions[0] = new BMemberFunctionType(
            "readJson",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        PredefinedTypes.TYPE_JSON,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                    },
                    5,
                    false
                ),
                32L
            ),
            13L
        );
        attachedFunctions[1] = new BMemberFunctionType(
            "readXml",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        new BXmlType(
                            new BUnionType(
                                new Type[] {
                                    PredefinedTypes.TYPE_ELEMENT,
                                    PredefinedTypes.TYPE_COMMENT,
                                    PredefinedTypes.TYPE_PROCESSING_INSTRUCTION,
                                    PredefinedTypes.TYPE_TEXT,
                                },
                                6,
                                false
                            ),
                            false
                        ),
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    false
                ),
                32L
            ),
            13L
        );
        // readChar takes an int and returns a string, an error or nil.
        attachedFunctions[2] = new BMemberFunctionType(
            "readChar",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] { PredefinedTypes.TYPE_INT },
                null,
                new BUnionType(
                    new Type[] {
                        PredefinedTypes.TYPE_STRING,
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        attachedFunctions[3] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$StringReader,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        return attachedFunctions;
    }

    /**
     * The charChannel field, a ReadableCharacterChannel or nil, is added inside an anonymous
     * LinkedHashMap initialiser.
     */
    public static void $populate$type$StringReader() {
        ((BObjectType) $type$StringReader).setFields(new LinkedHashMap<>() {{
                put(
                    "charChannel",
                    new BField(
                        new BUnionType(
                            new Type[] {
                                $type$ReadableCharacterChannel,
                                PredefinedTypes.TYPE_NULL,
                            },
                            1,
                            false
                        ),
                        "charChannel",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$StringReader).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$StringReader,
                new BFunctionType(
                    new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$StringReader).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$StringReader,
                new BFunctionType(
                    new Type[] { PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$StringReader).setAttachedFunctions($get$type$StringReader$attached_functions());
    }

    /**
     * Two WritableCSVChannel members: write takes a string array and returns an error or nil, and
     * close.
     */
    public static BMemberFunctionType[] $get$type$WritableCSVChannel$attached_functions() {
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];
        attachedFunctions[0] = new BMemberFunctionType(
            "write",
            (BObjectType) $type$WritableCSVChannel,
            new BFunctionType(
                new Type[] {
                    new BArrayType(PredefinedTypes.TYPE_STRING, -1, false),
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        attachedFunctions[1] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$WritableCSVChannel,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                32L
            ),
            13L
        );
        return attachedFunctions;
    }

    /**
     * Single field dc, a WritableTextRecordChannel or nil. Unlike ReadableCSVChannel, the
     * initialisers take only the character channel and the separator union, with no int.
     */
    public static void $populate$type$WritableCSVChannel() {
        ((BObjectType) $type$WritableCSVChannel).setFields(new LinkedHashMap<>() {{
                put(
                    "dc",
                    new BField(
                        new BUnionType(
                            new Type[] {
                                $type$WritableTextRecordChannel,
                                PredefinedTypes.TYPE_NULL,
                            },
                            1,
                            false
                        ),
                        "dc",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$WritableCSVChannel).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(
                    new Type[] {
                        $type$WritableCharacterChannel,
                        new BUnionType(
                            new Type[] {
                                new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(","));
                                }} , 6),
                                new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue("\t"));
                                }} , 6),
                                new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(":"));
                                }} , 6),
                                PredefinedTypes.TYPE_STRING,
                            },
                            6,
                            true
                        ),
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$WritableCSVChannel).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$WritableCSVChannel,
                new BFunctionType(
                    new Type[] {
                        $type$WritableCharacterChannel,
                        new BUnionType(
                            new Type[] {
                                new BFiniteType("$anonType$_13", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(","));
                                }} , 6),
                                new BFiniteType("$anonType$_14", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue("\t"));
                                }} , 6),
                                new BFiniteType("$anonType$_15", new LinkedHashSet<Object>() {{
                                    add(new BmpStringValue(":"));
                                }} , 6),
                                PredefinedTypes.TYPE_STRING,
                            },
                            6,
                            true
                        ),
                    },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$WritableCSVChannel).setAttachedFunctions($get$type$WritableCSVChannel$attached_functions());
    }

    /**
     * Two BlockStream members: next returns an _9 record or nil, and close, both with the stream
     * flag pair.
     */
    public static BMemberFunctionType[] $get$type$BlockStream$attached_functions() {
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[2];
        attachedFunctions[0] = new BMemberFunctionType(
            "next",
            (BObjectType) $type$BlockStream,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$$anonType$_9,
                        PredefinedTypes.TYPE_NULL,
                    },
                    7,
                    false
                ),
                536870944L
            ),
            536870925L
        );
        attachedFunctions[1] = new BMemberFunctionType(
            "close",
            (BObjectType) $type$BlockStream,
            new BFunctionType(
                new Type[] {
                },
                null,
                new BUnionType(
                    new Type[] {
                        $type$GenericError,
                        $type$ConnectionTimedOutError,
                        $type$AccessDeniedError,
                        $type$FileNotFoundError,
                        $type$TypeMismatchError,
                        $type$EofError,
                        PredefinedTypes.TYPE_NULL,
                    },
                    5,
                    true
                ),
                536870944L
            ),
            536870925L
        );
        return attachedFunctions;
    }

    /**
     * Three fields, readableByteChannel, blockSize and isClosed; both initialisers take the
     * channel and an int.
     */
    public static void $populate$type$BlockStream() {
        ((BObjectType) $type$BlockStream).setFields(new LinkedHashMap<>() {{
                put(
                    "readableByteChannel",
                    new BField(
                        $type$ReadableByteChannel,
                        "readableByteChannel",
                        1024L
                    )
                );
                put(
                    "blockSize",
                    new BField(
                        PredefinedTypes.TYPE_INT,
                        "blockSize",
                        1024L
                    )
                );
                put(
                    "isClosed",
                    new BField(
                        PredefinedTypes.TYPE_BOOLEAN,
                        "isClosed",
                        1024L
                    )
                );
            }});
        ((BObjectType) $type$BlockStream).setGeneratedInitializer(
            new BMemberFunctionType(
                "$init$",
                (BObjectType) $type$BlockStream,
                new BFunctionType(
                    new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_INT },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$BlockStream).setInitializer(
            new BMemberFunctionType(
                "init",
                (BObjectType) $type$BlockStream,
                new BFunctionType(
                    new Type[] { $type$ReadableByteChannel, PredefinedTypes.TYPE_INT },
                    null,
                    PredefinedTypes.TYPE_NULL,
                    32L
                ),
                9L
            )
        );
        ((BObjectType) $type$BlockStream).setAttachedFunctions($get$type$BlockStream$attached_functions());
    }

    /**
     * No fields. Two separate ByteOrder finite types are built from separate sets, each holding
     * "BE" then "LE", one for $init$ and one for init.
     */
    public static void $populate$type$ReadableDataChannel() {
        BObjectType $type = (BObjectType) $type$ReadableDataChannel;
        $type.setFields(new LinkedHashMap<>());
        Set byteOrderValues = new LinkedHashSet<>();
        byteOrderValues.add(new BmpStringValue("BE"));
        byteOrderValues.add(new BmpStringValue("LE"));
        // $initializerType is reused: built here for $init$, then reassigned below for init.
        Type $initializerType = new BFunctionType(
                new Type[]{$type$ReadableByteChannel, new BFiniteType("ByteOrder", byteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setGeneratedInitializer(new BMemberFunctionType("$init$", $type, $initializerType, 9L));
        Set initByteOrderValues = new LinkedHashSet<>();
        initByteOrderValues.add(new BmpStringValue("BE"));
        initByteOrderValues.add(new BmpStringValue("LE"));
        $initializerType = new BFunctionType(
                new Type[]{$type$ReadableByteChannel, new BFiniteType("ByteOrder", initByteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setInitializer(new BMemberFunctionType("init", $type, $initializerType, 9L));
        // Nine readers: readInt16, readInt32, readInt64 and readVarInt return int, readFloat32 and
        // readFloat64 return float, readBool returns boolean, readString takes an int and a string
        // and returns a string, and close.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];
        // $attachedType is rebuilt before each member, so no two members share a function type
        // instance.
        Type $attachedType;

        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[0] = new BMemberFunctionType("readInt16", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[1] = new BMemberFunctionType("readInt32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[2] = new BMemberFunctionType("readInt64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_FLOAT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[3] = new BMemberFunctionType("readFloat32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_FLOAT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[4] = new BMemberFunctionType("readFloat64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_BOOLEAN, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[5] = new BMemberFunctionType("readBool", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_STRING},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_STRING, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[6] = new BMemberFunctionType("readString", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{PredefinedTypes.TYPE_INT, $type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), 32L);
        attachedFunctions[7] = new BMemberFunctionType("readVarInt", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[8] = new BMemberFunctionType("close", $type, $attachedType, 13L);
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Same structure as ReadableDataChannel with a WritableByteChannel in the initialisers.
     */
    public static void $populate$type$WritableDataChannel() {
        BObjectType $type = (BObjectType) $type$WritableDataChannel;
        $type.setFields(new LinkedHashMap<>());
        Set byteOrderValues = new LinkedHashSet<>();
        byteOrderValues.add(new BmpStringValue("BE"));
        byteOrderValues.add(new BmpStringValue("LE"));
        Type $initializerType = new BFunctionType(
                new Type[]{$type$WritableByteChannel, new BFiniteType("ByteOrder", byteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setGeneratedInitializer(new BMemberFunctionType("$init$", $type, $initializerType, 9L));
        Set initByteOrderValues = new LinkedHashSet<>();
        initByteOrderValues.add(new BmpStringValue("BE"));
        initByteOrderValues.add(new BmpStringValue("LE"));
        $initializerType = new BFunctionType(
                new Type[]{$type$WritableByteChannel, new BFiniteType("ByteOrder", initByteOrderValues, 6)},
                null, PredefinedTypes.TYPE_NULL, 32L);
        $type.setInitializer(new BMemberFunctionType("init", $type, $initializerType, 9L));
        // Nine writers: writeInt16, writeInt32, writeInt64 and writeVarInt take an int, the float
        // writers a float, writeBool a boolean, writeString two strings, and each returns an error
        // or nil.
        BMemberFunctionType[] attachedFunctions = new BMemberFunctionType[9];
        Type $attachedType;

        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[0] = new BMemberFunctionType("writeInt16", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[1] = new BMemberFunctionType("writeInt32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[2] = new BMemberFunctionType("writeInt64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_FLOAT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[3] = new BMemberFunctionType("writeFloat32", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_FLOAT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[4] = new BMemberFunctionType("writeFloat64", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_BOOLEAN},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[5] = new BMemberFunctionType("writeBool", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_STRING, PredefinedTypes.TYPE_STRING},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[6] = new BMemberFunctionType("writeString", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{PredefinedTypes.TYPE_INT},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[7] = new BMemberFunctionType("writeVarInt", $type, $attachedType, 13L);
        $attachedType = new BFunctionType(
                new Type[]{},
                null, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError, PredefinedTypes.TYPE_NULL}, 5, true), 32L);
        attachedFunctions[8] = new BMemberFunctionType("close", $type, $attachedType, 13L);
        $type.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Shells first, then one populate per type. The populate methods only store references to
     * shells and never read another type's members, so their relative order does not change the
     * result.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$$anonType$_0();
        $populate$type$ConnectionTimedOutError();
        $populate$type$GenericError();
        $populate$type$AccessDeniedError();
        $populate$type$FileNotFoundError();
        $populate$type$TypeMismatchError();
        $populate$type$EofError();
        $populate$type$$anonType$_1();
        $populate$type$$anonType$_2();
        $populate$type$$anonType$_3();
        $populate$type$$anonType$_4();
        $populate$type$$anonType$_5();
        $populate$type$$anonType$_9();
        $populate$type$$anonType$_20();
        $populate$type$$anonType$_21();
        $populate$type$$anonType$_22();
        $populate$type$WritableByteChannel();
        $populate$type$CSVStream();
        $populate$type$ReadableCharacterChannel();
        $populate$type$ReadableCSVChannel();
        $populate$type$LineStream();
        $populate$type$ReadableTextRecordChannel();
        $populate$type$WritableTextRecordChannel();
        $populate$type$WritableCharacterChannel();
        $populate$type$ReadableByteChannel();
        $populate$type$StringReader();
        $populate$type$WritableCSVChannel();
        $populate$type$BlockStream();
        $populate$type$ReadableDataChannel();
        $populate$type$WritableDataChannel();
    }

    /**
     * Types are built before the value creator is registered, so any value created through the
     * registration finds fully populated descriptors.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // The key is organisation, name and version; the new instance holds no state of its own
        // and reads the shared static type fields.
        ValueCreator.addValueCreator("ballerina", "io", "0.5.4", new $_init());
        return null;
    }

    /**
     * Stop lambda: reads the strand from slot 0 and the listener registry from slot 1, then stops
     * the registered listeners on that strand.
     */
    public static Object $lambda$stopdynamic(Object[] os) {
        Strand strand = (Strand) os[0];
        ((Scheduler.ListenerRegistry) os[1]).stopListeners(strand);
        return null;
    }

    // Stops the registered listeners, then every module whose start was attempted.
    public static void $moduleStop(Scheduler.ListenerRegistry registry) {
        // A new scheduler used only for shutdown; every stop below is queued on it and run with
        // its own start call, one after another.
        Scheduler scheduler = new Scheduler(1, false);
        // Only slot 1 is filled here; slot 0 is the one the lambda reads as its strand.
        Object[] argsdynamic = new Object[2];
        argsdynamic[1] = registry;
        FutureValue fValuedynamic = scheduler.scheduleFunction(argsdynamic,
                new FPValue<>($_init::$lambda$stopdynamic,
                             null,null,
                             false),
                null,
                PredefinedTypes.TYPE_NULL,
                "stop",
                $strand_metadata$main$);
        fValuedynamic.strand.frames = new Object[100];
        scheduler.start();
        // A panic while stopping listeners is reported but does not end this method, so module
        // stops still run.
        if (fValuedynamic.panic != null) {
            RuntimeUtils.handleRuntimeErrors(fValuedynamic.panic);
        }
        // This module stops first, then its dependencies in the reverse of the start order, so
        // each module stops before the modules started ahead of it.
        if ($moduleStartAttempted) {
            FutureValue moduleFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue<>($_init::$lambda$$gen$ballerina$0047io$00580$00465$00464$0046$0046$0060stop$0062,
                            null,null,
                            false),
                    null,
                    PredefinedTypes.TYPE_NULL,
                    "stop",
                    $strand_metadata$main$);
            moduleFuture.strand.frames = new Object[100];
            scheduler.start();
            // A stop panic is reported only when start also ran to the end; a module whose start
            // was attempted but never finished still runs its stop, but a panic from that stop is
            // ignored.
            if (moduleFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        // lang.transaction was the last dependency started, so it is the first dependency stopped.
        if (ballerina.lang$0046transaction._0_0_1.$_init.$moduleStartAttempted) {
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
            if (moduleFuture.panic != null && ballerina.lang$0046transaction._0_0_1.$_init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(moduleFuture.panic);
            }
        }
        // lang.query comes next. Each block queues a new future, gives its strand 100 frames and
        // runs the scheduler before the next block starts.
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
        // lang.boolean was started after typedesc, so it stops before typedesc.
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
        // lang.value stops after xml and before table.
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
        // lang.object stops after stream and before map.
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
        // lang.float stops after future and before error.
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
        // lang.__internal and then java, the first dependency started with its result tested.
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
        // lang.annotations was started first, so it is stopped last; its stop runs only if its
        // start was attempted, even though $moduleStart never tests its result.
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

    /**
     * Annotation map filled during module init under keys naming annotated functions and methods,
     * then passed to processAnnotations for each type; it stays null until state 2 of init runs.
     */
    public static MapValue $annotation_data;

    // Resumable state machine: when the strand yields, the locals are saved into a frame
    // and restored on the next call.
    public static Object $gen$$0046$0060init$0062(
            Strand strand) {
        // Cancellation is checked before any constant is assigned or any frame is popped.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Each local maps to a numbered frame field (_0, _1, _3, _4, _6, _199 and so on); the
        // numbering has gaps, so the restore below and the save at the end must use the same
        // mapping.
        TypedescValue typeDesc = null;
        Object annotValue = null;
        MapValue annotMap = null;
        BString key = null;
        Object tempObj1 = null;
        Object errorCandidate = null;
        Object tempObj3 = null;
        int typeMatched = 0;
        Object tempObj4 = null;
        ErrorValue tempError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060init$0062Frame frame = ($gen$$0046$0060init$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            typeDesc = frame._1;
            annotValue = frame._3;
            annotMap = frame._4;
            key = frame._6;
            tempObj1 = frame._199;
            errorCandidate = frame._200;
            tempObj3 = frame._203;
            // typeMatched is saved as a boolean, and restoring turns true back into 1.
            typeMatched = frame._204 ? 1 : 0;
            tempObj4 = frame._205;
            tempError = frame._210;
            state = frame.state;
        }
        // break suspend skips annotation processing and the return and goes to frame saving; a
        // plain break only leaves the switch and continues to annotation processing.
        suspend: {
            switch (state) {
                case 0:
                    // The module's constants, assigned once before anything reads them.
                    CSV_RECORD_SEPARATOR = new BmpStringValue("\n");
                    // These assignments run only from state 0, so a resume at a later state leaves
                    // the values set on the first pass untouched.
                    FS_COLON = new BmpStringValue(":");
                    // MINIMUM_HEADER_COUNT is the boxed long 0, not a string.
                    MINIMUM_HEADER_COUNT = 0L;
                    DEFAULT = new BmpStringValue("default");
                    CSV = new BmpStringValue("csv");
                    TDF = new BmpStringValue("tdf");
                    COMMA = new BmpStringValue(",");
                    TAB = new BmpStringValue("\t");
                    COLON = new BmpStringValue(":");
                    NEW_LINE = new BmpStringValue("\n");
                    DEFAULT_ENCODING = new BmpStringValue("UTF8");
                    BIG_ENDIAN = new BmpStringValue("BE");
                    LITTLE_ENDIAN = new BmpStringValue("LE");
                case 1:
                    state = 1;
                    // Builds and populates every type and registers the value creator; it comes
                    // before the annotation map, whose processing later targets those types.
                    $currentModuleInit(
                            strand);
                    // On a yield the saved state is 1, so a resume repeats $currentModuleInit
                    // rather than the constant assignments.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // A typedesc of a map of any, with no extra type data, instantiated with no
                    // initial entries to give an empty map.
                    typeDesc = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false), new MapValue[0]);
                    // The cast to MapValue holds because the typedesc describes a map type.
                    $annotation_data = (MapValue) typeDesc.instantiate(strand, new BMapInitialValueEntry[0]);
                case 3:
                    state = 3;
                    // Each following step calls one annotation function, stores its returned map
                    // under a fixed key and moves on; state is set before the call so a yield
                    // resumes at that same call.
                    annotMap = readable_character_channel.$annot_func$_1(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readExtern");
                    // All keys used in this method are distinct, so no later store overwrites an
                    // earlier entry.
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 4:
                    state = 4;
                    annotMap = readable_character_channel.$annot_func$_3(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllLinesExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 5:
                    state = 5;
                    annotMap = readable_character_channel.$annot_func$_5(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllAsStringExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 6:
                    state = 6;
                    annotMap = readable_character_channel.$annot_func$_7(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readJsonExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 7:
                    state = 7;
                    annotMap = readable_character_channel.$annot_func$_9(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readXmlExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 8:
                    state = 8;
                    annotMap = readable_character_channel.$annot_func$_11(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readPropertyExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 9:
                    state = 9;
                    annotMap = readable_character_channel.$annot_func$_13(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllPropertiesExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 10:
                    state = 10;
                    // From here the annotation functions come from other classes; the calls run in
                    // the order of states 10 to 51.
                    annotMap = readable_csv_channel.$annot_func$_15(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("getTableExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 11:
                    state = 11;
                    // file_csv_io supplies four entries, states 11 to 14, keyed by the CSV file
                    // functions.
                    annotMap = file_csv_io.$annot_func$_18(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 12:
                    state = 12;
                    annotMap = file_csv_io.$annot_func$_21(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadCsvAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 13:
                    state = 13;
                    annotMap = file_csv_io.$annot_func$_24(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 14:
                    state = 14;
                    annotMap = file_csv_io.$annot_func$_26(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteCsvFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 15:
                    state = 15;
                    // readable_record_channel supplies one entry, getNextExtern.
                    annotMap = readable_record_channel.$annot_func$_27(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("getNextExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 16:
                    state = 16;
                    // readable_byte_channel supplies byteReadExtern and readAllBytes, states 16
                    // and 17.
                    annotMap = readable_byte_channel.$annot_func$_30(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("byteReadExtern");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 17:
                    state = 17;
                    annotMap = readable_byte_channel.$annot_func$_32(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readAllBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 18:
                    state = 18;
                    annotMap = channel_csv_io.$annot_func$_34(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadCsv");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 19:
                    state = 19;
                    annotMap = channel_csv_io.$annot_func$_36(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadCsvAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 20:
                    state = 20;
                    // file_string_io supplies ten entries, states 20 to 29.
                    annotMap = file_string_io.$annot_func$_39(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 21:
                    state = 21;
                    annotMap = file_string_io.$annot_func$_42(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 22:
                    state = 22;
                    annotMap = file_string_io.$annot_func$_45(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadLinesAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 23:
                    state = 23;
                    annotMap = file_string_io.$annot_func$_48(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 24:
                    state = 24;
                    annotMap = file_string_io.$annot_func$_51(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 25:
                    state = 25;
                    annotMap = file_string_io.$annot_func$_54(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 26:
                    state = 26;
                    annotMap = file_string_io.$annot_func$_56(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 27:
                    state = 27;
                    annotMap = file_string_io.$annot_func$_58(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteLinesFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 28:
                    state = 28;
                    annotMap = file_string_io.$annot_func$_60(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 29:
                    state = 29;
                    annotMap = file_string_io.$annot_func$_63(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 30:
                    state = 30;
                    // channel_byte_io supplies two entries and channel_string_io six, states 30 to
                    // 37.
                    annotMap = channel_byte_io.$annot_func$_64(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 31:
                    state = 31;
                    annotMap = channel_byte_io.$annot_func$_66(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadBlocksAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 32:
                    state = 32;
                    annotMap = channel_string_io.$annot_func$_68(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 33:
                    state = 33;
                    annotMap = channel_string_io.$annot_func$_70(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 34:
                    state = 34;
                    annotMap = channel_string_io.$annot_func$_72(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadLinesAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 35:
                    state = 35;
                    annotMap = channel_string_io.$annot_func$_74(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 36:
                    state = 36;
                    annotMap = channel_string_io.$annot_func$_76(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelReadXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 37:
                    state = 37;
                    annotMap = channel_string_io.$annot_func$_78(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("channelWriteJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 38:
                    state = 38;
                    // file_byte_io supplies four entries, states 38 to 41.
                    annotMap = file_byte_io.$annot_func$_81(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 39:
                    state = 39;
                    annotMap = file_byte_io.$annot_func$_83(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileReadBlocksAsStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 40:
                    state = 40;
                    annotMap = file_byte_io.$annot_func$_86(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteBytes");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 41:
                    state = 41;
                    annotMap = file_byte_io.$annot_func$_88(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("fileWriteBlocksFromStream");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 42:
                    state = 42;
                    // readln's entry comes from the class named read; the class named open
                    // supplies the four file-opening entries at states 43 to 46.
                    annotMap = read.$annot_func$_89(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("readln");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 43:
                    state = 43;
                    annotMap = open.$annot_func$_92(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openReadableFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 44:
                    state = 44;
                    annotMap = open.$annot_func$_94(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openWritableFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 45:
                    state = 45;
                    annotMap = open.$annot_func$_96(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openReadableCsvFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 46:
                    state = 46;
                    annotMap = open.$annot_func$_101(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("openWritableCsvFile");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 47:
                    state = 47;
                    // Method annotations use keys of the form TypeName.method, unlike the plain
                    // function names stored above.
                    annotMap = readable_character_channel.$annot_func$_106(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.read");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 48:
                    state = 48;
                    annotMap = readable_character_channel.$annot_func$_108(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readString");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 49:
                    state = 49;
                    annotMap = readable_character_channel.$annot_func$_110(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readAllLines");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 50:
                    state = 50;
                    annotMap = readable_character_channel.$annot_func$_112(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readJson");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 51:
                    state = 51;
                    annotMap = readable_character_channel.$annot_func$_114(
                            strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    annotValue = annotMap;
                    key = new BmpStringValue("ReadableCharacterChannel.readXml");
                    MapUtils.handleMapStore($annotation_data, key, annotValue);
                case 52:
                    state = 52;
                    // State 52 runs a further init function whose return is tested below; the
                    // annotation map is complete by this point.
                    errorCandidate =
                            io_2.$gen$ballerina$0047io$00580$00465$00464$0046$0060init$00620(
                                    strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // First test: a nil return counts as success.
                    typeMatched = TypeChecker.isEqual(errorCandidate, null) ? 1 : 0;
                case 53:
                    // Entered only by falling through; this break leaves the switch, not the
                    // suspend block, so annotation processing still runs.
                    if (typeMatched > 0) {
                        result = null;
                        break;
                    }
                    // Second test. Example: if that init returns an error, the first test gives 0,
                    // this one gives 1, and result holds that error after annotation processing.
                    typeMatched = TypeChecker.checkIsType(errorCandidate, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
                case 55:
                    if (typeMatched > 0) {
                        result = (ErrorValue) errorCandidate;
                        break;
                    }
                    // Any other return that is neither nil nor an error is dropped, and the
                    // function returns null.
                    result = null;
                    break;
                // States 54 and 56 to 61 are reached only from a restored frame; each leaves
                // result null or as restored and goes on to annotation processing.
                case 54:
                    result = null;
                    break;
                case 56:
                    break;
                case 57:
                    result = null;
                    break;
                case 58:
                    result = null;
                    break;
                case 59:
                    break;
                case 60:
                    break;
                case 61:
                    break;
                default:
                    // An unknown state goes straight to frame saving and returns without
                    // processing annotations.
                    break suspend;
            }
            // Runs after the switch on every path that does not suspend, whether result is null or
            // an error, for each descriptor and for several unions built on the spot.
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_0, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionTimedOutError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$AccessDeniedError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$FileNotFoundError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$TypeMismatchError, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$EofError, strand);
            // A union of the six error types, built new for this call with the same flags the
            // method return unions use.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$GenericError, $type$ConnectionTimedOutError, $type$AccessDeniedError, $type$FileNotFoundError, $type$TypeMismatchError, $type$EofError}, 4, true), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_1, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_2, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_3, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_4, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_5, strand);
            // The byte array and readonly intersection, rebuilt with the same arguments as in _9's
            // value field.
            AnnotationUtils.processAnnotations($annotation_data, new BIntersectionType(new Module("ballerina", "io", "0.5.4"), new Type[]{new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false), PredefinedTypes.TYPE_READONLY}, new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true), 6, true), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_9, strand);
            Set<Object> defaultValues = new LinkedHashSet<>();
            defaultValues.add(new BmpStringValue("default"));
            Set<Object> csvValues = new LinkedHashSet<>();
            csvValues.add(new BmpStringValue("csv"));
            Set<Object> tdfValues = new LinkedHashSet<>();
            tdfValues.add(new BmpStringValue("tdf"));
            // Finite types "default", "csv" and "tdf", matching the DEFAULT, CSV and TDF
            // constants.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{new BFiniteType("$anonType$_10", defaultValues, 6), new BFiniteType("$anonType$_11", csvValues, 6), new BFiniteType("$anonType$_12", tdfValues, 6)}, 6, true), strand);
            Set<Object> commaValues = new LinkedHashSet<>();
            commaValues.add(new BmpStringValue(","));
            Set<Object> tabValues = new LinkedHashSet<>();
            tabValues.add(new BmpStringValue("\t"));
            Set<Object> colonValues = new LinkedHashSet<>();
            colonValues.add(new BmpStringValue(":"));
            // The separator union of ",", tab, ":" and string, as used by the CSV channel
            // initialisers.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{new BFiniteType("$anonType$_13", commaValues, 6), new BFiniteType("$anonType$_14", tabValues, 6), new BFiniteType("$anonType$_15", colonValues, 6), PredefinedTypes.TYPE_STRING}, 6, true), strand);
            // Unions of the four readable and the four writable channel kinds.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$ReadableByteChannel, $type$ReadableCharacterChannel, $type$ReadableTextRecordChannel, $type$ReadableCSVChannel}, 0, false), strand);
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new Type[]{$type$WritableByteChannel, $type$WritableCharacterChannel, $type$WritableTextRecordChannel, $type$WritableCSVChannel}, 0, false), strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_20, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_21, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$$anonType$_22, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableByteChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$CSVStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCharacterChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableCSVChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$LineStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableTextRecordChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableTextRecordChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCharacterChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableByteChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$StringReader, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableCSVChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$BlockStream, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$ReadableDataChannel, strand);
            AnnotationUtils.processAnnotations($annotation_data, $type$WritableDataChannel, strand);
            // Reached after annotation processing; null unless the state 52 call returned an
            // error.
            return result;
        }
        // Frame saving, reached only through break suspend; the fields mirror the restore at the
        // top, and state holds the position of the call that yielded.
        $gen$$0046$0060init$0062Frame frame = new $gen$$0046$0060init$0062Frame();
        frame._0 = result;
        frame._1 = typeDesc;
        frame._3 = annotValue;
        frame._4 = annotMap;
        frame._6 = key;
        frame._199 = tempObj1;
        frame._200 = errorCandidate;
        frame._203 = tempObj3;
        frame._204 = typeMatched != 0;
        frame._205 = tempObj4;
        frame._210 = tempError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Set as soon as start is entered, even if the strand turns out to be cancelled.
     * $moduleStarted is set only when start runs to the end. $moduleStop runs this module's
     * stop lambda only when this flag is true.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * This module's start walks states 0 to 3 without calling anything, then marks the module as
     * started.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060start$0062Frame frame = ($gen$$0046$0060start$0062Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // States 0 to 3 fall through with no calls, so nothing in this switch can yield.
                state = 0;
                result = null;
            case 1:
                state = 1;
            case 2:
                state = 2;
            case 3:
                state = 3;
                break;
            // default is reached only with a restored position outside 0 to 3; it pushes the frame
            // again and returns without setting $moduleStarted.
            default:
                $gen$$0046$0060start$0062Frame frame = new $gen$$0046$0060start$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        state = 3;
        // Example: a call starting at state 0 falls through 1, 2 and 3, leaves the switch and
        // lands here; a restored state of 7 takes default instead and never reaches this line.
        $moduleStarted = true;
        return result;
    }

    /**
     * Stop repeats start's empty state walk, changes no flags and returns null.
     */
    public static Object $gen$$0046$0060stop$0062(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            $gen$$0046$0060stop$0062Frame frame = ($gen$$0046$0060stop$0062Frame) strand.frames[--strand.resumeIndex];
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
                break;
            default:
                $gen$$0046$0060stop$0062Frame frame = new $gen$$0046$0060stop$0062Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
        }
        state = 3;
        return result;
    }

    /**
     * Module init uses the same step pattern as $moduleStart but calls init functions; here state
     * is the error flag and label the position, the reverse of the names in $moduleStart.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        int state = 0;
        Object result = null;
        // label is saved in the frame's state field, and state in the boolean _0.
        int label = 0;
        // Resume from a saved frame when the strand was suspended earlier
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            state = frame._0 ? 1 : 0;
            label = frame.state;
        }
        // Initialise each dependency module in turn; stop at the first one returning an error
        switch (label) {
            case 0:
                label = 0;
            case 1:
                label = 1;
                // lang.annotations init runs first and its return is not tested.
                ballerina.lang$0046annotations._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                label = 2;
                result = ballerina.java._0_9_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Example: if java init returns an error, state becomes 1 and case 3 returns that
                // error, so __internal through this module are never initialised.
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 3:
                label = 3;
                if (state > 0) {
                    // label is stepped through 4 and 5 before returning; neither value is read
                    // after the return.
                    label = 4;
                    label = 5;
                    return result;
                }
            case 6:
                label = 6;
                result = ballerina.lang$0046__internal._0_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 7:
                label = 7;
                if (state > 0) {
                    label = 8;
                    label = 9;
                    return result;
                }
            case 10:
                label = 10;
                result = ballerina.lang$0046array._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 11:
                label = 11;
                if (state > 0) {
                    label = 12;
                    label = 13;
                    return result;
                }
            case 14:
                label = 14;
                result = ballerina.lang$0046decimal._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 15:
                label = 15;
                if (state > 0) {
                    label = 16;
                    label = 17;
                    return result;
                }
            case 18:
                label = 18;
                result = ballerina.lang$0046error._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 19:
                label = 19;
                if (state > 0) {
                    label = 20;
                    label = 21;
                    return result;
                }
            case 22:
                label = 22;
                result = ballerina.lang$0046float._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 23:
                label = 23;
                if (state > 0) {
                    label = 24;
                    label = 25;
                    return result;
                }
            case 26:
                label = 26;
                result = ballerina.lang$0046future._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 27:
                label = 27;
                if (state > 0) {
                    label = 28;
                    label = 29;
                    return result;
                }
            case 30:
                label = 30;
                result = ballerina.lang$0046int._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 31:
                label = 31;
                if (state > 0) {
                    label = 32;
                    label = 33;
                    return result;
                }
            case 34:
                label = 34;
                result = ballerina.lang$0046map._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 35:
                label = 35;
                if (state > 0) {
                    label = 36;
                    label = 37;
                    return result;
                }
            case 38:
                label = 38;
                result = ballerina.lang$0046object._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 39:
                label = 39;
                if (state > 0) {
                    label = 40;
                    label = 41;
                    return result;
                }
            case 42:
                label = 42;
                result = ballerina.lang$0046stream._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 43:
                label = 43;
                if (state > 0) {
                    label = 44;
                    label = 45;
                    return result;
                }
            case 46:
                label = 46;
                result = ballerina.lang$0046string._1_1_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 47:
                label = 47;
                if (state > 0) {
                    label = 48;
                    label = 49;
                    return result;
                }
            case 50:
                label = 50;
                result = ballerina.lang$0046table._0_4_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 51:
                label = 51;
                if (state > 0) {
                    label = 52;
                    label = 53;
                    return result;
                }
            case 54:
                label = 54;
                result = ballerina.lang$0046value._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 55:
                label = 55;
                if (state > 0) {
                    label = 56;
                    label = 57;
                    return result;
                }
            case 58:
                label = 58;
                result = ballerina.lang$0046xml._0_8_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 59:
                label = 59;
                if (state > 0) {
                    label = 60;
                    label = 61;
                    return result;
                }
            case 62:
                label = 62;
                result = ballerina.lang$0046typedesc._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 63:
                label = 63;
                if (state > 0) {
                    label = 64;
                    label = 65;
                    return result;
                }
            case 66:
                label = 66;
                result = ballerina.lang$0046boolean._1_0_0.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 67:
                label = 67;
                if (state > 0) {
                    label = 68;
                    label = 69;
                    return result;
                }
            case 70:
                label = 70;
                result = ballerina.lang$0046query._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 71:
                label = 71;
                if (state > 0) {
                    label = 72;
                    label = 73;
                    return result;
                }
            case 74:
                label = 74;
                result = ballerina.lang$0046transaction._0_0_1.$_init.$gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 75:
                label = 75;
                if (state > 0) {
                    label = 76;
                    label = 77;
                    return result;
                }
            case 78:
                label = 78;
                // This module's own init runs last; it builds the types, registers the value
                // creator, fills the annotations and returns null or an error.
                result = $gen$$0046$0060init$0062(strand);
                if (strand.isYielded()) {
                    break;
                }
                state = TypeChecker.checkIsType(result, PredefinedTypes.TYPE_ERROR) ? 1 : 0;
            case 79:
                label = 79;
                if (state > 0) {
                    label = 80;
                    label = 81;
                    return result;
                }
            // Normal end after this module's init returned a non-error value; result holds that
            // return.
            case 82:
                label = 82;
                return result;
            // Return-only positions, entered only from a restored frame, each returning the saved
            // result.
            case 4:
                label = 4;
                label = 5;
                return result;
            case 5:
                label = 5;
                return result;
            case 8:
                label = 8;
                label = 9;
                return result;
            case 9:
                label = 9;
                return result;
            case 12:
                label = 12;
                label = 13;
                return result;
            case 13:
                label = 13;
                return result;
            case 16:
                label = 16;
                label = 17;
                return result;
            case 17:
                label = 17;
                return result;
            case 20:
                label = 20;
                label = 21;
                return result;
            case 21:
                label = 21;
                return result;
            case 24:
                label = 24;
                label = 25;
                return result;
            case 25:
                label = 25;
                return result;
            case 28:
                label = 28;
                label = 29;
                return result;
            case 29:
                label = 29;
                return result;
            case 32:
                label = 32;
                label = 33;
                return result;
            case 33:
                label = 33;
                return result;
            case 36:
                label = 36;
                label = 37;
                return result;
            case 37:
                label = 37;
                return result;
            case 40:
                label = 40;
                label = 41;
                return result;
            case 41:
                label = 41;
                return result;
            case 44:
                label = 44;
                label = 45;
                return result;
            case 45:
                label = 45;
                return result;
            case 48:
                label = 48;
                label = 49;
                return result;
            case 49:
                label = 49;
                return result;
            case 52:
                label = 52;
                label = 53;
                return result;
            case 53:
                label = 53;
                return result;
            case 56:
                label = 56;
                label = 57;
                return result;
            case 57:
                label = 57;
                return result;
            case 60:
                label = 60;
                label = 61;
                return result;
            case 61:
                label = 61;
                return result;
            case 64:
                label = 64;
                label = 65;
                return result;
            case 65:
                label = 65;
                return result;
            case 68:
                label = 68;
                label = 69;
                return result;
            case 69:
                label = 69;
                return result;
            case 72:
                label = 72;
                label = 73;
                return result;
            case 73:
                label = 73;
                return result;
            case 76:
                label = 76;
                label = 77;
                return result;
            case 77:
                label = 77;
                return result;
            case 80:
                label = 80;
                label = 81;
                return result;
            case 81:
                label = 81;
                return result;
        }
        // Suspended: save the current state so the call can resume later
        $moduleInitFrame frame = new $moduleInitFrame();
        // Saved only after a callee yielded: the result, the error flag and the current label.
        frame._ret = result;
        frame._0 = state != 0;
        frame.state = label;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
