package unnamed;

import android.app.Notification;

import androidx.annotation.RestrictTo;

@RestrictTo
public interface NotificationBuilderProvider {
  Notification.Builder createNotificationBuilder();
}
