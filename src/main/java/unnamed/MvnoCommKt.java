/*
 * Turns a received message record into the display model for one notification, choosing the body
 * text from how many notifications are pending. A local helper class captures the message and
 * context and picks the body text. Its result goes into one constructor call with the other mapped
 * fields, and the channel and privacy values are converted by the channel mappers.
 */
package unnamed;

import android.content.Context;
import java.util.Arrays;

public final class MvnoCommKt {
    public static final MvnoComm toMvnoComm(final MvnoMessageDTO mvnoMessage, final Context context, int notificationCount, String defaultUrlToGoOnTap) {
        // Uses the counter text when more than one notification is pending
        final class FormattedTextFunction {
            public final String invoke(int notificationCount) {
                String str;
                // A count of 2 or more is formatted into a string resource, so 3 gives that
                // resource text with 3 filled in; a count of 1, 0 or below falls back to the
                // message's single text.
                if (notificationCount > 1) {
                    String string = context.getString(2131821512);
                    Object[] objArr = {Integer.valueOf(notificationCount)};
                    str = String.format(string, Arrays.copyOf(objArr, 1));
                } else {
                    str = mvnoMessage.singleText;
                }
                return str;
            }
        }

        FormattedTextFunction formattedText = new FormattedTextFunction();
        // A null action falls back to the default tap URL, and an empty subtitle or summary
        // becomes null, so the model gets either a non-empty string or null for those two.
        return new MvnoComm(mvnoMessage.id, mvnoMessage.title, formattedText.invoke(notificationCount), (mvnoMessage.action == null) ? defaultUrlToGoOnTap : mvnoMessage.action, (mvnoMessage.subtitle == null || mvnoMessage.subtitle.length() <= 0) ? null : mvnoMessage.subtitle, (mvnoMessage.summary == null || mvnoMessage.summary.length() <= 0) ? null : mvnoMessage.summary, NotificationChannelMappersKt.mapChannelDTOToChannelId(mvnoMessage.channelId), NotificationChannelMappersKt.mapPrivacyDTOToNotificationPrivacy(mvnoMessage.privacy));
    }
}
