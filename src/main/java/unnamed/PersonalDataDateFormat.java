/*
 * Holds a year-month-day SimpleDateFormat in the default locale, created along with the object, so
 * each instance has its own formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PersonalDataDateFormat {
    public static final Companion Companion = new Companion();
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    private static String DATE_FORMAT = "yyyy-MM-dd";

    public static final class Companion {
        private Companion() {
        }
    }
}
