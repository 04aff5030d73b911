/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.nativeimpl;

import ballerina.io._0_5_4.$_init;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import org.ballerinalang.stdlib.io.utils.IOUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

/**
 * Reads and writes fixed-size values, strings and var-ints over a byte channel object's "channel".
 * A data channel keeps its byte channel object under "byteChannel" and its java.nio.ByteOrder under
 * "byteOrder". A var-int is 7 bits a byte, low bits first, the high bit set on all but the last
 * byte; a signed value is taken as its 64-bit two's complement, so a negative one takes 10 bytes.
 */
public class DataChannelUtils {
    private static final String BYTE_CHANNEL = "byteChannel";
    private static final String BYTE_ORDER = "byteOrder";
    private static final int MAX_VAR_INT_BYTES = 10;

    public static void initReadableDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        initDataChannel(dataChannel, byteChannel, order);
    }

    public static void initWritableDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        initDataChannel(dataChannel, byteChannel, order);
    }

    private static void initDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        dataChannel.addNativeData(BYTE_CHANNEL, byteChannel);
        dataChannel.addNativeData(BYTE_ORDER,
                order != null && "LE".equals(order.getValue()) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
    }

    public static Object readInt16(BObject dataChannel) {
        try {
            return (long) read(dataChannel, 2).getShort();
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readInt32(BObject dataChannel) {
        try {
            return (long) read(dataChannel, 4).getInt();
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readInt64(BObject dataChannel) {
        try {
            return read(dataChannel, 8).getLong();
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readFloat32(BObject dataChannel) {
        try {
            return (double) read(dataChannel, 4).getFloat();
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readFloat64(BObject dataChannel) {
        try {
            return read(dataChannel, 8).getDouble();
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readBool(BObject dataChannel) {
        try {
            return read(dataChannel, 1).get() != 0;
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** Reads exactly nBytes bytes and decodes them with the named charset. */
    public static Object readString(BObject dataChannel, long nBytes, BString encoding) {
        try {
            if (nBytes < 0 || nBytes > Integer.MAX_VALUE) {
                return IOUtils.createError($_init.$type$GenericError, "invalid number of bytes: " + nBytes);
            }
            Charset charset = Charset.forName(encoding.getValue());
            return StringUtils.fromString(new String(read(dataChannel, (int) nBytes).array(), charset));
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readVarInt(BObject dataChannel) {
        try {
            ReadableByteChannel channel = (ReadableByteChannel) channel(dataChannel);
            long value = 0;
            for (int i = 0; i < MAX_VAR_INT_BYTES; i++) {
                int b = readFully(channel, 1).get() & 0xFF;
                value |= (long) (b & 0x7F) << (7 * i);
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            return IOUtils.createError($_init.$type$GenericError, "var-int longer than 10 bytes");
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object writeInt16(BObject dataChannel, long value) {
        return write(dataChannel, buffer(dataChannel, 2).putShort((short) value));
    }

    public static Object writeInt32(BObject dataChannel, long value) {
        return write(dataChannel, buffer(dataChannel, 4).putInt((int) value));
    }

    public static Object writeInt64(BObject dataChannel, long value) {
        return write(dataChannel, buffer(dataChannel, 8).putLong(value));
    }

    public static Object writeFloat32(BObject dataChannel, double value) {
        return write(dataChannel, buffer(dataChannel, 4).putFloat((float) value));
    }

    public static Object writeFloat64(BObject dataChannel, double value) {
        return write(dataChannel, buffer(dataChannel, 8).putDouble(value));
    }

    public static Object writeBool(BObject dataChannel, boolean value) {
        return write(dataChannel, buffer(dataChannel, 1).put((byte) (value ? 1 : 0)));
    }

    /** Writes the string's bytes in the named charset, with no length before them. */
    public static Object writeString(BObject dataChannel, BString value, BString encoding) {
        byte[] bytes;
        try {
            bytes = value.getValue().getBytes(Charset.forName(encoding.getValue()));
        } catch (RuntimeException e) {
            return IOUtils.createError(e);
        }
        return write(dataChannel, ByteBuffer.wrap(bytes).position(bytes.length));
    }

    public static Object writeVarInt(BObject dataChannel, long value) {
        ByteBuffer buffer = ByteBuffer.allocate(MAX_VAR_INT_BYTES);
        while ((value & ~0x7FL) != 0) {
            buffer.put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.put((byte) value);
        return write(dataChannel, buffer);
    }

    /** Closes the underlying byte channel; nil on success. */
    public static Object closeDataChannel(BObject dataChannel) {
        try {
            channel(dataChannel).close();
            return null;
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    private static Channel channel(BObject dataChannel) throws IOException {
        BObject byteChannel = (BObject) dataChannel.getNativeData(BYTE_CHANNEL);
        Object channel = byteChannel == null ? null : byteChannel.getNativeData("channel");
        if (channel == null) {
            throw new IOException("data channel is not initialized");
        }
        return (Channel) channel;
    }

    private static ByteBuffer read(BObject dataChannel, int size) throws IOException {
        return readFully((ReadableByteChannel) channel(dataChannel), size).order(order(dataChannel));
    }

    /** Fills a buffer of size bytes from the channel; an end of stream before that is an EOF. */
    private static ByteBuffer readFully(ReadableByteChannel channel, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new EOFException();
            }
        }
        return buffer.flip();
    }

    private static ByteBuffer buffer(BObject dataChannel, int size) {
        return ByteBuffer.allocate(size).order(order(dataChannel));
    }

    private static ByteOrder order(BObject dataChannel) {
        ByteOrder order = (ByteOrder) dataChannel.getNativeData(BYTE_ORDER);
        return order == null ? ByteOrder.BIG_ENDIAN : order;
    }

    /** Writes the buffer's bytes up to its position; nil on success. */
    private static Object write(BObject dataChannel, ByteBuffer buffer) {
        try {
            WritableByteChannel channel = (WritableByteChannel) channel(dataChannel);
            buffer.flip();
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }
}
