/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.nativeimpl;

import ballerina.io._0_5_4.$_init;
import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.ballerinalang.stdlib.io.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Base64;

/**
 * Byte channels: the io objects ReadableByteChannel and WritableByteChannel keep a java.nio channel
 * under the native data key "channel" (a FileChannel for files, an in-memory channel for base64
 * results). Failures are returned as io errors, never thrown.
 */
public class ByteChannelUtils {
    private static final String CHANNEL = "channel";

    /** A ReadableByteChannel object over the file, or FileNotFoundError/AccessDeniedError/GenericError. */
    public static Object openReadableFile(BString path) {
        try {
            return newObject("ReadableByteChannel", FileChannel.open(Path.of(path.getValue()), StandardOpenOption.READ));
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** A WritableByteChannel object over the file, created if missing; append keeps the content, else it is truncated. */
    public static Object openWritableFile(BString path, boolean append) {
        try {
            FileChannel channel = FileChannel.open(Path.of(path.getValue()), StandardOpenOption.CREATE,
                    StandardOpenOption.WRITE, append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
            return newObject("WritableByteChannel", channel);
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** Up to nBytes bytes (fewer only at the end of the content); EofError when nothing is left. */
    public static Object read(BObject channel, long nBytes) {
        if (nBytes <= 0 || nBytes > Integer.MAX_VALUE) {
            return IOUtils.createError($_init.$type$GenericError, "number of bytes to read must be positive: " + nBytes);
        }
        try {
            ReadableByteChannel source = readable(channel);
            ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(nBytes, 1 << 20));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while (bytes.size() < nBytes) {
                buffer.clear().limit((int) Math.min(buffer.capacity(), nBytes - bytes.size()));
                int count = source.read(buffer);
                if (count < 0) {
                    break;
                }
                bytes.write(buffer.array(), 0, count);
            }
            if (bytes.size() == 0) {
                throw new EOFException();
            }
            return new ArrayValueImpl(bytes.toByteArray());
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** All the bytes left in the channel (possibly none). */
    public static Object readAll(BObject channel) {
        try {
            return new ArrayValueImpl(readRemaining(readable(channel)));
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** A new ReadableByteChannel object over the base64 encoding of the bytes left in the channel. */
    public static Object base64Encode(BObject channel) {
        try {
            byte[] encoded = Base64.getEncoder().encode(readRemaining(readable(channel)));
            return newObject("ReadableByteChannel", Channels.newChannel(new ByteArrayInputStream(encoded)));
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** A new ReadableByteChannel object over the decoded bytes; GenericError when the content is not base64. */
    public static Object base64Decode(BObject channel) {
        try {
            byte[] decoded = Base64.getMimeDecoder().decode(readRemaining(readable(channel)));
            return newObject("ReadableByteChannel", Channels.newChannel(new ByteArrayInputStream(decoded)));
        } catch (IllegalArgumentException e) {
            return IOUtils.createError($_init.$type$GenericError, "invalid base64 content: " + e.getMessage());
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** Closes the channel of a readable or writable byte channel object; nil on success. */
    public static Object closeByteChannel(BObject channel) {
        try {
            Object nio = channel.getNativeData(CHANNEL);
            if (!(nio instanceof Channel)) {
                return IOUtils.createError($_init.$type$GenericError, "not a byte channel");
            }
            ((Channel) nio).close();
            return null;
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    /** Writes content[offset..] in full and returns the number of bytes written. */
    public static Object write(BObject channel, BArray content, long offset) {
        if (offset < 0 || offset > content.size()) {
            return IOUtils.createError($_init.$type$GenericError,
                    "offset " + offset + " is out of range for content of " + content.size() + " bytes");
        }
        try {
            Object nio = channel.getNativeData(CHANNEL);
            if (!(nio instanceof WritableByteChannel)) {
                return IOUtils.createError($_init.$type$GenericError, "not a writable byte channel");
            }
            byte[] bytes = new byte[(int) (content.size() - offset)];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) content.getInt(offset + i);
            }
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            while (buffer.hasRemaining()) {
                ((WritableByteChannel) nio).write(buffer);
            }
            return (long) bytes.length;
        } catch (IOException | RuntimeException e) {
            return IOUtils.createError(e);
        }
    }

    private static ReadableByteChannel readable(BObject channel) throws IOException {
        Object nio = channel.getNativeData(CHANNEL);
        if (!(nio instanceof ReadableByteChannel)) {
            throw new IOException("not a readable byte channel");
        }
        return (ReadableByteChannel) nio;
    }

    private static byte[] readRemaining(ReadableByteChannel source) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        while (source.read(buffer.clear()) >= 0) {
            bytes.write(buffer.array(), 0, buffer.position());
        }
        return bytes.toByteArray();
    }

    /** An io object of the named type (built by io's value creator, so its $init$ runs) holding the channel. */
    private static BObject newObject(String typeName, Channel nio) {
        Module module = ModuleUtils.getModule();
        BObject object = ValueCreator.getValueCreator(module.getOrg(), module.getName(), module.getVersion())
                .createObjectValue(typeName, null, null, null, new Object[0]);
        object.addNativeData(CHANNEL, nio);
        return object;
    }
}
