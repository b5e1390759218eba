/*
 * Builds the summary text and the message lines for a chat notification from its message group. A
 * single message is shown formatted in full. Several messages are summarised by counting them by
 * type with a NotificationCounter and choosing plural resource strings by count. Message lines
 * keep only the newest few, and group chats prefix each line with the message title.
 */
package unnamed;

import android.content.res.Resources;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage.Type;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

final class ChatNotificationTextProvider {
    /**
     * A provider rather than one counter, so each summary can take a counter of its own from
     * get().
     */
    private Provider<NotificationCounter> counterProvider;
    private final Resources resources;

    ChatNotificationTextProvider(Resources resources, Provider<NotificationCounter> provider) {
        this.resources = resources;
        this.counterProvider = provider;
    }

    public final String getNotificationText(ChatNotification chatNotification) {
        // Exactly one message shows its own formatted text; any other count goes on to the
        // summary.
        if (chatNotification.getCount() == 1) {
            return formatMessage(chatNotification.messageGroup.getFirst(), chatNotification.conversationId.isGroup());
        }
        MessageGroup messageGroup = chatNotification.messageGroup;
        NotificationCounter notificationCounter = (NotificationCounter) this.counterProvider.get();
        // countMessages resets the counter, so the results below describe only this group.
        notificationCounter.countMessages(messageGroup.copyMessages());
        String str = "";
        // Mixed types: non-zero parts are joined in a fixed order (voicemail, missed call, then
        // text), separated by ", ". For example, TEXT, PHOTO and MISSEDCALL give no voicemail
        // part, the missed-call phrase for 1, then ", " and the text phrase for 2.
        if (notificationCounter.hasMultipleTypes()) {
            if (notificationCounter.getVoicemailCount() > 0) {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.append(getQuantityText(2131689496, notificationCounter.getVoicemailCount()));
                str = stringBuilder.toString();
            }
            if (notificationCounter.getMissedCallCount() > 0) {
                // A separator goes only between parts, never at the start.
                if (str.length() > 0) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(str);
                    stringBuilder2.append(", ");
                    str = stringBuilder2.toString();
                }
                StringBuilder stringBuilder3 = new StringBuilder(str);
                stringBuilder3.append(getQuantityText(2131689490, notificationCounter.getMissedCallCount()));
                str = stringBuilder3.toString();
            }
            // The text count covers every type except missed calls and voicemails, so photos or
            // videos in a mixed group are counted under the text phrase.
            if (notificationCounter.getTextCount() <= 0) {
                return str;
            }
            if (str.length() > 0) {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append(str);
                stringBuilder4.append(", ");
                str = stringBuilder4.toString();
            }
            StringBuilder stringBuilder5 = new StringBuilder(str);
            stringBuilder5.append(getQuantityText(2131689488, notificationCounter.getTextCount()));
            return stringBuilder5.toString();
        }
        // Single type: the map holds one key, so its first key is the only type and its count is
        // the full total. For example, three photos give the photo-case plural for 3.
        Type firstType = notificationCounter.getFirstType();
        int typeCount = notificationCounter.getTypeCount(firstType);
        int i;
        switch (firstType) {
            case TEXT:
                i = 2131689488;
                break;
            case PHOTO:
                i = 2131689491;
                break;
            case PTT:
                i = 2131689492;
                break;
            case VOICEMAIL:
                i = 2131689496;
                break;
            case MISSEDCALL:
                i = 2131689490;
                break;
            case GIF:
                i = 2131689489;
                break;
            case VIDEO:
                i = 2131689495;
                break;
            case SOUND_STICKER:
                i = 2131689494;
                break;
            // Types without a plural of their own are logged and fall back to the resource used
            // for text.
            default:
                Logger.w("ChatMessageBodyProvider", "Unknown type " + firstType);
                i = 2131689488;
                break;
        }
        return getQuantityText(i, typeCount);
    }

    private String getQuantityText(int i, int i2) {
        // The count both picks the plural form and fills the format argument, so the number
        // appears in the text.
        return this.resources.getQuantityString(i, i2, new Object[]{Integer.valueOf(i2)});
    }

    /**
     * Returns lines for the newest messages, oldest first. Above six messages a "[...]" marker
     * comes first, followed by the last five. Six or fewer are all shown, because the start index
     * is clamped at 0. For example, a count of 9 gives a start of 9 - 5 = 4, so the marker is
     * followed by indexes 4 to 8.
     */
    final List<String> getMessageLines(ChatNotification chatNotification) {
        int i;
        List arrayList = new ArrayList(5);
        if (chatNotification.getCount() > 6) {
            arrayList.add("[...]");
            i = 5;
        } else {
            // Six messages fit in full, since a marker plus five would take the same six lines and
            // hide one message.
            i = chatNotification.getCount() == 6 ? 6 : 5;
        }
        for (int max = Math.max(0, chatNotification.getCount() - i); max < chatNotification.getCount(); max++) {
            Optional message = chatNotification.getMessage(max);
            // Absent messages are skipped, so fewer lines than the count can come back.
            if (message.isPresent()) {
                arrayList.add(formatMessage((ChatNotificationMessage) message.get(), chatNotification.conversationId.isGroup()));
            }
        }
        return arrayList;
    }

    /**
     * Formats one message. z marks a group chat, where the line becomes the message title, ": "
     * and the text.
     */
    private String formatMessage(ChatNotificationMessage chatNotificationMessage, boolean z) {
        String photoText;
        // Some message types show a fixed label instead of the message body
        switch (chatNotificationMessage.type.ordinal()) {
            // Cases match on the enum ordinal, so reordering the Type constants changes which
            // label each type gets.
            case 7:
                photoText = this.resources.getString(2131821497);
                break;
            case 0:
                photoText = this.resources.getString(2131821507);
                break;
            case 1:
                photoText = this.resources.getString(2131821508);
                break;
            case 6:
                photoText = this.resources.getString(2131821510);
                break;
            case 2:
                photoText = this.resources.getString(2131821518);
                break;
            case 3:
                photoText = this.resources.getString(2131821517);
                break;
            default:
                // All other types show the message body as it is.
                photoText = chatNotificationMessage.body;
                break;
        }
        if (!z) {
            return photoText;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(chatNotificationMessage.title);
        stringBuilder.append(": ");
        stringBuilder.append(photoText);
        return stringBuilder.toString();
    }
}
