/*
 * Contract for showing one chat notification; the returned promise reports completion or failure.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface NotificationShower {
    Promise<Void, Exception, Void> showNotification(ChatNotificationRequest request);
}
