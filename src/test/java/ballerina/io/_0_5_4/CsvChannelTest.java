/*
 * Tests CSV reading and writing through the file_csv_io and channel_csv_io functions, and through
 * the CSV channel objects that open returns, including reading a table of records with getTable.
 * Rows are built as Ballerina string[][] values by rows and turned back into Java lists by list or
 * drain, so each test compares plain nested lists and the raw file text. Streams of rows come from
 * lang.array's iterator. The record tests build a Person or Age record type by hand in module
 * test/csv 1.0.0 and register a ValueCreator there that makes Person records.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** CSV files and channels, text record channels, CSVStream and getTable. */
class CsvChannelTest {
    /**
     * The string[] type of one row, open-ended (size -1). It is the element type of rows and of
     * each stream.
     */
    private static final BArrayType ROW = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false);

    @TempDir
    Path dir;

    private BString path(String name) {
        return StringUtils.fromString(dir.resolve(name).toString());
    }

    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    /**
     * Each Java array becomes a string[] entry, and the outer array of ROW is built from those
     * entries with size -1. Calling it with no rows gives an empty array.
     */
    private static ArrayValue rows(String[]... rows) {
        ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[rows.length];
        for (int i = 0; i < rows.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(
                    new ArrayValueImpl(Arrays.stream(rows[i]).map(StringUtils::fromString).toArray(BString[]::new)));
        }
        return new ArrayValueImpl(new BArrayType(ROW, -1, false), -1L, entries);
    }

    /**
     * Converts a string[][] result back into Java lists, casting each row to ArrayValueImpl to
     * read its strings.
     */
    private static List<List<String>> list(Object rows) {
        List<List<String>> list = new ArrayList<>();
        for (long i = 0; i < ((ArrayValue) rows).size(); i++) {
            list.add(List.of(((ArrayValueImpl) ((ArrayValue) rows).get(i)).getStringArray()));
        }
        return list;
    }

    /** A stream<string[]> over the rows, as lang.array's iterator gives them. */
    private static StreamValue stream(Strand strand, ArrayValue rows) {
        return new StreamValue(new BStreamType(ROW),
                ballerina.lang$0046array._1_1_0.array.iterator(strand, rows, true));
    }

    /**
     * Takes each record's value field from next as a row until nil, then asserts that closing the
     * iterator returns nil.
     */
    private static List<List<String>> drain(Strand strand, Object stream) {
        BObject iterator = ((StreamValue) stream).getIteratorObj();
        List<List<String>> values = new ArrayList<>();
        for (Object next = iterator.call(strand, "next"); next != null; next = iterator.call(strand, "next")) {
            values.add(List.of(((ArrayValueImpl) ((MapValue<?, ?>) next).get(s("value"))).getStringArray()));
        }
        assertNull(iterator.call(strand, "close"));
        return values;
    }

    @Test
    void writesThenReadsQuotedFields() throws Exception {
        Object read = Strands.run(strand -> {
            // Fields containing a comma, a quote or a newline must be quoted, with inner quotes
            // doubled. The empty last field is written as nothing after the comma.
            assertNull(file_csv_io.fileWriteCsv(strand, path("a.csv"), true,
                    rows(new String[] {"Dune", "Herbert, Frank", "say \"hi\""}, new String[] {"two\nlines", ""}),
                    true));
            // The skip count is passed with its flag false, so the default applies, and both rows
            // come back.
            return file_csv_io.fileReadCsv(strand, path("a.csv"), true, 0L, false);
        });
        // Each row ends with \n, and the quoted field that contains a newline spans two physical
        // lines.
        assertEquals("Dune,\"Herbert, Frank\",\"say \"\"hi\"\"\"\n\"two\nlines\",\n",
                Files.readString(dir.resolve("a.csv")));
        assertEquals(List.of(List.of("Dune", "Herbert, Frank", "say \"hi\""), List.of("two\nlines", "")), list(read));
    }

    @Test
    void skipsHeadersAndCarriageReturns() throws Exception {
        // The lines end in \r\n. A skip count of 2 drops the title and id lines, and the \r must
        // not stay on Herbert.
        Files.writeString(dir.resolve("a.csv"), "title,author\r\nid,name\r\nDune,Herbert\r\n");
        Object read = Strands.run(strand -> file_csv_io.fileReadCsv(strand, path("a.csv"), true, 2L, true));
        assertEquals(List.of(List.of("Dune", "Herbert")), list(read));
    }

    @Test
    void writesFromAStreamThenReadsAsAStream() throws Exception {
        Object read = Strands.run(strand -> {
            // Two rows are written from a stream. Only c,d needs quotes.
            assertNull(file_csv_io.fileWriteCsvFromStream(strand, path("a.csv"), true,
                    stream(strand, rows(new String[] {"a", "b"}, new String[] {"c,d"})), true));
            return drain(strand, file_csv_io.fileReadCsvAsStream(strand, path("a.csv"), true));
        });
        assertEquals("a,b\n\"c,d\"\n", Files.readString(dir.resolve("a.csv")));
        assertEquals(List.of(List.of("a", "b"), List.of("c,d")), read);
    }

    @Test
    void writesThenReadsByteChannels() throws Exception {
        Object read = Strands.run(strand -> {
            assertNull(channel_csv_io.channelWriteCsv(strand, open.openWritableFile(strand, path("a.csv"), true, false,
                    false), true, rows(new String[] {"1", "x"}, new String[] {"2", "y"}), true));
            // A skip count of 1 with its flag true drops the row 1,x, leaving only 2,y.
            return channel_csv_io.channelReadCsv(strand, open.openReadableFile(strand, path("a.csv"), true), true, 1L,
                    true);
        });
        assertEquals("1,x\n2,y\n", Files.readString(dir.resolve("a.csv")));
        assertEquals(List.of(List.of("2", "y")), list(read));
    }

    @Test
    void copiesBetweenChannelsThroughAStream() throws Exception {
        Files.writeString(dir.resolve("in.csv"), "\"a\",\"b\"\"c\"\n,\n");
        Strands.run(strand -> {
            // Reading as a stream strips the quotes and undoes the doubled quote. Writing quotes
            // only the field that contains a quote, and the row of two empty fields becomes a lone
            // comma.
            Object in = channel_csv_io.channelReadCsvAsStream(strand,
                    open.openReadableFile(strand, path("in.csv"), true), true);
            return channel_csv_io.channelWriteCsvFromStream(strand, open.openWritableFile(strand, path("out.csv"), true,
                    false, false), true, (StreamValue) in, true);
        });
        // quotes are kept only where a field needs them
        assertEquals("a,\"b\"\"c\"\n,\n", Files.readString(dir.resolve("out.csv")));
    }

    @Test
    void readsATableOfRecords() throws Exception {
        // A header line and two rows. Bob's member is FALSE in capitals and his score is empty.
        Files.writeString(dir.resolve("a.csv"), "name,age,member,score\nAnn,31,true,4.5\nBob,7,FALSE,\n");
        // Person has four fields. score accepts float or nil, which is where Bob's empty field has
        // to fit.
        BRecordType person = new BRecordType("Person", new Module("test", "csv", "1.0.0"), 0, true, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 257));
        fields.put("age", new BField(PredefinedTypes.TYPE_INT, "age", 257));
        fields.put("member", new BField(PredefinedTypes.TYPE_BOOLEAN, "member", 257));
        fields.put("score", new BField(new BUnionType(
                new Type[] {PredefinedTypes.TYPE_FLOAT, PredefinedTypes.TYPE_NULL}, 0, false), "score", 257));
        person.setFields(fields);
        // For any name, this ValueCreator returns a new record of the Person type. It refuses
        // object creation with UnsupportedOperationException.
        ValueCreator.addValueCreator("test", "csv", "1.0.0", new ValueCreator() {
            public MapValue<String, Object> createRecordValue(String name) {
                return new MapValueImpl<>(person);
            }

            public BObject createObjectValue(String name, Scheduler scheduler, Strand parent,
                    Map<String, Object> properties, Object[] args) {
                throw new UnsupportedOperationException(name);
            }
        });
        Object table = Strands.run(strand -> {
            // Separator and format are left to their defaults, and a skip count of 1 keeps the
            // header line out of the rows.
            BObject csv = (BObject) open.openReadableCsvFile(strand, path("a.csv"), true, null, false, null, false, 1L,
                    true);
            // getTable receives the Person typedesc and the column names in file order, matching
            // the record's fields.
            return csv.call(strand, "getTable", new TypedescValueImpl(person, new MapValue[0]), true,
                    new ArrayValueImpl(new BString[] {s("name"), s("age"), s("member"), s("score")}), true);
        });
        assertEquals(2, ((TableValue) table).size());
        // 31 and 7 become ints, true and FALSE become booleans, 4.5 becomes a float, and Bob's
        // empty score becomes nil.
        assertEquals("[{\"name\":\"Ann\",\"age\":31,\"member\":true,\"score\":4.5},"
                + "{\"name\":\"Bob\",\"age\":7,\"member\":false,\"score\":null}]", table.toString());
        assertTrue(TypeChecker.checkIsType(((TableValue) table).get(0), person));
    }

    @Test
    void getTableRejectsAValueOfTheWrongType() throws Exception {
        // old cannot become the int the age field requires, so getTable returns a
        // TypeMismatchError.
        Files.writeString(dir.resolve("a.csv"), "Ann,old\n");
        BRecordType age = new BRecordType("Age", new Module("test", "csv", "1.0.0"), 0, true, 0);
        age.setFields(Map.of("age", new BField(PredefinedTypes.TYPE_INT, "age", 257)));
        Object result = Strands.run(strand -> ((BObject) open.openReadableCsvFile(strand, path("a.csv"), true, null,
                false, null, false, 0L, false)).call(strand, "getTable", new TypedescValueImpl(age, new MapValue[0]),
                true, new ArrayValueImpl(new BString[] {s("name"), s("age")}), true));
        assertTrue(TypeChecker.checkIsType(result, $_init.$type$TypeMismatchError));
    }

    @Test
    void writesThenReadsATabSeparatedFile() throws Exception {
        List<?> read = (List<?>) Strands.run(strand -> {
            // A tab is given as the separator, and the remaining options keep their defaults.
            BObject tdf = (BObject) open.openWritableCsvFile(strand, path("a.tsv"), true, s("\t"), true, null, false,
                    0L, false);
            // rows(...).get(0) passes a single string[] row to write.
            assertNull(tdf.call(strand, "write", rows(new String[] {"a,b", "c \"d\""}).get(0), true));
            assertNull(tdf.call(strand, "close"));
            BObject in = (BObject) open.openReadableCsvFile(strand, path("a.tsv"), true, s("\t"), true, null, false, 0L,
                    false);
            // getNext returns the one row, hasNext is then false, and a further getNext gives
            // EofError.
            return List.of(in.call(strand, "getNext"), in.call(strand, "hasNext"), in.call(strand, "getNext"));
        });
        // With a tab separator, the comma and the quotes need no quoting and are written as they
        // are.
        assertEquals("a,b\tc \"d\"\n", Files.readString(dir.resolve("a.tsv")));
        assertEquals(List.of("a,b", "c \"d\""), List.of(((ArrayValueImpl) read.get(0)).getStringArray()));
        assertEquals(false, read.get(1));
        assertTrue(TypeChecker.checkIsType(read.get(2), $_init.$type$EofError));
    }

    @Test
    void readingAMissingFileGivesFileNotFoundError() {
        // Reading a missing file yields FileNotFoundError, not an empty list of rows.
        Object result = Strands.run(strand -> file_csv_io.fileReadCsv(strand, path("none.csv"), true, 0L, false));
        assertTrue(TypeChecker.checkIsType(result, $_init.$type$FileNotFoundError));
    }
}
