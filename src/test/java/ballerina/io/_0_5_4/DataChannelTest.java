/*
 * Round-trips values through the io module's data channels over files in a per-test temporary
 * directory. write wraps a writable file channel in a WritableDataChannel of the given byte order,
 * makes each listed call and closes it. read does the same with a ReadableDataChannel and returns
 * the results. Both run inside Strands.run, so the first use also runs the module's init.
 */
package ballerina.io._0_5_4;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

/** ReadableDataChannel and WritableDataChannel over files, through the io objects' attached functions. */
class DataChannelTest {
    @TempDir
    Path dir;

    /**
     * The object gets two arguments, the byte channel and the byte order, and each is followed by
     * a true flag.
     */
    private static BObject dataChannel(Strand strand, String type, Object byteChannel, String order) {
        return ValueCreator.getValueCreator("ballerina", "io", "0.5.4").createObjectValue(type, null, strand, null,
                new Object[]{byteChannel, true, StringUtils.fromString(order), true});
    }

    /** Writes through a WritableDataChannel: each element is {method, arg...}; every write must return nil. */
    private void write(Path file, String order, Object[]... calls) {
        Strands.run(strand -> {
            BObject ch = dataChannel(strand, "WritableDataChannel",
                    open.openWritableFile(strand, StringUtils.fromString(file.toString()), true, false, false), order);
            for (Object[] call : calls) {
                // Each argument after the method name takes two slots, itself and a true flag:
                // {"writeString", text, encoding} gives four slots, text, true, encoding, true.
                Object[] args = new Object[(call.length - 1) * 2];
                for (int i = 1; i < call.length; i++) {
                    args[2 * i - 2] = call[i];
                    args[2 * i - 1] = true;
                }
                // The method name is the failure message, so a write that returns an error instead
                // of nil names itself.
                assertNull(ch.call(strand, (String) call[0], args), (String) call[0]);
            }
            return ch.call(strand, "close");
        });
    }

    /** Reads through a ReadableDataChannel: the results of the calls, each {method, arg...}. */
    @SuppressWarnings("unchecked")
    private List<Object> read(Path file, String order, Object[]... calls) {
        return (List<Object>) Strands.run(strand -> {
            BObject ch = dataChannel(strand, "ReadableDataChannel",
                    open.openReadableFile(strand, StringUtils.fromString(file.toString()), true), order);
            // Calls take either no arguments or exactly two. toList is terminal, so every read
            // runs before the channel is closed below.
            List<Object> results = Arrays.stream(calls).map(call -> ch.call(strand, (String) call[0],
                    call.length == 1 ? new Object[0] : new Object[]{call[1], true, call[2], true})).toList();
            assertNull(ch.call(strand, "close"));
            return results;
        });
    }

    @ParameterizedTest
    @ValueSource(strings = {"BE", "LE"})
    void eachTypeRoundTripsInTheByteOrder(String order) throws Exception {
        Path file = dir.resolve("data.bin");
        // 1.5 is exact in 32 bits, so readFloat32 can give it back unchanged. Long.MIN_VALUE + 7
        // and the var-int -1 cover negative and near-minimum 64-bit values.
        write(file, order, new Object[]{"writeInt16", -12345L}, new Object[]{"writeVarInt", 300L},
                new Object[]{"writeInt32", -123456789L}, new Object[]{"writeInt64", Long.MIN_VALUE + 7},
                new Object[]{"writeFloat32", 1.5}, new Object[]{"writeFloat64", Math.PI},
                new Object[]{"writeBool", true}, new Object[]{"writeVarInt", -1L});
        assertEquals(List.of(-12345L, 300L, -123456789L, Long.MIN_VALUE + 7, 1.5, Math.PI, true, -1L),
                read(file, order, new Object[]{"readInt16"}, new Object[]{"readVarInt"}, new Object[]{"readInt32"},
                        new Object[]{"readInt64"}, new Object[]{"readFloat32"}, new Object[]{"readFloat64"},
                        new Object[]{"readBool"}, new Object[]{"readVarInt"}));
        // -12345 is 0xCFC7; the var-int 300 is 0xAC 0x02 in either order.
        byte[] head = Arrays.copyOf(Files.readAllBytes(file), 4);
        // Only the int16 bytes swap with the order. 300 is 0b1_0010_1100: its low seven bits are
        // 0x2C, which with the continuation bit give 0xAC, and the remaining bits give 0x02.
        assertArrayEquals(order.equals("BE") ? new byte[]{(byte) 0xCF, (byte) 0xC7, (byte) 0xAC, 0x02}
                : new byte[]{(byte) 0xC7, (byte) 0xCF, (byte) 0xAC, 0x02}, head);
    }

    @Test
    void stringInAGivenEncoding() throws Exception {
        Path file = dir.resolve("text.bin");
        // The accented letters make the encoding matter. The 11 characters take 22 bytes in
        // UTF-16LE, which is the count readString is given below.
        BString text = StringUtils.fromString("héllo wörld");
        BString encoding = StringUtils.fromString("UTF-16LE");
        // The channel order is BE, yet the file must hold plain UTF-16LE bytes, so the byte order
        // does not touch string data.
        write(file, "BE", new Object[]{"writeString", text, encoding});
        assertArrayEquals(text.getValue().getBytes(StandardCharsets.UTF_16LE), Files.readAllBytes(file));
        assertEquals(List.of(text), read(file, "BE", new Object[]{"readString", 22L, encoding}));
    }

    @Test
    void readingPastTheEndGivesEofError() {
        Path file = dir.resolve("short.bin");
        // Only two bytes are written, so readInt32 runs past the end, and readBool, called
        // afterwards, also finds nothing left.
        write(file, "LE", new Object[]{"writeInt16", 7L});
        List<Object> results = read(file, "LE", new Object[]{"readInt32"}, new Object[]{"readBool"});
        for (Object result : results) {
            assertInstanceOf(ErrorValue.class, result);
            assertEquals($_init.$type$EofError, ((ErrorValue) result).getType());
        }
    }
}
