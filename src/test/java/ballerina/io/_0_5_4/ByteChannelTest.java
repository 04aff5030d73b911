/*
 * Tests the file byte channels. Each test writes fixtures under a JUnit temporary directory, opens
 * them through open's readable and writable file functions, and calls the channel methods by name
 * on the Strand that Strands.run supplies. The lambda returns the raw results, and they are
 * asserted after Strands.run returns: bytes are read as UTF-8 text, and error results are checked
 * with TypeChecker against the $_init error types. The tests cover reads, readAll, blockStream,
 * writing from an offset, append versus truncate, a Base64 round trip, close, and missing paths.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** ReadableByteChannel, WritableByteChannel and BlockStream over files, opened by the open functions. */
class ByteChannelTest {
    /**
     * JUnit injects a fresh temporary directory for each test, so the fixed fixture names such as
     * in.txt do not carry over from one test to the next.
     */
    @TempDir
    Path dir;

    /**
     * Writes the content to in.txt, replacing whatever a previous call in the same test put there,
     * and returns the path that Files.writeString gives back.
     */
    private Path file(String content) throws Exception {
        return Files.writeString(dir.resolve("in.txt"), content);
    }

    /**
     * The cast to BObject assumes the open succeeded. The missing-file test calls open directly
     * instead, so it can see the error value.
     */
    private static BObject openReadable(Strand strand, Path path) {
        return (BObject) open.openReadableFile(strand, StringUtils.fromString(path.toString()), true);
    }

    /**
     * append chooses between adding to and replacing the existing content, and the trailing true
     * goes with it. writableOptionAppendsAndItsDefaultTruncates passes false in that place to get
     * the default.
     */
    private static BObject openWritable(Strand strand, Path path, boolean append) {
        return (BObject) open.openWritableFile(strand, StringUtils.fromString(path.toString()), true, append, true);
    }

