package unnamed;

import android.app.Notification;

/** What the session keeps while the app runs: the notification that waits until the screens are shown. */
public final class SessionStore {
    private Notification pendingNotification;

    public synchronized void setPendingNotification(Notification notification) {
        this.pendingNotification = notification;
    }
}
