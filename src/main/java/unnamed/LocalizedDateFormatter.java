/*
 * Turns day strings into display text: each method parses its input with DayTimestamp.parse, takes
 * the millis and formats them with a new SimpleDateFormat. The pattern is either fixed or read
 * from app resources. Every format gets one shared DateFormatSymbols whose short month and weekday
 * names come from resource arrays; it is built on first use and reused afterwards. The
 * graph-specific methods only delegate to the generic ones.
 */
package unnamed;

import com.annimon.stream.function.Function;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LocalizedDateFormatter {

    private DateFormatSymbols dateFormatSymbols = null;
    public final Context context;
    private final Clock timeProvider;

    public LocalizedDateFormatter(final Context context, final Clock timeProvider) {
        this.context = context;
        this.timeProvider = timeProvider;
    }

    public final String formatTimestamp(final String s) {
        return this.createDateFormat(this.context.getResources().getString(R.string.timestamp_format)).format(new Date(DayTimestamp.parse(s).millis));
    }

    public final String formatShortDate(final String s) {
        // In SimpleDateFormat a doubled quote prints a single apostrophe, so the two-digit year is
        // shown after an apostrophe.
        return this.formatWithPattern(s, "dd MMM ''yy");
    }

    public final String formatShortYearDate(final String s) {
        // A single M prints the month number with one or two digits, while dd always pads the day
        // to two.
        return this.formatWithPattern(s, "dd/M/yy");
    }

    public final String formatFullYearDate(final String s) {
        return this.formatWithPattern(s, "dd/MM/yyyy");
    }

    /** A graph's period (from, to): the day with its full year. */
    public final String formatDate(final String s) {
        return this.formatFullYearDate(s);
    }

    /** A graph's day, as the app's day-and-month pattern shows it. */
    public final String formatDayAndMonth(final String s) {
        return this.formatWithPattern(s, this.context.getResources().getString(R.string.date_day_month));
    }

    /** The day a circular graph's bundle expires. */
    public final String formatExpirationDate(final String s) {
        return this.formatDayAndMonth(s);
    }

    /** The day a circular graph's bundle renews. */
    public final String formatRenewDate(final String s) {
        return this.formatDayAndMonth(s);
    }

    private String formatWithPattern(String facturationDate, final String s) {
        String s2 = "";
        // When StringUtils2.isNotEmpty rejects the input, "" is returned without parsing.
        if (StringUtils2.isNotEmpty(facturationDate)) {
            s2 = this.createDateFormat(s).format(new Date(DayTimestamp.parse(facturationDate).millis));
        }
        return s2;
    }

    @SuppressLint({"SimpleDateFormat"})
    public final DateFormat createDateFormat(final String pattern) {
        final SimpleDateFormat dateFormat;
        (dateFormat = new SimpleDateFormat(pattern)).setDateFormatSymbols(this.localizedSymbols());
        return dateFormat;
    }

    private DateFormatSymbols localizedSymbols() {
        // The symbols are built only once, so resource arrays are read on the first format and not
        // again.
        if (this.dateFormatSymbols == null) {
            (this.dateFormatSymbols = new DateFormatSymbols()).setShortMonths(this.context.getResources().getStringArray(R.array.months_short));
            this.dateFormatSymbols.setShortWeekdays(this.context.getResources().getStringArray(R.array.days_short));
        }
        return this.dateFormatSymbols;
    }

}
