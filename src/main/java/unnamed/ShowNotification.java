package unnamed;

import androidx.core.app.NotificationCompat;

import com.elrefen.messenger.notifications.NotificationManager;

import kotlin.jvm.functions.Function0;

/**
 * Holds notification states and the framework wrapper together: posts a notification while the
 * user has notifications on (the builder is not even asked for otherwise).
 */
public final class ShowNotification {
  public final NotificationFlags notificationsStates;
  public final NotificationFrameworkWrapper notificationFrameworkWrapper;

  public ShowNotification(NotificationFlags notificationsStates,
      NotificationFrameworkWrapper notificationFrameworkWrapper) {
    this.notificationsStates = notificationsStates;
    this.notificationFrameworkWrapper = notificationFrameworkWrapper;
  }

  public final void invoke(NotificationManager.Category category, int id, Function0<NotificationCompat.Builder> builder) {
    if (Boolean.TRUE.equals(notificationsStates.getNotificationsEnabled())) {
      notificationFrameworkWrapper.show(category, id, builder.invoke().build());
    }
  }
}
