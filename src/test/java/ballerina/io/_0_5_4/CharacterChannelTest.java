/*
 * Tests character-level IO. It covers string, line, JSON and XML round trips through the
 * file_string_io functions, reading and writing through character channels, the StringReader
 * object, and the type check in channel_string_io. Objects such as ReadableCharacterChannel,
 * WritableCharacterChannel and StringReader are created by type name through the ballerina/io
 * 0.5.4 ValueCreator, wrapping byte channels from open, and their methods are called by name on
 * the Strand that Strands.run supplies. Results come back out of the lambda and are compared as
 * Java strings, maps and arrays, with error results matched against the $_init error types.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import io.ballerina.runtime.internal.values.XmlValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Character channels, LineStream, StringReader and the string, lines, JSON and XML file functions. */
class CharacterChannelTest {
    @TempDir
    Path dir;

    /**
     * Resolves a name inside the temporary directory and gives it as the BString path the io
     * functions take.
     */
    private BString path(String name) {
        return StringUtils.fromString(dir.resolve(name).toString());
    }

    private static BString s(String text) {
        return StringUtils.fromString(text);
    }

    /**
     * Finds the ValueCreator registered for ballerina/io 0.5.4 and creates the named object with
     * no scheduler or properties. In the calls here, each argument in args is followed by a
     * boolean flag, and false pairs with an omitted null value.
     */
    private static BObject create(Strand strand, String type, Object... args) {
        return ValueCreator.getValueCreator("ballerina", "io", "0.5.4")
                .createObjectValue(type, null, strand, null, args);
    }

    /**
     * Wraps a readable byte channel for the file in a UTF-8 ReadableCharacterChannel. The open
     * result is passed on uncast, so an error from open reaches the constructor as it is.
     */
    private BObject readable(Strand strand, String name) {
        Object byteChannel = open.openReadableFile(strand, path(name), true);
        return create(strand, "ReadableCharacterChannel", byteChannel, true, s("UTF-8"), true);
    }

    /**
     * Opens the file with append and its flag both false, which replaces any existing content,
     * then wraps it in a UTF-8 WritableCharacterChannel.
     */
    private BObject writable(Strand strand, String name) {
        Object byteChannel = open.openWritableFile(strand, path(name), true, false, false);
        return create(strand, "WritableCharacterChannel", byteChannel, true, s("UTF-8"), true);
    }

    /**
     * Calls next until it returns nil, taking each record's value field as a string, then closes
     * the iterator. The loop has no bound, so a stream that never ends would hang here.
     */
    private static List<String> drain(Strand strand, Object lines) {
        BObject iterator = ((StreamValue) lines).getIteratorObj();
        List<String> values = new ArrayList<>();
        for (Object next = iterator.call(strand, "next"); next != null; next = iterator.call(strand, "next")) {
            values.add(((BString) ((MapValue) next).get(s("value"))).getValue());
        }
        iterator.call(strand, "close");
        return values;
    }

    /**
     * Returns true when the value belongs to the given type, which can be any type, not only an
     * error type. Callers pass the $_init type fields as Object, and this method casts them to the
     * runtime Type.
     */
    private static boolean isError(Object value, Object type) {
        return TypeChecker.checkIsType(value, (io.ballerina.runtime.api.types.Type) type);
    }

    @Test
    void writesThenReadsAString() {
        Object read = Strands.run(strand -> {
            // fileWriteString returns nil on success. The text has non-ASCII letters and a
            // newline, and both must come back unchanged.
            assertNull(file_string_io.fileWriteString(strand, path("a.txt"), true, s("héllo\nwörld"), true));
            return file_string_io.fileReadString(strand, path("a.txt"), true);
        });
        assertEquals("héllo\nwörld", read.toString());
    }

    @Test
    void writesThenReadsLines() throws Exception {
        Object read = Strands.run(strand -> {
            assertNull(file_string_io.fileWriteLines(strand, path("a.txt"), true,
                    new ArrayValueImpl(new BString[] {s("one"), s("two")}), true));
            return file_string_io.fileReadLines(strand, path("a.txt"), true);
        });
        // Each line is written with a trailing newline, the last one included, and fileReadLines
        // strips them again.
        assertEquals("one\ntwo\n", Files.readString(dir.resolve("a.txt")));
        assertArrayEquals(new String[] {"one", "two"}, ((ArrayValueImpl) read).getStringArray());
    }

    @Test
    void writesLinesFromTheStreamOfAnotherFile() throws Exception {
        Files.writeString(dir.resolve("in.txt"), "first\nsecond\nthird");
        Object lines = Strands.run(strand -> {
            // Lines from in.txt are streamed straight into out.txt. in.txt has no final newline,
            // yet out.txt gets one after third.
            Object in = file_string_io.fileReadLinesAsStream(strand, path("in.txt"), true);
            assertNull(file_string_io.fileWriteLinesFromStream(strand, path("out.txt"), true, (StreamValue) in, true));
            return drain(strand, file_string_io.fileReadLinesAsStream(strand, path("out.txt"), true));
        });
        assertEquals("first\nsecond\nthird\n", Files.readString(dir.resolve("out.txt")));
        assertEquals(List.of("first", "second", "third"), lines);
    }

