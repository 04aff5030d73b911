/* Stand-in for the io module's native helpers that the code was compiled against (see README). */
package org.ballerinalang.stdlib.io.nativeimpl;

import ballerina.io._0_5_4.$_init;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.ballerinalang.stdlib.io.utils.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The natives of the text record channels, the CSV stream and getTable. A readable text record
 * channel keeps a RecordReader under "recordReader" over its character channel's "reader"; a
 * writable one keeps a RecordWriter under "recordWriter" over the character channel's "writer".
 * Records end at the record separator and their fields are split at the field separator. In the
 * "csv" format a field may be quoted: a quoted field may hold the field and record separators,
 * and a doubled quote inside it stands for one quote. Failures are returned as io errors.
 */
public class RecordChannelUtils {
    private static final String READER = "recordReader";
    private static final String WRITER = "recordWriter";
    private static final String CSV = "csv";
    private static final String TDF = "tdf";

    /** Puts a record reader over the character channel's reader, with the format's separators. */
    public static void initRecordChannel(BObject recordChannel, BObject characterChannel, BString fs, BString rs,
            BString format) {
        recordChannel.addNativeData(READER, new RecordReader(characterChannel, separators(fs, rs, format)));
    }

    /** Whether another record can be read. */
    public static boolean hasNext(BObject recordChannel) {
        try {
            return reader(recordChannel).hasNext();
        } catch (IOException e) {
            return false;
        }
    }

