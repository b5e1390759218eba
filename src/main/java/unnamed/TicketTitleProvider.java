/*
 * Builds a localized title from a ticket creation date string, using fixed strings for today and
 * yesterday and a formatted day, month name and year for any other date. get parses the string
 * with Joda-Time and tests its millisecond timestamp with RelativeDateUtils. It reads every text
 * through ResourceProvider.
 */
package unnamed;

import com.elrefen.messenger.R;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class TicketTitleProvider {
    private final RelativeDateUtils relativeDateUtils;
    private final ResourceProvider resourceProvider;

    public TicketTitleProvider(ResourceProvider resourceProvider, RelativeDateUtils relativeDateUtils) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(relativeDateUtils, "relativeDateUtils");
        this.resourceProvider = resourceProvider;
        this.relativeDateUtils = relativeDateUtils;
    }

    public final String get(String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // DateTime.parse expects an ISO 8601 string and throws IllegalArgumentException on any
        // other format. It keeps the offset given in the string, so the day, month and year read
        // below follow that offset and not the device zone.
        DateTime creationDate = DateTime.parse(date);
        Intrinsics.checkExpressionValueIsNotNull(creationDate, "creationDate");
        long timestamp = creationDate.getMillis();
        if (RelativeDateUtils.isToday(timestamp)) {
            String string = this.resourceProvider.getString(R.string.ticketing_support_ticket_creation_today);
            Intrinsics.checkExpressionValueIsNotNull(string, "resourceProvider.getStri\u2026rt_ticket_creation_today)");
            return string;
        }
        if (RelativeDateUtils.isYesterday(timestamp)) {
            String string2 = this.resourceProvider.getString(R.string.ticketing_support_ticket_creation_yesterday);
            Intrinsics.checkExpressionValueIsNotNull(string2, "resourceProvider.getStri\u2026icket_creation_yesterday)");
            return string2;
        }
        ResourceProvider resourceProvider = this.resourceProvider;
        int i = R.string.ticketing_ticket_creation_date_info;
        Object[] objArr = new Object[3];
        // The three format arguments are the day of month as an Integer, the month name as text in
        // the JVM default locale, and the year as an Integer.
        objArr[0] = creationDate.dayOfMonth().get();
        DateTime.Property monthOfYear = creationDate.monthOfYear();
        Intrinsics.checkExpressionValueIsNotNull(monthOfYear, "creationDate.monthOfYear()");
        objArr[1] = monthOfYear.getAsText();
        objArr[2] = creationDate.year().get();
        String string3 = resourceProvider.getString(i, objArr);
        Intrinsics.checkExpressionValueIsNotNull(string3, "resourceProvider.getStri\u2026).get()\n                )");
        return string3;
    }
}
