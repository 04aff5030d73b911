/*
 * Exercises the time module's functions, with each call on its own strand through
 * Strands.schedule. Unlike Strands.run, schedule runs no module init, so initModule runs this
 * module's init and start once before any test. Times are built with create and read back through
 * the format, string and getter functions. Expected failures must come back as TimeError values,
 * because schedule rethrows a panic.
 */
package ballerina.time._1_0_5;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static ballerina.io._0_5_4.Strands.schedule;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the time module's functions through timelib on scheduled strands.
 */
class TimeModuleTest {

    private static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** createTime with every flag false; returns a Time record or a TimeError. */
    private static Object create(long y, long mo, long d, long h, long mi, long sec, long ms, String zone) {
        // Each argument is followed by a false flag. The result is returned uncast, so tests can
        // also check it for errors.
        return schedule(st -> timelib.createTime(st, y, false, mo, false, d, false, h, false, mi, false, sec, false,
                ms, false, s(zone), false));
    }

    private static void assertTimeError(Object value) {
        assertInstanceOf(ErrorValue.class, value);
        // Being an ErrorValue is not enough: the value must also belong to the module's TimeError
        // type.
        assertTrue(TypeChecker.checkIsType(value, $_init.$type$TimeError));
    }

    private static String text(Object value) {
        // A ClassCastException here means the call gave an error instead of a string.
        return ((BString) value).getValue();
    }

    @BeforeAll
    static void initModule() {
        assertNull(schedule($_init::$gen$$0046$0060init$0062));
        assertNull(schedule($_init::$gen$$0046$0060start$0062));
        assertTrue($_init.$moduleStarted);
    }

    @Test
    void currentTimeAndNanoTime() {
        long before = System.currentTimeMillis();
        // The epoch must fall between the two clock readings taken around the call.
        MapValue now = (MapValue) schedule(timelib::currentTime);
        long epoch = (Long) now.get(s("time"));
        assertTrue(epoch >= before && epoch <= System.currentTimeMillis());
        assertTrue(TypeChecker.checkIsType(now, $_init.$type$Time));
        MapValue zone = (MapValue) now.get(s("zone"));
        // currentTime's zone must be the JVM's default zone.
        assertEquals(java.time.ZoneId.systemDefault().getId(), text(zone.get(s("id"))));
        long n1 = (Long) schedule(timelib::nanoTime);
        long n2 = (Long) schedule(timelib::nanoTime);
        assertTrue(n2 >= n1);
    }

    @Test
    void createTimeFromFieldsAndZone() {
        MapValue t = (MapValue) create(2021, 3, 4, 10, 15, 30, 123, "Asia/Kolkata");
        assertEquals(1614833130123L, t.get(s("time")));
        MapValue zone = (MapValue) t.get(s("zone"));
        assertEquals("Asia/Kolkata", text(zone.get(s("id"))));
        // Kolkata is five and a half hours ahead of UTC: 5 × 3600 + 30 × 60 = 19800 seconds.
        assertEquals(19800L, zone.get(s("offset")));
        // An out-of-range month and an unknown zone id both give a TimeError value, not a panic.
        assertTimeError(create(2021, 13, 1, 0, 0, 0, 0, "UTC"));
        assertTimeError(create(2021, 1, 1, 0, 0, 0, 0, "Nowhere/Atlantis"));
    }

    @Test
    void parseWithPattern() {
        MapValue t = (MapValue) schedule(st -> timelib.parse(st, s("2021-03-04 10:15"), false,
                s("yyyy-MM-dd HH:mm"), false));
        // With no zone in the pattern, the result's zone id is Z.
        assertEquals(1614852900000L, t.get(s("time")));
        assertEquals("Z", text(((MapValue) t.get(s("zone"))).get(s("id"))));
        MapValue d = (MapValue) schedule(st -> timelib.parse(st, s("04/03/2021 +0530"), false,
                s("dd/MM/yyyy Z"), false));
        // The date has no time of day, so it shows as midnight, and the +0530 in the text becomes
        // the +05:30 offset.
        assertEquals("2021-03-04T00:00:00+05:30", text(schedule(st -> timelib.toString(st, d, false))));
        assertTimeError(schedule(st -> timelib.parse(st, s("March 4th"), false, s("yyyy-MM-dd"), false)));
    }

