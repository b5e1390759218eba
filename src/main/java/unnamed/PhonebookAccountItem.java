package unnamed;

import android.text.format.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import java.text.DateFormat;
import java.util.Date;

/**
 * List item for one phone book. Its id always comes from phoneBook.id.
 */
public class PhonebookAccountItem extends PhonebookItem {

    private final ResourceWrapper resources;
    private final LastUpdatedFormatter formatter;
    private final ValueAction<PhonebookAccountItem> clickListener;

    public final PhoneBook phoneBook;

    private static final Long ZERO_ID = 0L;

    public PhonebookAccountItem(final ResourceWrapper resources, final LastUpdatedFormatter formatter, final PhoneBook book,
                         final ValueAction<PhonebookAccountItem> onPhoneBookItemClickListener) {
        super(book.id);
        this.resources = resources;
        this.formatter = formatter;
        this.phoneBook = book;
        this.clickListener = onPhoneBookItemClickListener;
    }

    @Override
    public final int getId() {
        return phoneBook.id;
    }

    /**
     * phoneBook.name must be non-null; an empty name falls back to the generic label.
     */
    public String getName() {
        if (phoneBook.name.isEmpty()) {
            return resources.getString(R.string.phone_book);
        } else {
            return phoneBook.name;
        }
    }

    public boolean isLocal() {
        return phoneBook.isLocal();
    }

    public final boolean isSharedRemote() {
        return phoneBook.selected && !phoneBook.isLocal();
    }

    /**
     * An unselected local book shows the not-uploaded text and never a date. lastUpdated is in
     * seconds: 1500000000 becomes 1500000000000 ms.
     */
    public String getLastUpdatedText() {
        if (phoneBook.isLocal() && !phoneBook.selected || phoneBook.updateTimestamp == ZERO_ID) {
            return resources.getString(R.string.phone_book_not_uploaded);
        } else {
            final String template = resources.getString(R.string.last_uploaded);
            final long timestamp = phoneBook.updateTimestamp * 1000L;
            final DateTime updatedAt = new DateTime(timestamp);
            final DateTime now = new DateTime(System.currentTimeMillis());
            final String lastUpdated;
            // A daysBetween of 0 or less also covers timestamps later than now.
            if (DateTimeExtensions.daysBetween(updatedAt, now) <= 0) {
                // Same day: "now" within the first minute, a relative time span afterwards
                if (Minutes.minutesBetween(updatedAt.toLocalDateTime(), now.toLocalDateTime()).getMinutes() <= 0) {
                    lastUpdated = formatter.resourceProvider.getString(R.string.now);
                } else {
                    // The minimum resolution of 60000 ms keeps the relative text at whole minutes
                    // or coarser.
                    lastUpdated = DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), 60000L, 131072).toString();
                }
            } else if (DateTimeExtensions.daysBetween(updatedAt, now) == 1) {
                lastUpdated = formatter.resourceProvider.getString(2131820594);
            } else {
                // Style 1 is DateFormat.LONG, in the default locale.
                lastUpdated = DateFormat.getDateInstance(1).format(new Date(timestamp));
            }
            final Object[] params = {
                    lastUpdated,
            };
            return String.format(template, params);
        }
    }

    public final void onClick() {
        clickListener.execute(this);
    }

    /**
     * Equality needs both the id check in super and an equal phoneBook. Two items for the same
     * book therefore differ when, for example, only the selected flag changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        PhonebookAccountItem that = (PhonebookAccountItem) o;

        return phoneBook != null ? phoneBook.equals(that.phoneBook) : that.phoneBook == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (phoneBook != null ? phoneBook.hashCode() : 0);
        return result;
    }
}
