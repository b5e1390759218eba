package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Notification;
import android.app.NotificationManager;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/messenger/mvno/usecase/ioc/NotifyMvnoNotificationInteractor;",
        "Lcom/elrefen/messenger/mvno/usecase/NotifyMvnoNotification;", "mvnoCommRepository",
        "Lcom/elrefen/messenger/mvno/domain/repository/ioc/MvnoCommRepository;", "notificationManager",
        "Landroid/app/NotificationManager;",
        "(Lcom/elrefen/messenger/mvno/domain/repository/ioc/MvnoCommRepository;Landroid/app/NotificationManager;)V",
        "execute", "", "token", "", "notification", "Landroid/app/Notification;", "app_exampleAllsdkRelease"})
public final class MvnoNotifier implements NotifyMvnoNotification {

    private final MvnoCommRepository mvnoCommRepository;
    private final NotificationManager notificationManager;

    public MvnoNotifier(MvnoCommRepository mvnoCommRepository, NotificationManager notificationManager) {
        Intrinsics.checkParameterIsNotNull(mvnoCommRepository, "mvnoCommRepository");
        Intrinsics.checkParameterIsNotNull(notificationManager, "notificationManager");
        this.mvnoCommRepository = mvnoCommRepository;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void execute(String token, Notification notification) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(notification, "notification");
        // A token of the form "tag:..." is posted under its tag and the tag is recorded.
        if (StringsKt.contains((CharSequence) token, (CharSequence) ":", false)) {
            int notificationId = token.hashCode();
            String tag = CollectionsKt.first(StringsKt.split((CharSequence) token, new String[]{":"}, false, 0));
            notificationManager.notify(tag, notificationId, notification);
            mvnoCommRepository.addValue(tag, String.valueOf(notificationId));
            return;
        }
        notificationManager.notify(token.hashCode(), notification);
    }
}
