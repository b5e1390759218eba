/*
 * Holds the arguments of one handle call and produces the notification builder for that push only
 * when invoked. The content intent is read from the shared reference at invoke time rather than
 * when this object is created. The handler may therefore fill that reference after constructing
 * this object, but it must do so before the builder is invoked.
 */
package unnamed;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

import com.elrefen.messenger.notifications.domain.NotificationChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Builds the ticketing notification from the message and the captured pending intent.
public final class TicketingPushNotificationHandler$1 extends Lambda implements Function0 {
   final TicketingPushNotificationHandler this$0;
   final TicketingMessageDTO $message;
   final Ref.ObjectRef $pendingIntent;

   @Override
   public final Object invoke() {
      // Uses the TICKETING channel and passes the message's smallIcon to
      // NotificationResourcesProvider.getIconResource to get the icon resource.
      NotificationCompat.Builder builder = this.this$0.notificationBuilderProvider.createBuilder(NotificationChannel.TICKETING)
      .setContentText((CharSequence)this.$message.body)
      .setContentTitle((CharSequence)this.$message.title)
      .setContentIntent((PendingIntent)this.$pendingIntent.element)
      .setSmallIcon(NotificationResourcesProvider.getIconResource(this.$message.smallIcon));
      Intrinsics.checkExpressionValueIsNotNull(builder, "notificationBuilderProvi\u2026pe(messageDTO.smallIcon))");
      return builder;
   }

   public TicketingPushNotificationHandler$1(TicketingPushNotificationHandler outer, TicketingMessageDTO message, Ref.ObjectRef pendingIntent) {
      super(0);
      this.this$0 = outer;
      this.$message = message;
      this.$pendingIntent = pendingIntent;
   }
}
