/*
 * Sits between the app's notification model and the Android notification service: it posts built
 * notifications and turns the app's own channel values into platform channels. Posting goes
 * straight to the platform manager. Channel creation copies the id, importance and group id from
 * the domain channel and looks up a display name through the resource provider.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationFrameworkWrapper {

  public final NotificationManager notificationManager;
  private final ResourceProvider resourceProvider;

  public NotificationFrameworkWrapper(NotificationManager notificationManager,
      ResourceProvider resourceProvider) {
    this.notificationManager = notificationManager;
    this.resourceProvider = resourceProvider;
  }

  public void show(com.elrefen.messenger.notifications.NotificationManager.Category category, int id,
      Notification notification) {
    // The category's enum name is the tag, so a posted notification replaces another only when
    // both tag and id match; equal ids under different categories stay side by side.
    notificationManager.notify(category.name(), id, notification);
  }

  /**
   * Platform channel objects exist only from API level 26, so callers must reach this method only
   * on such devices.
   */
  @TargetApi(26)
  public NotificationChannel getAndroidNotificationChannel(
      com.elrefen.messenger.notifications.domain.NotificationChannel notificationChannel) {

    int importance = notificationChannel.getImportance();
    String name = getNameForChannel(notificationChannel);

    NotificationChannel channel =
        new NotificationChannel(notificationChannel.getId(), name, importance);
    // Only the group's id is copied onto the channel here; the group object itself is not created
    // in this method.
    channel.setGroup(notificationChannel.getNotificationChannelGroup().getId());
    return channel;
  }

  private String getNameForChannel(
      com.elrefen.messenger.notifications.domain.NotificationChannel channel) {
    switch (channel) {
      case MVNO:
        // Channel name formatted with the app name
        return resourceProvider.getString(2131821489,
            resourceProvider.getString(R.string.messenger_app_name));
      case CHAT_INDIVIDUAL:
        return resourceProvider.getString(R.string.notification_channel_chat_individual);
      case CHAT_GROUP:
        return resourceProvider.getString(R.string.notification_channel_chat_group);
      case TICKETING:
        return resourceProvider.getString(R.string.notification_channel_ticketing);
      case DEFAULT:
        return resourceProvider.getString(R.string.notification_channel_default);
      // Any channel value not listed above ends up here and throws, in the same way as a Kotlin
      // when expression with no matching branch.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
