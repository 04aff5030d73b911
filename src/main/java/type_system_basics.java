/*
 * Prints one value of each basic type, works out an age from a date string through the time
 * library, builds and prints an Author record holding it, then shows what comes back for a date
 * that fails to parse. main calls calculateAge twice. calculateAge calls timelib's parse, getYear
 * and currentTime, and on a parse error calls $onFailFunc$_0 through a function value and returns
 * that call's error. All three share one strand: its cancel flag, its yield state and the
 * strand.frames stack. When suspending, they push onto that stack callee first and caller last,
 * and on resume they pop it in the reverse order.
 */
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.BmpStringValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import ballerina.io._0_5_4.print_io;
import ballerina.lang$0046value._1_0_0.value;
import ballerina.time._1_0_5.timelib;

import java.util.function.Function;

/**
 * The functions of type_system_basics.bal: main, calculateAge and the on-fail body of
 * calculateAge. Each is a resumable state machine. It checks strand.cancel first, restores its
 * locals from the top of strand.frames when resumeIndex is above zero, and when a callee yields it
 * pushes its own frame (mainFrame, calculateAgeFrame, $onFailFunc$_0Frame) and returns.
 */
public class type_system_basics {

    /**
     * Shows one value of each basic type, works out an author's age from a birth date, builds an
     * Author record with it and shows the record and the age, then asks for the age of a date that
     * does not parse and shows the error that comes back. Returns null, or the error of the first
     * age calculation.
     */
    public static Object main(Strand strand) {
        // A cancelled strand stops here with an error before any local or state is touched, both
        // on a fresh call and on a resume.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // Every local starts at a default so a fresh call, with resumeIndex 0, runs from state 0;
        // on resume the block below overwrites them with the saved values.
        Object result = null;
        long intValue = 0L;
        double floatValue = 0.0;
        DecimalValue decimalValue = null;
        boolean booleanValue = false;
        BString stringValue = null;
        MapValue author = null;
        TypedescValue authorType = null;
        BString authorName = null;
        BString firstBook = null;
        BString secondBook = null;
        ArrayValue books = null;
        long bookCount = 0L;
        BString nameKey = null;
        BString nameText = null;
        Object nameValue = null;
        Object ageValue = null;
        BString ageKey = null;
        ArrayValue ageLine = null;
        long ageLineSize = 0L;
        Object agePrinted = null;
        BString birthDate = null;
        Object ageResult = null;
        boolean isError = false;
        ErrorValue ageError = null;
        long age = 0L;
        Object badAgeResult = null;
        BString badBirthDate = null;
        Object badAgePrinted = null;
        Object intPrinted = null;
        Object floatPrinted = null;
        Object decimalPrinted = null;
        Object booleanPrinted = null;
        Object stringPrinted = null;
        Object authorPrinted = null;
        int state = 0;
        // strand.frames is a stack shared with the callees: when a call deep inside yields, the
        // innermost function pushes its frame first and main pushes last, so on resume main pops
        // its own frame first, re-enters the same case and repeats the call, and the callee then
        // pops its frame; for example a yield inside calculateAge at its state 1 leaves
        // calculateAgeFrame just below mainFrame, with main at state 6.
        if (strand.resumeIndex > 0) {
            // The top frame must be a mainFrame; a frame of any other class here fails the cast
            // with ClassCastException.
            mainFrame frame = (mainFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            intValue = frame._1;
            floatValue = frame._3;
            decimalValue = frame._5;
            booleanValue = frame._7;
            stringValue = frame._9;
            author = frame._11;
            authorType = frame._12;
            authorName = frame._14;
            firstBook = frame._15;
            secondBook = frame._16;
            books = frame._17;
            bookCount = frame._18;
            nameKey = frame._19;
            nameText = frame._20;
            nameValue = frame._23;
            ageValue = frame._28;
            ageKey = frame._29;
            ageLine = frame._31;
            ageLineSize = frame._32;
            agePrinted = frame._33;
            isError = frame._49;
            ageError = frame._57;
            birthDate = frame._66;
            ageResult = frame._69;
            age = frame._77;
            badAgeResult = frame._83;
            badBirthDate = frame._85;
            badAgePrinted = frame._91;
            intPrinted = frame._104;
            floatPrinted = frame._110;
            decimalPrinted = frame._114;
            booleanPrinted = frame._121;
            stringPrinted = frame._124;
            authorPrinted = frame._125;
            state = frame.state;
        }

        // The do/while(false) runs the switch once; it lets break l0 leave the switch and the loop
        // together and reach the frame-saving code after it.
        l0:
        do {
            // The cases have no breaks: a fresh call enters at case 0 and falls through every
            // step, while a resumed call jumps straight to the step that yielded.
            switch (state) {
                case 0:
                    // One value of each basic type.
                    intValue = 42L;
                    floatValue = 3.14;
                    decimalValue = new DecimalValue("19.99");
                    booleanValue = true;
                    stringValue = new BmpStringValue("Hello, world");
                // Each print sets its state before the call, so a yield resumes at that same call
                // and the values printed before it are not printed again.
                case 1:
                    state = 1;
                    intPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("int: ")),
                                    new ListInitialValueEntry.ExpressionEntry(intValue)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 2:
                    state = 2;
                    floatPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("float: ")),
                                    new ListInitialValueEntry.ExpressionEntry(floatValue)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 3:
                    state = 3;
                    decimalPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("decimal: ")),
                                    new ListInitialValueEntry.ExpressionEntry(decimalValue)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 4:
                    state = 4;
                    booleanPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("boolean: ")),
                                    new ListInitialValueEntry.ExpressionEntry(booleanValue)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 5:
                    state = 5;
                    stringPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("string: ")),
                                    new ListInitialValueEntry.ExpressionEntry(stringValue)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // birthDate is set before case 6, so a resume at state 6 skips this line and
                    // uses the value restored from frame._66.
                    birthDate = new BmpStringValue("1980-05-12");
                // int age = check calculateAge(birthDate)
                case 6:
                    state = 6;
                    ageResult = calculateAge(strand, birthDate, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // calculateAge returns either a Long or an error as an Object, so the result
                    // is tested against the error type before it is unboxed.
                    isError = TypeChecker.checkIsType(ageResult, PredefinedTypes.TYPE_ERROR);
                    if (isError) {
                        // check: the error ends main and is its result.
                        ageError = (ErrorValue) ageResult;
                        result = ageError;
                        return result;
                    }
                    // Only non-error results reach here, and calculateAge boxes its long age as a
                    // Long, so this cast matches.
                    age = (Long) ageResult;
                    // Author {name, books: [two titles], age}, built through its typedesc.
                    authorName = new BmpStringValue("Jane Doe");
                    firstBook = new BmpStringValue("Types in Practice");
                    secondBook = new BmpStringValue("Records and Errors");
                    // bookCount is the list's initial size and matches the two entries that
                    // follow.
                    bookCount = 2L;
                    books = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false), bookCount,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(firstBook),
                                    new ListInitialValueEntry.ExpressionEntry(secondBook)});
                    // The typedesc is made from $_init.$type$Author with an empty MapValue array,
                    // and instantiate receives name, books and age as initial entries, age being
                    // the long from the first calculateAge call.
                    authorType = new $typedesc$Author($_init.$type$Author, new MapValue[0]);
                    author = (MapValue) authorType.instantiate(strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("name"), authorName),
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("books"), books),
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("age"), age)});
                case 7:
                    state = 7;
                    authorPrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("author: ")),
                                    new ListInitialValueEntry.ExpressionEntry(author)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // author.name and author.age, read back from the record.
                    nameKey = new BmpStringValue("name");
                    // get takes a BString key and returns an Object, so the name is cast back to
                    // BString while the age is passed on uncast.
                    nameValue = author.get(nameKey);
                    nameText = (BString) nameValue;
                    ageKey = new BmpStringValue("age");
                    ageValue = author.get(ageKey);
                    // Four parts make one line, so with an age of 44 the output reads age of Jane
                    // Doe: 44.
                    ageLineSize = 4L;
                    ageLine = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), ageLineSize,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("age of ")),
                                    new ListInitialValueEntry.ExpressionEntry(nameText),
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue(": ")),
                                    new ListInitialValueEntry.ExpressionEntry(ageValue)});
                case 8:
                    state = 8;
                    agePrinted = print_io.println(strand, ageLine, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // A date that does not parse: calculateAge runs its on-fail body and returns
                    // an error, which is shown as it is.
                    badBirthDate = new BmpStringValue("12/05/1980");
                case 9:
                    state = 9;
                    // No type test follows this call, so an error here does not end main, and
                    // main's result stays null on this path.
                    badAgeResult = calculateAge(strand, badBirthDate, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 10:
                    state = 10;
                    badAgePrinted = print_io.println(strand, new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), 2L,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("age for a bad date: ")),
                                    new ListInitialValueEntry.ExpressionEntry(badAgeResult)}), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // Reaching the end with no error gives main a null result.
                    result = null;
                case 11:
                    return result;
                // A state outside the cases runs no step and goes straight to saving a frame.
                default:
                    break l0;
            }
        } while (false);

        // Reached only through break l0. The fields written here are the ones read on restore.
        mainFrame frame = new mainFrame();
        frame._0 = result;
        frame._1 = intValue;
        frame._3 = floatValue;
        frame._5 = decimalValue;
        frame._7 = booleanValue;
        frame._9 = stringValue;
        frame._11 = author;
        frame._12 = authorType;
        frame._14 = authorName;
        frame._15 = firstBook;
        frame._16 = secondBook;
        frame._17 = books;
        frame._18 = bookCount;
        frame._19 = nameKey;
        frame._20 = nameText;
        frame._23 = nameValue;
        frame._28 = ageValue;
        frame._29 = ageKey;
        frame._31 = ageLine;
        frame._32 = ageLineSize;
        frame._33 = agePrinted;
        frame._49 = isError;
        frame._57 = ageError;
        frame._66 = birthDate;
        frame._69 = ageResult;
        frame._77 = age;
        frame._83 = badAgeResult;
        frame._85 = badBirthDate;
        frame._91 = badAgePrinted;
        frame._104 = intPrinted;
        frame._110 = floatPrinted;
        frame._114 = decimalPrinted;
        frame._121 = booleanPrinted;
        frame._124 = stringPrinted;
        frame._125 = authorPrinted;
        frame.state = state;
        // The frame goes at resumeIndex, above any frame the callee pushed when it yielded; the
        // returned result alone does not show a suspension, so callers test strand.isYielded as
        // main does after each call.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Age in years, from a birth date written yyyy-MM-dd: the current year minus the birth year.
     * When the date does not parse, the on-fail body $onFailFunc$_0 runs with the parse error and
     * its result, an error, is returned. Returns a Long or an error.
     */
    public static Object calculateAge(Strand strand, BString birthDate, boolean birthDateGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        long birthYear = 0L;
        long age = 0L;
        Object parsed = null;
        boolean isError = false;
        long parsedYear = 0L;
        ErrorValue error = null;
        FPValue onFail = null;
        Object onFailResult = null;
        MapValue now = null;
        long currentYear = 0L;
        long difference = 0L;
        int state = 0;
        // On resume the saved birthDate and its flag replace the arguments of the repeated call,
        // so the values of the first call are kept.
        if (strand.resumeIndex > 0) {
            calculateAgeFrame frame = (calculateAgeFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            birthDate = frame._1;
            birthDateGiven = frame._syn0;
            birthYear = frame._2;
            age = frame._3;
            parsed = frame._4;
            isError = frame._7;
            parsedYear = frame._9;
            error = frame._15;
            onFail = frame._18;
            onFailResult = frame._20;
            now = frame._28;
            currentYear = frame._29;
            difference = frame._31;
            state = frame.state;
        }

        // Unlike main this is a while(true) loop, because the success path uses continue l0 to
        // re-enter the switch at a later state; break l0 still leads to the frame-saving code.
        l0:
        while (true) {
            switch (state) {
                case 0:
                    // Only case 0 zeroes these, so a resume at a later state keeps the restored
                    // values.
                    birthYear = 0L;
                    age = 0L;
                // do { birthYear = time:getYear(check time:parse(birthDate, "yyyy-MM-dd")); }
                case 1:
                    state = 1;
                    // Each argument is followed by a true flag, the same pairing as birthDate and
                    // birthDateGiven here; a yield inside parse brings a resume back to this case,
                    // which calls parse again.
                    parsed = timelib.parse(strand, birthDate, true, new BmpStringValue("yyyy-MM-dd"), true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    isError = TypeChecker.checkIsType(parsed, PredefinedTypes.TYPE_ERROR);
                    // On success state becomes 3 and continue restarts the switch there, skipping
                    // the on-fail steps: 1980-05-12 parses and goes to case 3, while 12/05/1980
                    // does not and runs the code below.
                    if (!isError) {
                        state = 3;
                        continue l0;
                    }
                    // check failed: the error goes to the on-fail body, a function value made only
                    // on this path. It captures nothing.
                    error = (ErrorValue) parsed;
                    // The lambda adapts FPValue's Object[] convention: args[0] is the strand,
                    // args[1] the error and args[2] its given flag, the same order built in case
                    // 2.
                    Function<Object[], Object> function = (args) -> $onFailFunc$_0((Strand) args[0],
                            (ErrorValue) args[1], (Boolean) args[2]);
                    // The function type takes one error parameter and returns int or error.
                    Type[] returnTypes = new Type[]{PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_ERROR};
                    onFail = new FPValue<>(function, new BFunctionType(new Type[]{PredefinedTypes.TYPE_ERROR}, null,
                            new BUnionType(returnTypes, 0, false), 0L), null, false);
                    // Annotations recorded under the name $onFailFunc$_0 in
                    // $_init.$annotation_data are attached to this function value.
                    AnnotationUtils.processFPValueAnnotations(onFail, $_init.$annotation_data, "$onFailFunc$_0");
                case 2:
                    state = 2;
                    // onFail and error are saved in the frame, so a resume at state 2 calls the
                    // same function value without rebuilding it.
                    onFailResult = onFail.call(new Object[]{strand, error, true});
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // Whatever the on-fail body returns becomes the result of calculateAge, and
                    // the year arithmetic in cases 3 to 5 never runs on this path.
                    result = onFailResult;
                    return result;
                case 3:
                    state = 3;
                    // Reached only when parsed is not an error, so it is cast to the map value
                    // getYear takes.
                    parsedYear = timelib.getYear(strand, (MapValue) parsed, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    birthYear = parsedYear;
                // int age = time:getYear(time:currentTime()) - birthYear
                case 4:
                    state = 4;
                    // The current time is read after the birth year is stored, so a resume at
                    // state 4 or 5 reuses the saved birthYear.
                    now = timelib.currentTime(strand);
                    if (strand.isYielded()) {
                        break l0;
                    }
                case 5:
                    state = 5;
                    currentYear = timelib.getYear(strand, now, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // Only the years are subtracted, so month and day play no part: a birth year
                    // of 1980 and a current year 44 higher give 44.
                    difference = currentYear - birthYear;
                    age = difference;
                    // The long is boxed into result as a Long, which main unboxes after its error
                    // test.
                    result = age;
                case 6:
                    return result;
                default:
                    break l0;
            }
        }

        // Reached only through break l0, after a callee yielded or for an unknown state; every
        // local is saved with the current state so the switch resumes at the call that yielded.
        calculateAgeFrame frame = new calculateAgeFrame();
        frame._0 = result;
        frame._1 = birthDate;
        frame._syn0 = birthDateGiven;
        frame._2 = birthYear;
        frame._3 = age;
        frame._4 = parsed;
        frame._7 = isError;
        frame._9 = parsedYear;
        frame._15 = error;
        frame._18 = onFail;
        frame._20 = onFailResult;
        frame._28 = now;
        frame._29 = currentYear;
        frame._31 = difference;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The on-fail body of calculateAge: prints the error's message, then returns a new error
     * "invalid birth date" with the original error as its cause and an empty, read-only detail.
     */
    public static Object $onFailFunc$_0(Strand strand, ErrorValue e, boolean eGiven) {
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        Object result = null;
        TypedescValue detailType = null;
        BString message = null;
        ArrayValue line = null;
        long lineSize = 0L;
        Object printed = null;
        ErrorValue cause = null;
        ErrorValue newError = null;
        BString newMessage = null;
        Object causeValue = null;
        MapValue detail = null;
        Object readOnlyDetail = null;
        int state = 0;
        // e and eGiven come from the frame on resume, so the error of the first call is the one
        // printed and wrapped.
        if (strand.resumeIndex > 0) {
            $onFailFunc$_0Frame frame = ($onFailFunc$_0Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            e = frame._1;
            eGiven = frame._syn0;
            detailType = frame._3;
            message = frame._7;
            line = frame._8;
            lineSize = frame._9;
            printed = frame._10;
            cause = frame._16;
            newError = frame._19;
            newMessage = frame._21;
            causeValue = frame._28;
            detail = frame._31;
            readOnlyDetail = frame._32;
            state = frame.state;
        }

        l0:
        do {
            switch (state) {
                case 0:
                    // io:println("error: ", e.message())
                    message = e.getErrorMessage();
                    lineSize = 2L;
                    line = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_ANY, -1, false), lineSize,
                            new ListInitialValueEntry.ExpressionEntry[]{
                                    new ListInitialValueEntry.ExpressionEntry(new BmpStringValue("error: ")),
                                    new ListInitialValueEntry.ExpressionEntry(message)});
                case 1:
                    state = 1;
                    printed = print_io.println(strand, line, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // return error("invalid birth date", e)
                    newMessage = new BmpStringValue("invalid birth date");
                    // e passes through an Object and is cast back, so cause is the same error that
                    // was passed in.
                    causeValue = e;
                    cause = (ErrorValue) causeValue;
                    Type[] types = new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY};
                    // The detail typedesc describes a map whose values are anydata or readonly,
                    // made with an empty MapValue array.
                    detailType = new TypedescValueImpl(new BMapType(new BUnionType(types, 1, false), false), new MapValue[0]);
                    // No initial entries are given, so the detail map starts empty.
                    detail = (MapValue) detailType.instantiate(strand, new BMapInitialValueEntry[0]);
                case 2:
                    state = 2;
                    // An error's detail is read-only, so the error gets a read-only clone of the map.
                    readOnlyDetail = value.cloneReadOnly(strand, detail, true);
                    if (strand.isYielded()) {
                        break l0;
                    }
                    // The new error has type error, the fixed message, e as its cause and the
                    // read-only empty detail; ProgramTest expects it printed as error("invalid
                    // birth date",error(...)) with the parse message inside.
                    newError = new ErrorValue(PredefinedTypes.TYPE_ERROR, newMessage, cause, (MapValue) readOnlyDetail);
                    result = newError;
                case 3:
                    return result;
                default:
                    break l0;
            }
        } while (false);

        // As in the other two functions, all locals and the state go into the frame pushed on
        // strand.frames, so a resume at state 1 repeats the println call and one at state 2
        // repeats the clone.
        $onFailFunc$_0Frame frame = new $onFailFunc$_0Frame();
        frame._0 = result;
        frame._1 = e;
        frame._syn0 = eGiven;
        frame._3 = detailType;
        frame._7 = message;
        frame._8 = line;
        frame._9 = lineSize;
        frame._10 = printed;
        frame._16 = cause;
        frame._19 = newError;
        frame._21 = newMessage;
        frame._28 = causeValue;
        frame._31 = detail;
        frame._32 = readOnlyDetail;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