    @Test
    void writesThenReadsJsonWithANestedArray() throws Exception {
        // A JSON map holding a string, an array, an int, a decimal and a nil. The nil member must
        // come back as a key that is present with a null value.
        MapValueImpl<BString, Object> book = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        book.put(s("title"), s("Dune"));
        book.put(s("tags"), new ArrayValueImpl(new BString[] {s("sf"), s("classic")}));
        book.put(s("year"), 1965L);
        book.put(s("rating"), new DecimalValue("4.5"));
        book.put(s("lent"), null);
        Object read = Strands.run(strand -> {
            assertNull(file_string_io.fileWriteJson(strand, path("b.json"), true, book, true));
            return file_string_io.fileReadJson(strand, path("b.json"), true);
        });
        // The JSON is written compactly with no spaces, in insertion order, with the decimal as
        // 4.5 and nil as null.
        assertEquals("{\"title\":\"Dune\",\"tags\":[\"sf\",\"classic\"],\"year\":1965,\"rating\":4.5,\"lent\":null}",
                Files.readString(dir.resolve("b.json")));
        MapValue<?, ?> map = (MapValue<?, ?>) read;
        assertEquals("Dune", map.get(s("title")).toString());
        assertEquals(List.of("sf", "classic"), List.of(((ArrayValue) map.get(s("tags"))).get(0).toString(),
                ((ArrayValue) map.get(s("tags"))).get(1).toString()));
        assertEquals(1965L, map.get(s("year")));
        // 1965 reads back as a long and 4.5 as a DecimalValue, the same types that were put in.
        assertEquals(new DecimalValue("4.5"), map.get(s("rating")));
        // containsKey tells a key holding nil apart from a missing key, which get alone cannot do.
        assertTrue(map.containsKey(s("lent")) && map.get(s("lent")) == null);
    }

    @Test
    void writesThenReadsXml() {
        String text = "<book id=\"1\"><title>Dune</title><!--first--></book><?pi data?>";
        Object read = Strands.run(strand -> {
            // StringReader parses the text with no encoding given (null paired with false). The
            // parsed XML is then written to a file and read back.
            Object xml = create(strand, "StringReader", s(text), true, null, false).call(strand, "readXml");
            assertNull(file_string_io.fileWriteXml(strand, path("b.xml"), true, (XmlValue) xml, true));
            return file_string_io.fileReadXml(strand, path("b.xml"), true);
        });
        // The attribute, the comment and the processing instruction after the root all survive, so
        // the text matches the source exactly.
        assertEquals(text, read.toString());
    }

    @Test
    void readsNCharactersThenEof() throws Exception {
        // ünïcode is 7 characters. Reading 3 gives ünï, counted in characters rather than bytes;
        // reading 10 returns the 4 that are left; reading 1 then gives EofError.
        Files.writeString(dir.resolve("a.txt"), "ünïcode");
        List<?> reads = (List<?>) Strands.run(strand -> {
            BObject ch = readable(strand, "a.txt");
            List<Object> results = List.of(ch.call(strand, "read", 3L, true), ch.call(strand, "read", 10L, true),
                    ch.call(strand, "read", 1L, true));
            assertNull(ch.call(strand, "close"));
            return results;
        });
        assertEquals("ünï", reads.get(0).toString());
        assertEquals("code", reads.get(1).toString());
        assertTrue(isError(reads.get(2), $_init.$type$EofError));
    }

