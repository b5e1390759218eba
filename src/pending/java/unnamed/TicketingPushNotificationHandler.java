package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what is needed to build and post ticketing notifications. The builder provider is public
 * because TicketingPushNotificationHandler$1 reads it.
 */
public final class TicketingPushNotificationHandler {

   public final Context context;

   public final NotificationBuilderProvider notificationBuilderProvider;

   public final ShowNotification showNotification;

   private final NotificationResourcesProvider notificationResourcesProvider;


   public TicketingPushNotificationHandler(Context context,
                                           NotificationBuilderProvider notificationBuilderProvider,
                                           ShowNotification showNotification,
                                           NotificationResourcesProvider notificationResourcesProvider) {
      // All four dependencies are required; any null throws here.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(notificationBuilderProvider, "notificationBuilderProvider");
      Intrinsics.checkParameterIsNotNull(showNotification, "showNotification");
      Intrinsics.checkParameterIsNotNull(notificationResourcesProvider, "notificationResourcesProvider");
      this.context = context;
      this.notificationBuilderProvider = notificationBuilderProvider;
      this.showNotification = showNotification;
      this.notificationResourcesProvider = notificationResourcesProvider;
   }

}