    @Test
    void formatAndToString() {
        MapValue t = (MapValue) create(2021, 3, 4, 10, 15, 30, 123, "+05:30");
        assertEquals("04.03.2021 10:15:30.123", text(schedule(st -> timelib.format(st, t, false,
                s("dd.MM.yyyy HH:mm:ss.SSS"), false))));
        // toString gives the milliseconds as a fraction and the zone as its offset.
        assertEquals("2021-03-04T10:15:30.123+05:30", text(schedule(st -> timelib.toString(st, t, false))));
        // An unmatched { in the pattern makes format return a TimeError.
        assertTimeError(schedule(st -> timelib.format(st, t, false, s("yyyy-MM-dd {"), false)));
    }

    @Test
    void fieldGetters() {
        MapValue t = (MapValue) create(2021, 3, 4, 10, 15, 30, 123, "Europe/Paris");
        long[] fields = {
                (Long) schedule(st -> timelib.getYear(st, t, false)), (Long) schedule(st -> timelib.getMonth(st, t, false)),
                (Long) schedule(st -> timelib.getDay(st, t, false)), (Long) schedule(st -> timelib.getHour(st, t, false)),
                (Long) schedule(st -> timelib.getMinute(st, t, false)), (Long) schedule(st -> timelib.getSecond(st, t, false)),
                (Long) schedule(st -> timelib.getMilliSecond(st, t, false))};
        // The getters read the fields in the record's own zone, so they give back exactly what
        // create was given.
        assertArrayEquals(new long[]{2021, 3, 4, 10, 15, 30, 123}, fields);
        assertEquals("THURSDAY", text(schedule(st -> timelib.getWeekday(st, t, false))));
        ArrayValue date = (ArrayValue) schedule(st -> timelib.getDate(st, t, false));
        ArrayValue time = (ArrayValue) schedule(st -> timelib.getTime(st, t, false));
        // getDate gives year, month and day, and getTime gives hour, minute, second and
        // millisecond, as int arrays.
        assertArrayEquals(new long[]{2021, 3, 4}, new long[]{date.getInt(0), date.getInt(1), date.getInt(2)});
        assertArrayEquals(new long[]{10, 15, 30, 123},
                new long[]{time.getInt(0), time.getInt(1), time.getInt(2), time.getInt(3)});
    }

    @Test
    void addAndSubtractDurationAcrossMonthEnd() {
        MapValue jan31 = (MapValue) create(2021, 1, 31, 23, 0, 0, 0, "UTC");
        // The amounts run years, months, days, hours, minutes, seconds, milliseconds. 23:00 on 31
        // January plus 1 h 30 min 500 ms crosses into 00:30:00.5 on 1 February.
        MapValue later = (MapValue) schedule(st -> timelib.addDuration(st, jan31, false, 0, false, 0, false, 0, false,
                1, false, 30, false, 0, false, 500, false));
        assertEquals("2021-02-01T00:30:00.5Z", text(schedule(st -> timelib.toString(st, later, false))));
        MapValue mar1 = (MapValue) create(2021, 3, 1, 0, 0, 0, 0, "UTC");
        MapValue earlier = (MapValue) schedule(st -> timelib.subtractDuration(st, mar1, false, 0, false, 0, false,
                1, false, 0, false, 0, false, 0, false, 0, false));
        // 2021 is not a leap year, so one day before 1 March is 28 February.
        assertEquals("2021-02-28T00:00:00Z", text(schedule(st -> timelib.toString(st, earlier, false))));
    }

    @Test
    void toTimeZone() {
        MapValue t = (MapValue) create(2021, 3, 4, 10, 0, 0, 0, "UTC");
        MapValue tokyo = (MapValue) schedule(st -> timelib.toTimeZone(st, t, false, s("Asia/Tokyo"), false));
        // toTimeZone keeps the instant and changes only the zone: 10:00 UTC is 19:00 in Tokyo,
        // nine hours or 32400 seconds ahead.
        assertEquals(t.get(s("time")), tokyo.get(s("time")));
        assertEquals(19L, schedule(st -> timelib.getHour(st, tokyo, false)));
        assertEquals(32400L, ((MapValue) tokyo.get(s("zone"))).get(s("offset")));
        assertTimeError(schedule(st -> timelib.toTimeZone(st, t, false, s("Mars/Olympus"), false)));
    }
}
