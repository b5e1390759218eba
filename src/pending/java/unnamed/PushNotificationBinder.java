package unnamed;

import android.app.PendingIntent;
import androidx.collection.SparseArrayCompat;
import androidx.core.app.NotificationCompat;

import com.elrefen.core.push.PushNotification;


@Metadata(mv = {1, 1, 13}, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0002R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/elrefen/core/push/PushNotificationBinder;", "", "notificationResourcesProvider", "Lcom/elrefen/messenger/notifications/interactivenotifications/messenger/NotificationResourcesProvider;", "notificationBuilderProvider", "Lcom/elrefen/messenger/notifications/domain/NotificationBuilderProvider;", "(Lcom/elrefen/messenger/notifications/interactivenotifications/messenger/NotificationResourcesProvider;Lcom/elrefen/messenger/notifications/domain/NotificationBuilderProvider;)V", "PRIORITIES", "Landroidx/collection/SparseArrayCompat;", "", "bind", "Landroidx/core/app/NotificationCompat$Builder;", "notification", "Lcom/elrefen/core/push/PushNotification;", "generatePrioritiesArray", "app_exampleARAllsdkRelease"})
public final class PushNotificationBinder {
    private final NotificationResourcesProvider notificationResourcesProvider;
    private final NotificationBuilderProvider notificationBuilderProvider;
    private final SparseArrayCompat<Integer> priorities;
    
    public PushNotificationBinder(NotificationResourcesProvider notificationResourcesProvider,
    NotificationBuilderProvider notificationBuilderProvider) {
        super();
        this.notificationResourcesProvider = notificationResourcesProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.priorities = new PriorityArray();
    }
    
    public final NotificationCompat.Builder bind(PushNotification notification) {
        notification.bound = true;
        NotificationCompat.Builder builder = notificationBuilderProvider.getBuilder(
                NotificationChannelType.fromId(notification.getChannelId()));
        NotificationCompat.Builder configuredBuilder = builder
                .setSmallIcon(NotificationResourcesProvider.getIconResource(notification.getIcon()))
                .setWhen(notification.getTimestamp());
        // Unknown push priorities fall back to 0.
        Integer priority = priorities.get(notification.getPriority());
        configuredBuilder.setPriority(priority == null ? 0 : priority).setAutoCancel(true).setContentTitle(notification.getTitle())
                .setContentText(notification.getMessage()).setContentIntent(notification.getPendingIntent());
        PendingIntent intent = notification.getPendingIntent();
        if (intent != null) {
            builder.setContentIntent(intent);
        }
        if (notification.hasTicker()) {
            builder.setTicker(notification.getTitle());
        }
        return builder;
    }
}
