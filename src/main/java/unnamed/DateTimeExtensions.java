package unnamed;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Date arithmetic on joda-time's DateTime.
 */
public final class DateTimeExtensions {
    private DateTimeExtensions() {
    }

    /** Calendar days from one moment's date to the other's: 1 for yesterday, 0 for today, negative for later dates. */
    public static int daysBetween(DateTime from, DateTime to) {
        return Days.daysBetween(from.toLocalDate(), to.toLocalDate()).getDays();
    }
}
