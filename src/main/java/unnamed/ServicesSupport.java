package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import com.elrefen.messenger.notifications.domain.NotificationChannel;

@Metadata(
    mv = {1, 1, 13},
    d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B!\b\u0001\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0018\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0007J\u000e\u0010\u0011\u001a\u00020\f2\u0006\u0010\u000f\u001a\u00020\u0012R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0013",
    d2 = {"Lcom/elrefen/messenger/core/services/ServicesSupport;", "", "context", "Landroid/content/Context;", "notificationBuilderProvider", "Lcom/elrefen/messenger/notifications/domain/NotificationBuilderProvider;", "notificationManager", "Landroid/app/NotificationManager;", "(Landroid/content/Context;Lcom/elrefen/messenger/notifications/domain/NotificationBuilderProvider;Landroid/app/NotificationManager;)V", "getNotificationManager", "()Landroid/app/NotificationManager;", "setUpServiceForOreoIfNeeded", "", "servicesNotificationId", "", "service", "Landroid/app/Service;", "startService", "Landroid/content/Intent;", "app_exampleAllsdkRelease"}
)
public final class ServicesSupport {
   private final ChannelNotificationBuilderProvider notificationBuilderProvider;
   private final NotificationManager notificationManager;
   public final Context context;

   @TargetApi(26)
   public final void setUpServiceForOreoIfNeeded(int servicesNotificationId, Service service) {
      Intrinsics.checkParameterIsNotNull(service, "service");
      if (Build.VERSION.SDK_INT >= 26) {
         Notification notification = this.notificationBuilderProvider.createBuilder(NotificationChannel.DEFAULT).setContentTitle((CharSequence)this.context.getString(2131821453)).setSmallIcon(2131231419).setAutoCancel(false).build();
         Intrinsics.checkExpressionValueIsNotNull(notification, "notificationBuilderProvi\u2026\n                .build()");
         service.startForeground(servicesNotificationId, notification);
      }

   }

   public ServicesSupport(Context context, ChannelNotificationBuilderProvider notificationBuilderProvider, NotificationManager notificationManager) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(notificationBuilderProvider, "notificationBuilderProvider");
      Intrinsics.checkParameterIsNotNull(notificationManager, "notificationManager");
      this.context = context;
      this.notificationBuilderProvider = notificationBuilderProvider;
      this.notificationManager = notificationManager;
   }
}
