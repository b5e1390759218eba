package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;

/**
 * A message of the operator to show as a notification: its token (confirmed back to the server), its
 * title and text, the link a tap opens, an optional picture and summary, and the channel and lock
 * screen visibility it is shown with.
 */
public final class MvnoComm {
    public final String token;
    public final String title;
    public final String subtitle;
    public final String deepLinkUrl;
    public final String imageUrl;
    public final String summary;
    public final NotificationChannel channel;
    public final NotificationPrivacy visibilityLevel;

    public MvnoComm(String token, String title, String subtitle, String deepLinkUrl, String imageUrl, String summary,
            NotificationChannel channel, NotificationPrivacy visibilityLevel) {
        this.token = token;
        this.title = title;
        this.subtitle = subtitle;
        this.deepLinkUrl = deepLinkUrl;
        this.imageUrl = imageUrl;
        this.summary = summary;
        this.channel = channel;
        this.visibilityLevel = visibilityLevel;
    }

    @Override
    public String toString() {
        return "MvnoComm(token=" + token + ", title=" + title + ", deepLinkUrl=" + deepLinkUrl + ")";
    }
}
