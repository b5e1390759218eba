/*
 * Formats timestamps and durations for display. Pattern formatting reuses one SimpleDateFormat per
 * pattern from formatCache, each given shared DateFormatSymbols whose short month and weekday
 * names come from app resources. Resource strings are kept in a 20-entry LRU cache, context is
 * reached through appComponent, and setInstance can replace the static instance.
 */
package unnamed;

import androidx.collection.LruCache;
import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public final class TimeFormatter {
    /**
     * Created at class initialization with a new Clock and whatever AppComponent.instance holds
     * then.
     */
    private static TimeFormatter INSTANCE = new TimeFormatter();

    @Deprecated
    public static TimeFormatter getInstance() {
        return INSTANCE;
    }

    @Deprecated
    public static void setInstance(TimeFormatter instance) {
        INSTANCE = instance;
    }

    private Clock timeProvider;
    public AppComponent appComponent;

    /**
     * Once 20 distinct resource ids are held, the least recently used one is evicted.
     */
    private final LruCache<Integer, String> stringCache;
    /**
     * Keyed by pattern text and never cleared, so each distinct pattern keeps one formatter.
     */
    public final Map<String, DateFormat> formatCache;
    /**
     * Built on first use, then shared by every formatter created afterwards.
     */
    public DateFormatSymbols dateFormatSymbols = null;
    /** The full month names of the album's month headers (AlbumPhotoPreviewAdapter sets them). */
    public DateFormatSymbols monthSymbols = null;

    public TimeFormatter(Clock clock, AppComponent appComponent) {
        this.timeProvider = clock;
        this.appComponent = appComponent;
        this.formatCache = new HashMap<String, DateFormat>();
        this.stringCache = new LruCache<Integer, String>(20);
    }

    private TimeFormatter() {
        this(new Clock(), AppComponent.instance);
    }

    public final String getRelativeDateString(long date) {
        DateTime now = new DateTime(System.currentTimeMillis());
        DateTime other = new DateTime(date);
        boolean sameDay = isSameDay(now.toLocalDate(), other.toLocalDate());
        boolean nearDay = isWithinOneDay(other.toLocalDate(), now.toLocalDate());

        // Gives the today label for the same day. Gives the time_tomorrow label (the chat's date
        // rows put it over yesterday's messages) when the date is exactly one day before today.
        // Otherwise gives weekday, day and short month, such as "Monday 3 Mar".
        return sameDay ? getString(R.string.time_today) : nearDay ? getString(R.string.time_tomorrow) : DateTimeFormat.forPattern("EEEE d MMM").print(date);
    }

    /**
     * daysBetween(a, b) counts whole days from a to b, so this holds only when b is exactly one
     * day after a; the caller passes the other date first.
     */
    private static boolean isWithinOneDay(LocalDate a, LocalDate b) {
        return Days.daysBetween(a, b).getDays() == 1;
    }

    public static boolean isSameDay(LocalDate day1, LocalDate day2) {
        return day1.equals(day2);
    }

    public final String formatTime(long timestamp) {
        // 24-hour clock without a leading zero on the hour: "9:05", "21:05".
        return formatWithPattern("H:mm", timestamp);
    }

    public final String formatWithPattern(String pattern, final long timestamp) {
        return getDateFormat(pattern).format(new Date(timestamp));
    }

    /**
     * A new SimpleDateFormat takes the default locale and time zone, and the cached instance keeps
     * them for later calls.
     */
    @SuppressLint({"SimpleDateFormat"})
    private DateFormat getDateFormat(String pattern) {
        if (!formatCache.containsKey(pattern)) {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            formatter.setDateFormatSymbols(getDateFormatSymbols());
            formatCache.put(pattern, formatter);
        }
        return formatCache.get(pattern);
    }

    private DateFormatSymbols getDateFormatSymbols() {
        if (dateFormatSymbols == null) {
            dateFormatSymbols = new DateFormatSymbols();
            // Months are upper-cased, weekdays kept; setShortWeekdays expects an array indexed by
            // Calendar.SUNDAY through Calendar.SATURDAY, so days_short must follow that layout.
            dateFormatSymbols.setShortMonths(toUpperCaseAll(appComponent.component.module.context.getResources().getStringArray(R.array.months_short)));
            dateFormatSymbols.setShortWeekdays(appComponent.component.module.context.getResources().getStringArray(R.array.days_short));
        }
        return dateFormatSymbols;
    }

    private static String[] toUpperCaseAll(String[] array) {
        List<String> newList = new ArrayList<>(array.length);
        for (String s : array) {
            newList.add(s.toUpperCase());
        }
        return newList.toArray(new String[newList.size()]);
    }

    public final String getString(int id) {
        // A miss loads the string and stores it; the second get then reads the entry back.
        if (stringCache.get(id) == null) {
            stringCache.put(id, appComponent.component.module.context.getString(id));
        }
        return stringCache.get(id);
    }

    /**
     * Negative input prints "0s". 125000 ms gives 2 minutes with 5000 ms left, so "2m 5s";
     * leftover milliseconds are dropped.
     */
    public static String formatMinutesSeconds(int millis) {
        int minutes = 0, seconds = 0;
        if (millis >= 0) {
            minutes = (int) (millis / 60000);
            seconds = (int) ((millis - minutes * 60000) / 1000);
        }
        if (minutes > 0) {
            return String.format("%dm %ds", minutes, seconds);
        } else {
            return String.format("%ds", seconds);
        }
    }

    /**
     * 3725000 ms gives 1 hour, then 2 minutes and 5 seconds, so "1h 2m 5s"; zero leading units are
     * left out.
     */
    public static String formatHoursMinutesSeconds(int millis) {
        int hours = 0, minutes = 0, seconds = 0;
        if (millis >= 0) {
            hours = (int) (millis / 3600000);
            int tempMinutes = (int) (millis - hours * 3600000);
            minutes = (int) (tempMinutes / 60000);
            seconds = (int) ((tempMinutes - minutes * 60000) / 1000);
        }
        if (hours > 0) {
            return String.format("%dh %dm %ds", hours, minutes, seconds);
        } else if (minutes > 0) {
            return String.format("%dm %ds", minutes, seconds);
        } else {
            return String.format("%ds", seconds);
        }
    }

    /**
     * The pattern gets minutes then seconds: "%d:%02d" with 65000 ms gives "1:05".
     */
    public static String formatMinutesSecondsWithPattern(int millis, String pattern) {
        int minutes = 0, seconds = 0;
        if (millis >= 0) {
            minutes = (int) (millis / 60000);
            seconds = (int) ((millis - minutes * 60000) / 1000);
        }
        return String.format(pattern, minutes, seconds);
    }

    /**
     * 3725000 ms gives "01:02:05"; hours above 99 print with more digits.
     */
    public static String formatClock(int millis) {
        int hours = (int) (millis / 3600000);
        int tempMinutes = (int) (millis - hours * 3600000);
        int minutes = (int) (tempMinutes / 60000);
        int seconds = (int) ((tempMinutes - minutes * 60000) / 1000);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Calendar.MONTH counts from 0, so March of year Y gives Y*100 + 2, and later months always
     * give larger keys.
     */
    public static Long toMonthKey(Calendar calendar) {
        return (long) calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH);
    }

    /**
     * Joda parses an ISO-8601 string; the result is whole seconds since the epoch, with
     * milliseconds dropped.
     */
    public static Long parseTimestamp(String timestamp) {
        return new DateTime(timestamp).getMillis() / 1000;
    }
}