    @Test
    void writesThenReadsProperties() throws Exception {
        MapValueImpl<BString, Object> properties = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_STRING, false));
        properties.put(s("host"), s("localhost"));
        properties.put(s("port"), s("8080"));
        List<?> reads = (List<?>) Strands.run(strand -> {
            BObject out = writable(strand, "a.properties");
            // writeProperties takes the map and the comment server, which appears at the head of
            // the file as #server.
            assertNull(out.call(strand, "writeProperties", properties, true, s("server"), true));
            assertNull(out.call(strand, "close"));
            BObject in = readable(strand, "a.properties");
            // readProperty without a default returns the stored 8080. For the missing key user it
            // returns the given default guest. readAllProperties returns both stored keys.
            return List.of(in.call(strand, "readProperty", s("port"), true, null, false),
                    in.call(strand, "readProperty", s("user"), true, s("guest"), true),
                    in.call(strand, "readAllProperties"));
        });
        assertTrue(Files.readString(dir.resolve("a.properties")).startsWith("#server"));
        assertEquals("8080", reads.get(0).toString());
        assertEquals("guest", reads.get(1).toString());
        assertEquals("{\"host\":\"localhost\",\"port\":\"8080\"}", reads.get(2).toString());
    }

    @Test
    void writesLinesWithNewlines() throws Exception {
        Strands.run(strand -> {
            BObject out = writable(strand, "a.txt");
            // Each writeLine call adds a newline, so two calls give two terminated lines.
            assertNull(out.call(strand, "writeLine", s("alpha"), true));
            assertNull(out.call(strand, "writeLine", s("beta"), true));
            return out.call(strand, "close");
        });
        assertEquals("alpha\nbeta\n", Files.readString(dir.resolve("a.txt")));
    }

    @Test
    void stringReaderReadsJson() {
        // Whitespace around the JSON text is ignored. 1 reads back as a long, true as a boolean,
        // and 2.5e1 as the decimal 25, and the whole value fits the json type.
        Object json = Strands.run(strand -> create(strand, "StringReader", s(" [1, {\"a\": [true, 2.5e1]}] "), true,
                s("UTF-8"), true).call(strand, "readJson"));
        ArrayValue array = (ArrayValue) json;
        assertEquals(1L, array.get(0));
        ArrayValue nested = (ArrayValue) ((MapValue<?, ?>) array.get(1)).get(s("a"));
        assertEquals(true, nested.get(0));
        assertEquals(new DecimalValue("25"), nested.get(1));
        assertTrue(TypeChecker.checkIsType(json, PredefinedTypes.TYPE_JSON));
    }

    @Test
    void stringReaderReadsXmlItems() {
        // The XML declaration and the whitespace between items are not kept, leaving one element
        // and one comment as the 2 items.
        String text = "<?xml version=\"1.0\"?>\n<a><b/></a>\n<!--c-->";
        Object xml = Strands.run(strand -> create(strand, "StringReader", s(text), true, null, false)
                .call(strand, "readXml"));
        List<XmlValue> items = ((XmlValue) xml).getItems();
        assertEquals(2, items.size());
        assertTrue(TypeChecker.checkIsType(items.get(0), PredefinedTypes.TYPE_ELEMENT));
        assertTrue(TypeChecker.checkIsType(items.get(1), PredefinedTypes.TYPE_COMMENT));
        assertEquals("<a><b/></a><!--c-->", xml.toString());
    }

    @Test
    void stringReaderReadsCharacters() {
        List<?> reads = (List<?>) Strands.run(strand -> {
            // With the count left to its default, readChar gives the single character a. Asking
            // for 5 returns only the 2 left, ñb, and a further read gives EofError.
            BObject reader = create(strand, "StringReader", s("añb"), true, null, false);
            return List.of(reader.call(strand, "readChar", 0L, false), reader.call(strand, "readChar", 5L, true),
                    reader.call(strand, "readChar", 1L, true));
        });
        assertEquals("a", reads.get(0).toString());
        assertEquals("ñb", reads.get(1).toString());
        assertTrue(isError(reads.get(2), $_init.$type$EofError));
    }

    @Test
    void missingFileAndMalformedContentGiveIoErrors() throws Exception {
        // bad.json closes an array with a brace, and bad.xml closes a while b is still open. Both
        // fail to parse and give GenericError, while the missing file gives FileNotFoundError.
        Files.writeString(dir.resolve("bad.json"), "{\"a\": [1, 2}");
        Files.writeString(dir.resolve("bad.xml"), "<a><b></a>");
        List<?> results = (List<?>) Strands.run(strand -> List.of(
                file_string_io.fileReadString(strand, path("none.txt"), true),
                file_string_io.fileReadJson(strand, path("bad.json"), true),
                file_string_io.fileReadXml(strand, path("bad.xml"), true)));
        assertTrue(isError(results.get(0), $_init.$type$FileNotFoundError));
        assertTrue(isError(results.get(1), $_init.$type$GenericError));
        assertTrue(isError(results.get(2), $_init.$type$GenericError));
    }

    @Test
    void channelFunctionsTakeCharacterChannelsAndRejectOtherObjects() throws Exception {
        Files.writeString(dir.resolve("a.txt"), "text");
        // channelReadString reads the text from a character channel. A WritableByteChannel is
        // refused with a TypeMismatchError whose message names the accepted types.
        List<?> results = (List<?>) Strands.run(strand -> List.of(
                channel_string_io.channelReadString(strand, readable(strand, "a.txt"), true),
                channel_string_io.channelReadString(strand,
                        open.openWritableFile(strand, path("b.txt"), true, false, false), true)));
        assertEquals("text", results.get(0).toString());
        assertTrue(isError(results.get(1), $_init.$type$TypeMismatchError));
        assertTrue(((ErrorValue) results.get(1)).getErrorMessage().getValue()
                .startsWith("Expected ReadableByteChannel/ReadableCharacterChannel but found a "));
    }
}
