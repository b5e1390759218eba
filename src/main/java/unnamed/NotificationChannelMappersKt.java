package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;

/**
 * A pushed message's channel and lock screen privacy, as the server names them, to the app's: a channel by
 * its id, a privacy by its name; one the app doesn't know goes on the default channel, privately (the
 * system's own default visibility).
 */
public final class NotificationChannelMappersKt {
    private NotificationChannelMappersKt() {
    }

    public static NotificationChannel mapChannelDTOToChannelId(String channelId) {
        for (NotificationChannel channel : NotificationChannel.values()) {
            if (channel.getId().equals(channelId)) {
                return channel;
            }
        }
        return NotificationChannel.DEFAULT;
    }

    public static NotificationPrivacy mapPrivacyDTOToNotificationPrivacy(String privacy) {
        for (NotificationPrivacy value : NotificationPrivacy.values()) {
            if (value.name().equalsIgnoreCase(privacy)) {
                return value;
            }
        }
        return NotificationPrivacy.PRIVATE;
    }
}
