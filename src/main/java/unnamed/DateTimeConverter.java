/*
 * Converts between ISO-8601 timestamp strings and epoch milliseconds, and orders timestamps at
 * microsecond precision. Parsing goes through parseDate, which falls back to the current time on
 * bad input. Formatting always writes UTC with three fixed zero digits after the milliseconds.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Date;

public final class DateTimeConverter {

    /**
     * Any parse failure is logged and replaced by the current time, so callers get no exception
     * but may get a wrong instant.
     */
    private static Date parseDate(String date) {
        Date result;
        try {
            DateTime parsed = DateTime.parse(date, ISODateTimeFormat.dateTimeParser());
            result = new Date(parsed.getMillis());
        } catch (Exception e) {
            result = new Date();
            LogFacade.error("DateUtils", "There was a problem parsing date " + date + ", returning " +
                    "current date instead (" + result + ").");
        }
        return result;
    }

    public static Long toMillis(String millis) {
        return (millis == null) ? null : parseDate(millis).getTime();
    }

    /**
     * Example: a fraction .123456Z parses to millis ending in 123, and the substring yields 456,
     * giving millis*1000+456. The input must not be null and must end in one character after at
     * least three digits.
     */
    private static Long toMicros(String beetleTimestamp) {
        Long ms = toMillis(beetleTimestamp);
        // The three digits before the trailing character hold the microseconds
        String microsString =
                beetleTimestamp.substring(beetleTimestamp.length() - 4, beetleTimestamp.length() - 1);
        Long micross = Long.valueOf(microsString);
        return (ms * 1000) + micross;
    }

    private static String formatDate(Date dateTime) {
        // Milliseconds print as three digits followed by the literal 000 and Z, so strings written
        // here add zero extra microseconds in toMicros.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'").withZone(DateTimeZone.UTC).print(dateTime.getTime());
    }

    public static String formatMillis(Long millis) {
        return (millis == null) ? null : formatDate(new Date(millis));
    }

    /**
     * Negative, zero or positive as the first timestamp's microsecond value is below, equal to or
     * above the second's.
     */
    public static int compareTimestamps(String lastChangeOne, String lastChangeTwo) {
        Long oneMicros = toMicros(lastChangeOne);
        Long twoMicros = toMicros(lastChangeTwo);
        return oneMicros.compareTo(twoMicros);
    }
}
