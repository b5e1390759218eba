package unnamed;

import java.text.DateFormat;
import java.util.Comparator;
import java.util.Date;

/** What the cache viewer shows of a conversation: its last message's date and time, newest first. */
public final class ConversationsToCacheItemMapper {
    public final DateFormatter dateFormatter = new DateFormatter();

    /** The last message's date and time, in the device's locale. */
    public static final class DateFormatter {
        public final String formatDate(long timestamp) {
            return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(timestamp));
        }

        public final String formatTime(long timestamp) {
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
        }
    }

    /** Newest last message first. */
    public static final class ConversationComparator implements Comparator<Conversation> {
        @Override
        public int compare(Conversation first, Conversation second) {
            return Long.compare(second.getLastMessageTime(), first.getLastMessageTime());
        }
    }
}