    /** The next record as a string[]; EofError when there is none. */
    public static Object getNext(BObject recordChannel) {
        try {
            return next(reader(recordChannel), null);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** The next record, read up to the given record separator; EofError when there is none. */
    public static Object readRecord(BObject recordChannel, BString recordSeparator) {
        try {
            return next(reader(recordChannel), recordSeparator.getValue());
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Closes the character channel's reader, and with it the byte channel. */
    public static Object closeBufferedReader(BObject recordChannel) {
        try {
            reader(recordChannel).characterReader().close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Puts a record writer over the character channel's writer, with the format's separators. */
    public static void initWritableRecordChannel(BObject recordChannel, BObject characterChannel, BString fs,
            BString rs, BString format) {
        recordChannel.addNativeData(WRITER, new RecordWriter(characterChannel, separators(fs, rs, format)));
    }

    /** Writes the fields as one record, followed by the record separator. */
    public static Object write(BObject recordChannel, BArray textRecord) {
        try {
            RecordWriter recordWriter = writer(recordChannel);
            Writer writer = recordWriter.characterWriter();
            writer.write(recordWriter.format(textRecord));
            writer.flush();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /** Flushes and closes the character channel's writer, and with it the byte channel. */
    public static Object closeBufferedWriter(BObject recordChannel) {
        try {
            writer(recordChannel).characterWriter().close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The remaining records of the CSV channel as a table of the typedesc's record type. The i-th
     * field of a record goes under fieldNames[i], converted to that field's type (int, float,
     * boolean or string; an empty value of an optional field is nil). A record with another
     * number of fields gives a GenericError, a value that does not convert a TypeMismatchError.
     */
    public static Object getTable(BObject csvChannel, BTypedesc typedesc, BArray fieldNames) {
        Object dc = csvChannel.get(StringUtils.fromString("dc"));
        if (!(dc instanceof BObject)) {
            return IOUtils.createError($_init.$type$GenericError, "the CSV channel is closed");
        }
        Type recordType = typedesc.getDescribingType();
        TableValue table = new TableValue(new BTableType(recordType, false));
        try {
            RecordReader reader = reader((BObject) dc);
            String[] record;
            while ((record = reader.read(null)) != null) {
                if (record.length != fieldNames.size()) {
                    return IOUtils.createError($_init.$type$GenericError, "the record has " + record.length
                            + " fields but " + fieldNames.size() + " field names are given");
                }
                BMapInitialValueEntry[] entries = new BMapInitialValueEntry[record.length];
                for (int i = 0; i < record.length; i++) {
                    BString name = (BString) fieldNames.get(i);
                    Object value = convert(record[i], fieldType(recordType, name.getValue()));
                    if (value instanceof ErrorValue) {
                        return IOUtils.createError($_init.$type$TypeMismatchError, "cannot convert '" + record[i]
                                + "' to the type of field '" + name.getValue() + "'");
                    }
                    entries[i] = new MappingInitialValueEntry.KeyValueEntry(name, value);
                }
                table.add(((TypedescValue) typedesc).instantiate(null, entries));
            }
            return table;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    private static Object next(RecordReader reader, String recordSeparator) throws IOException {
        String[] record = reader.read(recordSeparator);
        if (record == null) {
            return IOUtils.createError($_init.$type$EofError, "EoF when reading from the channel");
        }
        BString[] fields = new BString[record.length];
        for (int i = 0; i < record.length; i++) {
            fields[i] = StringUtils.fromString(record[i]);
        }
        return new ArrayValueImpl(fields);
    }

    /** The declared type of the record's field, or null when it has none (a rest field). */
    private static Type fieldType(Type recordType, String name) {
        if (recordType instanceof BRecordType record) {
            BField field = record.fields.get(name);
            return field == null ? null : field.type;
        }
        return null;
    }

    /** The text as a value of the type; an ErrorValue when it is not one. */
    private static Object convert(String text, Type type) {
        if (type instanceof BUnionType union) {
            if (text.isEmpty() && Arrays.asList(union.members).contains(PredefinedTypes.TYPE_NULL)) {
                return null;
            }
            for (Type member : union.members) {
                Object value = convert(text, member);
                if (member != PredefinedTypes.TYPE_NULL && !(value instanceof ErrorValue)) {
                    return value;
                }
            }
            return IOUtils.createError($_init.$type$TypeMismatchError, text);
        }
        int tag = type instanceof BType bType ? bType.tag : BType.STRING;
        try {
            switch (tag) {
                case BType.INT:
                    return Long.parseLong(text.trim());
                case BType.FLOAT:
                    return Double.parseDouble(text.trim());
                case BType.BOOLEAN:
                    if (text.trim().equalsIgnoreCase("true") || text.trim().equalsIgnoreCase("false")) {
                        return Boolean.parseBoolean(text.trim());
                    }
                    return IOUtils.createError($_init.$type$TypeMismatchError, text);
                case BType.NULL:
                    return text.isEmpty() ? null : IOUtils.createError($_init.$type$TypeMismatchError, text);
                default:
                    return StringUtils.fromString(text);
            }
        } catch (NumberFormatException e) {
            return IOUtils.createError($_init.$type$TypeMismatchError, text);
        }
    }

    /** {fs, rs, quoting}: "csv" is "," and "\n" with quoting, "tdf" is "\t" and "\n", else fs and rs as given. */
    private static Separators separators(BString fs, BString rs, BString format) {
        String fmt = format == null ? "" : format.getValue().toLowerCase();
        if (fmt.equals(CSV)) {
            return new Separators(",", "\n", true);
        }
        if (fmt.equals(TDF)) {
            return new Separators("\t", "\n", false);
        }
        return new Separators(fs.getValue(), rs.getValue(), false);
    }

    private static RecordReader reader(BObject recordChannel) throws IOException {
        Object reader = recordChannel.getNativeData(READER);
        if (reader == null) {
            throw new IOException("the record channel is not readable");
        }
        return (RecordReader) reader;
    }

    private static RecordWriter writer(BObject recordChannel) throws IOException {
        Object writer = recordChannel.getNativeData(WRITER);
        if (writer == null) {
            throw new IOException("the record channel is not writable");
        }
        return (RecordWriter) writer;
    }

    private record Separators(String fs, String rs, boolean quoting) {
    }

    /** Reads records from the character channel's reader; hasNext reads one ahead and keeps it. */
    private static final class RecordReader {
        private final BObject characterChannel;
        private final Separators separators;
        private String[] pending;

        RecordReader(BObject characterChannel, Separators separators) {
            this.characterChannel = characterChannel;
            this.separators = separators;
        }

        BufferedReader characterReader() throws IOException {
            return CharacterChannelUtils.reader(characterChannel);
        }

        boolean hasNext() throws IOException {
            if (pending == null) {
                pending = readRecord(separators.rs());
            }
            return pending != null;
        }

        /** The next record (rs null: the channel's own separator), or null at the end. */
        String[] read(String rs) throws IOException {
            if (pending != null) {
                String[] record = pending;
                pending = null;
                return record;
            }
            return readRecord(rs == null ? separators.rs() : rs);
        }

        /** Reads up to rs outside quotes; a record ending in "\r\n" loses the "\r" when rs is "\n". */
        private String[] readRecord(String rs) throws IOException {
            BufferedReader reader = characterReader();
            StringBuilder text = new StringBuilder();
            boolean quoted = false;
            int c;
            while ((c = reader.read()) != -1) {
                text.append((char) c);
                if (separators.quoting() && c == '"') {
                    quoted = !quoted;
                } else if (!quoted && !rs.isEmpty() && endsWith(text, rs)) {
                    text.setLength(text.length() - rs.length());
                    return split(trimReturn(text, rs));
                }
            }
            return text.length() == 0 ? null : split(trimReturn(text, rs));
        }

        private static boolean endsWith(StringBuilder text, String suffix) {
            int start = text.length() - suffix.length();
            return start >= 0 && text.indexOf(suffix, start) == start;
        }

        private static String trimReturn(StringBuilder text, String rs) {
            if (rs.equals("\n") && text.length() > 0 && text.charAt(text.length() - 1) == '\r') {
                text.setLength(text.length() - 1);
            }
            return text.toString();
        }

        private String[] split(String record) {
            String fs = separators.fs();
            if (!separators.quoting()) {
                return fs.isEmpty() ? new String[] {record} : record.split(Pattern.quote(fs), -1);
            }
            List<String> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean quoted = false;
            int i = 0;
            while (i < record.length()) {
                char c = record.charAt(i);
                if (quoted) {
                    if (c == '"' && i + 1 < record.length() && record.charAt(i + 1) == '"') {
                        field.append('"');
                        i += 2;
                        continue;
                    }
                    if (c == '"') {
                        quoted = false;
                    } else {
                        field.append(c);
                    }
                    i++;
                } else if (record.startsWith(fs, i)) {
                    fields.add(field.toString());
                    field.setLength(0);
                    i += fs.length();
                } else {
                    if (c == '"' && field.length() == 0) {
                        quoted = true;
                    } else {
                        field.append(c);
                    }
                    i++;
                }
            }
            fields.add(field.toString());
            return fields.toArray(new String[0]);
        }
    }

    /** Formats records for the character channel's writer. */
    private static final class RecordWriter {
        private final BObject characterChannel;
        private final Separators separators;

        RecordWriter(BObject characterChannel, Separators separators) {
            this.characterChannel = characterChannel;
            this.separators = separators;
        }

        Writer characterWriter() throws IOException {
            return CharacterChannelUtils.writer(characterChannel);
        }

        /** The fields joined by fs and ended by rs; in csv a field holding fs, a quote or a newline is quoted. */
        String format(BArray textRecord) {
            StringBuilder text = new StringBuilder();
            for (long i = 0; i < textRecord.size(); i++) {
                if (i > 0) {
                    text.append(separators.fs());
                }
                String field = ((BString) textRecord.get(i)).getValue();
                if (separators.quoting() && (field.contains(separators.fs()) || field.contains("\"")
                        || field.contains("\n") || field.contains("\r"))) {
                    field = "\"" + field.replace("\"", "\"\"") + "\"";
                }
                text.append(field);
            }
            return text.append(separators.rs()).toString();
        }
    }
}
