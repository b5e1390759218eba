/*
 * Supplies a Notification.Builder; the annotation restricts use to the library group.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface NotificationBuilderProvider {
  Notification.Builder createNotificationBuilder();
}
