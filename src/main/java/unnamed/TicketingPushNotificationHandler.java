/*
 * Turns a ticketing push message into a shown notification. handle creates a lazy builder and
 * derives one integer from the ticket id. That integer serves as both the PendingIntent request
 * code and the notification id. handle then passes the id and the builder to ShowNotification
 * under the transactional category.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.notifications.NotificationManager;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TicketingPushNotificationHandler {

   public final Context context;

   /**
    * Public so that the builder object created for each push can read it directly.
    */
   public final ChannelNotificationBuilderProvider notificationBuilderProvider;

   public final ShowNotification showNotification;

   private final NotificationResourcesProvider notificationResourcesProvider;


   public TicketingPushNotificationHandler(Context context,
                                           ChannelNotificationBuilderProvider notificationBuilderProvider,
                                           ShowNotification showNotification,
                                           NotificationResourcesProvider notificationResourcesProvider) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(notificationBuilderProvider, "notificationBuilderProvider");
      Intrinsics.checkParameterIsNotNull(showNotification, "showNotification");
      Intrinsics.checkParameterIsNotNull(notificationResourcesProvider, "notificationResourcesProvider");
      this.context = context;
      this.notificationBuilderProvider = notificationBuilderProvider;
      this.showNotification = showNotification;
      this.notificationResourcesProvider = notificationResourcesProvider;
   }

   /**
    * Shows a ticket's push as a notification of its own (one per ticket: a later push of the same
    * ticket replaces it); a tap opens the ticket's detail.
    */
   public final void handle(TicketingMessageDTO message) {
      // Empty holder shared with the builder; it is filled below, before ShowNotification receives
      // the builder.
      Ref.ObjectRef pendingIntent = new Ref.ObjectRef();
      TicketingPushNotificationHandler$1 builder = new TicketingPushNotificationHandler$1(this, message, pendingIntent);
      // A null ticket id yields 0, so all such pushes share one notification and one PendingIntent
      // slot; two ids with equal hash codes share a slot in the same way.
      int id = message.ticketId == null ? 0 : message.ticketId.hashCode();
      // With the same request code and an equal intent, FLAG_UPDATE_CURRENT reuses the existing
      // PendingIntent and replaces its extras with this message's ticket id and title;
      // FLAG_IMMUTABLE stops the apps that receive it from altering the intent.
      pendingIntent.element = PendingIntent.getActivity(context, id, new Intent(context, TicketDetailActivity.class)
            .putExtra(OpenTicketDetail.EXTRA_TICKET_ID, message.ticketId)
            .putExtra(OpenTicketDetail.EXTRA_TICKET_TITLE, message.title), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      showNotification.invoke(NotificationManager.Category.TRANSACTIONAL, id, builder);
   }
}