    /**
     * Reads a Ballerina byte array result as UTF-8 text. An error value passed here fails the cast
     * to ArrayValueImpl.
     */
    private static String text(Object bytes) {
        return new String(((ArrayValueImpl) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void readsNBytesThenTheRestThenEof() throws Exception {
        Path path = file("hello world");
        // Three reads on one channel. Asking for 5 gives hello, asking for 100 returns only the 6
        // bytes left, " world", and asking for 1 at the end yields an EofError value.
        List<Object> results = (List<Object>) Strands.run(strand -> {
            BObject ch = openReadable(strand, path);
            return List.of(ch.call(strand, "read", 5L, true), ch.call(strand, "read", 100L, true),
                    ch.call(strand, "read", 1L, true));
        });
        assertEquals("hello", text(results.get(0)));
        assertEquals(" world", text(results.get(1)));
        assertTrue(TypeChecker.checkIsType(results.get(2), $_init.$type$EofError));
    }

    @Test
    void readAllGivesTheWholeFile() throws Exception {
        Path path = file("all of it\nand more");
        // readAll returns the whole file in one call, newline included.
        assertEquals("all of it\nand more", text(Strands.run(strand -> openReadable(strand, path).call(strand, "readAll"))));
    }

    @Test
    void blockStreamGivesBlocksThenNil() throws Exception {
        Path path = file("0123456789");
        List<String> blocks = (List<String>) Strands.run(strand -> {
            // Blocks of 4 bytes, so the 10-byte file splits into 4, 4 and 2 bytes.
            StreamValue stream = (StreamValue) openReadable(strand, path).call(strand, "blockStream", 4L, true);
            // The stream fits blockStream's declared result, stream<readonly & byte[]>|Error.
            assertTrue(TypeChecker.checkIsType(stream,
                    ((BFunctionType) ((BObjectType) $_init.$type$ReadableByteChannel).attachedFunctions[2].type).returnType));
            List<String> values = new ArrayList<>();
            // Bounded, so a stream that never ends fails instead of hanging.
            for (Object next; values.size() < 5 && (next = stream.getIteratorObj().call(strand, "next")) != null; ) {
                // Each non-nil result of next must match $_init.$type$$anonType$_9, and its value
                // field holds the block bytes.
                assertTrue(TypeChecker.checkIsType(next, $_init.$type$$anonType$_9));
                values.add(text(((MapValue) next).get(StringUtils.fromString("value"))));
            }
            return values;
        });
        // After the 2-byte remainder 89, next returns nil and the loop stops well under its bound
        // of 5.
        assertEquals(List.of("0123", "4567", "89"), blocks);
    }

    @Test
    void writesContentFromTheOffsetToANewFile() throws Exception {
        Path path = dir.resolve("out.bin");
        Object written = Strands.run(strand -> {
            BObject ch = openWritable(strand, path, false);
            // Writing from offset 2 of a 5-byte array sends bytes 3, 4 and 5, so the returned
            // count is 3.
            Object count = ch.call(strand, "write", new ArrayValueImpl(new byte[]{1, 2, 3, 4, 5}), true, 2L, true);
            // close must give nil inside the lambda. The file is read only after Strands.run has
            // returned.
            assertNull(ch.call(strand, "close"));
            return count;
        });
        assertEquals(3L, written);
        assertArrayEquals(new byte[]{3, 4, 5}, Files.readAllBytes(path));
    }

    @Test
    void writableOptionAppendsAndItsDefaultTruncates() throws Exception {
        Path path = file("abc");
        Strands.run(strand -> {
            // With append true, de lands after the existing abc, giving abcde.
            BObject ch = openWritable(strand, path, true);
            ch.call(strand, "write", new ArrayValueImpl("de".getBytes()), true, 0L, true);
            return ch.call(strand, "close");
        });
        assertEquals("abcde", Files.readString(path));
        Strands.run(strand -> {
            // Passing false for the flag after append selects the default, so writing x replaces
            // abcde completely.
            BObject ch = (BObject) open.openWritableFile(strand, StringUtils.fromString(path.toString()), true,
                    false, false);
            ch.call(strand, "write", new ArrayValueImpl("x".getBytes()), true, 0L, true);
            return ch.call(strand, "close");
        });
        assertEquals("x", Files.readString(path));
    }

    @Test
    void base64EncodeThenDecodeGivesTheBytesBack() throws Exception {
        Path path = file("bytes\u00e9\n");
        List<Object> results = (List<Object>) Strands.run(strand -> {
            // The first channel is Base64-encoded and read in full. A second, fresh channel is
            // encoded and then passed through base64Decode, and its readAll must give the original
            // bytes back.
            BObject encoded = (BObject) openReadable(strand, path).call(strand, "base64Encode");
            Object encodedText = encoded.call(strand, "readAll");
            BObject again = (BObject) openReadable(strand, path).call(strand, "base64Encode");
            BObject decoded = (BObject) again.call(strand, "base64Decode");
            return List.of(encodedText, decoded.call(strand, "readAll"));
        });
        // The 8 UTF-8 bytes (é takes two) are compared with a fixed Base64 string.
        assertEquals("Ynl0ZXPDqQo=", text(results.get(0)));
        assertEquals("bytes\u00e9\n", text(results.get(1)));
    }

    @Test
    void closeEndsReadingAndTheBlockStream() throws Exception {
        Path path = file("0123456789");
        List<Object> results = (List<Object>) Strands.run(strand -> {
            BObject ch = openReadable(strand, path);
            // Closing an open channel returns nil. A later read gives a GenericError, not an
            // EofError.
            Object closed = ch.call(strand, "close");
            Object readAfter = ch.call(strand, "read", 1L, true);
            BObject blocks = ((StreamValue) openReadable(strand, path).call(strand, "blockStream", 4L, true))
                    .getIteratorObj();
            blocks.call(strand, "next");
            // Closing the block iterator after one block returns nil, and next then yields nil
            // even though 6 bytes remain unread.
            Object streamClosed = blocks.call(strand, "close");
            // Arrays.asList is used because List.of throws NullPointerException on null elements,
            // and three of these results are expected to be nil.
            return Arrays.asList(closed, readAfter, streamClosed, blocks.call(strand, "next"));
        });
        assertNull(results.get(0));
        assertTrue(TypeChecker.checkIsType(results.get(1), $_init.$type$GenericError));
        assertNull(results.get(2));
        assertNull(results.get(3));
    }

    @Test
    void missingFileGivesFileNotFoundError() {
        // The directory named no does not exist, so such.txt can be neither read nor created, and
        // both open functions report FileNotFoundError.
        Path missing = dir.resolve("no/such.txt");
        // List.of can hold these results because both opens are expected to return error values. A
        // nil result would throw NullPointerException here.
        List<Object> results = (List<Object>) Strands.run(strand -> List.of(
                open.openReadableFile(strand, StringUtils.fromString(missing.toString()), true),
                open.openWritableFile(strand, StringUtils.fromString(missing.toString()), true, false, false)));
        assertTrue(TypeChecker.checkIsType(results.get(0), $_init.$type$FileNotFoundError));
        assertTrue(TypeChecker.checkIsType(results.get(1), $_init.$type$FileNotFoundError));
    }
}
