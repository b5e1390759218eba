/*
 * Creates a Notification on demand for a config that holds one.
 */
package unnamed;

import android.app.Notification;

public interface NotificationFactory {
    Notification create();
}
