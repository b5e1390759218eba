package unnamed;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

/**
 * A moment in milliseconds, read from and written as ISO-8601 text, whose day can be compared.
 */
public final class DayTimestamp {
    public final long millis;

    public DayTimestamp(long millis) {
        this.millis = millis;
    }

    public static DayTimestamp now() {
        return new DayTimestamp(System.currentTimeMillis());
    }

    public static DayTimestamp parse(String text) {
        return new DayTimestamp(ISODateTimeFormat.dateTimeParser().parseMillis(text));
    }

    /** The day of this moment in the device's time zone. */
    public LocalDate getDate() {
        return new LocalDate(millis);
    }

    @Override
    public String toString() {
        return ISODateTimeFormat.dateTime().print(millis);
    }
}
