/*
 * Stand-in for the native helper that the time module was compiled against. It computes with
 * java.time and returns runtime values: BString for strings, Time/TimeZone records made through
 * the time module's value creator, TimeError values (returned, not thrown) and int tuples.
 */
package org.ballerinalang.stdlib.time.nativeimpl;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;

/**
 * Time record: {time: epoch milliseconds, zone: TimeZone}; TimeZone record: {id, offset in
 * seconds}.
 */
public class ExternMethods {

    private static final BString TIME = StringUtils.fromString("time");
    private static final BString ZONE = StringUtils.fromString("zone");
    private static final BString ID = StringUtils.fromString("id");
    private static final BString OFFSET = StringUtils.fromString("offset");

    private ExternMethods() {
    }

    public static BString toTimeString(BMap time) {
        return StringUtils.fromString(toZoned(time).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    public static Object format(BMap time, BString pattern) {
        try {
            return StringUtils.fromString(toZoned(time).format(DateTimeFormatter.ofPattern(pattern.getValue())));
        } catch (IllegalArgumentException | DateTimeException e) {
            return timeError("invalid pattern '" + pattern.getValue() + "': " + e.getMessage());
        }
    }

    public static long getYear(BMap time) {
        return toZoned(time).getYear();
    }

    public static long getMonth(BMap time) {
        return toZoned(time).getMonthValue();
    }

    public static long getDay(BMap time) {
        return toZoned(time).getDayOfMonth();
    }

    public static BString getWeekday(BMap time) {
        return StringUtils.fromString(toZoned(time).getDayOfWeek().name());
    }

    public static long getHour(BMap time) {
        return toZoned(time).getHour();
    }

    public static long getMinute(BMap time) {
        return toZoned(time).getMinute();
    }

    public static long getSecond(BMap time) {
        return toZoned(time).getSecond();
    }

    public static long getMilliSecond(BMap time) {
        return toZoned(time).getNano() / 1_000_000;
    }

    public static BArray getDate(BMap time) {
        ZonedDateTime zdt = toZoned(time);
        return new ArrayValueImpl(new long[]{zdt.getYear(), zdt.getMonthValue(), zdt.getDayOfMonth()});
    }

    public static BArray getTime(BMap time) {
        ZonedDateTime zdt = toZoned(time);
        return new ArrayValueImpl(new long[]{zdt.getHour(), zdt.getMinute(), zdt.getSecond(),
                zdt.getNano() / 1_000_000});
    }

    public static BMap addDuration(BMap time, long years, long months, long days, long hours, long minutes,
                                   long seconds, long milliSeconds) {
        ZonedDateTime zdt = toZoned(time).plusYears(years).plusMonths(months).plusDays(days).plusHours(hours)
                .plusMinutes(minutes).plusSeconds(seconds).plus(milliSeconds, ChronoUnit.MILLIS);
        return createTimeRecord(zdt);
    }

    public static BMap subtractDuration(BMap time, long years, long months, long days, long hours, long minutes,
                                        long seconds, long milliSeconds) {
        ZonedDateTime zdt = toZoned(time).minusYears(years).minusMonths(months).minusDays(days).minusHours(hours)
                .minusMinutes(minutes).minusSeconds(seconds).minus(milliSeconds, ChronoUnit.MILLIS);
        return createTimeRecord(zdt);
    }

    public static Object toTimeZone(BMap time, BString zoneId) {
        try {
            return createTimeRecord(toZoned(time).withZoneSameInstant(ZoneId.of(zoneId.getValue())));
        } catch (DateTimeException e) {
            return timeError("invalid timezone id '" + zoneId.getValue() + "': " + e.getMessage());
        }
    }

    public static BMap currentTime() {
        return createTimeRecord(ZonedDateTime.now(ZoneId.systemDefault()));
    }

    public static Object createTime(long year, long month, long date, long hour, long minute, long second,
                                    long milliSecond, BString zoneId) {
        ZoneId zone;
        try {
            zone = ZoneId.of(zoneId.getValue());
        } catch (DateTimeException e) {
            return timeError("invalid timezone id '" + zoneId.getValue() + "': " + e.getMessage());
        }
        try {
            return createTimeRecord(ZonedDateTime.of(Math.toIntExact(year), Math.toIntExact(month),
                    Math.toIntExact(date), Math.toIntExact(hour), Math.toIntExact(minute),
                    Math.toIntExact(second), Math.toIntExact(Math.multiplyExact(milliSecond, 1_000_000L)), zone));
        } catch (DateTimeException | ArithmeticException e) {
            return timeError("invalid date/time: " + e.getMessage());
        }
    }

    /**
     * Text without a zone is taken as UTC; text without a time of day as the start of the day.
     */
    public static Object parse(BString text, BString pattern) {
        DateTimeFormatter formatter;
        try {
            formatter = DateTimeFormatter.ofPattern(pattern.getValue());
        } catch (IllegalArgumentException e) {
            return timeError("invalid pattern '" + pattern.getValue() + "': " + e.getMessage());
        }
        try {
            TemporalAccessor parsed = formatter.parse(text.getValue());
            LocalDate date = parsed.query(TemporalQueries.localDate());
            if (date == null) {
                return timeError("parse failed: '" + text.getValue() + "' has no date");
            }
            LocalTime timeOfDay = parsed.query(TemporalQueries.localTime());
            ZoneId zone = parsed.query(TemporalQueries.zone());
            return createTimeRecord(ZonedDateTime.of(date, timeOfDay == null ? LocalTime.MIDNIGHT : timeOfDay,
                    zone == null ? ZoneOffset.UTC : zone));
        } catch (DateTimeException e) {
            return timeError("parse failed: " + e.getMessage());
        }
    }

    // Reads a Time record as a ZonedDateTime. A zone without an id falls back to its offset.
    private static ZonedDateTime toZoned(BMap time) {
        long epochMillis = ((Number) time.get(TIME)).longValue();
        BMap zone = (BMap) time.get(ZONE);
        BString id = (BString) zone.get(ID);
        ZoneId zoneId = id == null || id.getValue().isEmpty()
                ? ZoneOffset.ofTotalSeconds(Math.toIntExact(((Number) zone.get(OFFSET)).longValue()))
                : ZoneId.of(id.getValue());
        return Instant.ofEpochMilli(epochMillis).atZone(zoneId);
    }

    private static BMap createTimeRecord(ZonedDateTime zdt) {
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "time", "1.0.5");
        BMap zone = creator.createRecordValue("TimeZone");
        zone.put(ID, StringUtils.fromString(zdt.getZone().getId()));
        zone.put(OFFSET, (long) zdt.getOffset().getTotalSeconds());
        BMap time = creator.createRecordValue("Time");
        time.put(TIME, zdt.toInstant().toEpochMilli());
        time.put(ZONE, zone);
        return time;
    }

    private static ErrorValue timeError(String message) {
        return new ErrorValue(ballerina.time._1_0_5.$_init.$type$TimeError, StringUtils.fromString(message), null,
                null);
    }
}
