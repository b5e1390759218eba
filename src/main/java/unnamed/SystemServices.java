package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system services the app reaches from a Context.
 */
public final class SystemServices {
    private SystemServices() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
