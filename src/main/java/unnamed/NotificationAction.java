package unnamed;

import android.app.PendingIntent;
import android.app.RemoteInput;

import java.util.ArrayList;
import java.util.List;

/**
 * A button of a notification: icon, title, the intent it sends, and any inputs it asks for.
 */
public final class NotificationAction implements NotificationBehavior {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;
    public final List<RemoteInput> remoteInputs = new ArrayList<>();

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    public final void addRemoteInput(RemoteInput remoteInput) {
        remoteInputs.add(remoteInput);
    }
}
