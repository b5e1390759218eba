package unnamed;

import com.elrefen.deferred.Promise;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.commons.concurrent.JobConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001B\u001f\b\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\t\u0010\t\u001a\u00020\nH\u0086\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0006\u0010\r\u001a\u00020\nJ\b\u0010\u000e\u001a\u00020\nH\u0002R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/messenger/notifications/fcm/domain/SubscribeToAuthenticatedPush;", "", "pushBL", "Lcom/elrefen/messenger/notifications/fcm/domain/PushBL;", "pushNotificationSelector", "Lcom/elrefen/messenger/notifications/PushNotificationSelector;", "appsFlyer", "Lcom/elrefen/messenger/tracking/AppsFlyer;", "(Lcom/elrefen/messenger/notifications/fcm/domain/PushBL;Lcom/elrefen/messenger/notifications/PushNotificationSelector;Lcom/elrefen/messenger/tracking/AppsFlyer;)V", "invoke", "", "forceReactivate", "", "invokeForcingReactivate", "sendTokenToAppsFlyer", "app_acmeAllsdkRelease"})
public final class SubscribeToAuthenticatedPush {
    final PushBL pushBL;
    private final PendingMessagesFetcher pushNotificationSelector;
    private final AppsFlyer appsFlyer;

    public SubscribeToAuthenticatedPush(PushBL pushBL, PendingMessagesFetcher pushNotificationSelector, AppsFlyer appsFlyer) {
        Intrinsics.checkParameterIsNotNull(pushBL, "pushBL");
        Intrinsics.checkParameterIsNotNull(pushNotificationSelector, "pushNotificationSelector");
        Intrinsics.checkParameterIsNotNull(appsFlyer, "appsFlyer");
        this.pushBL = pushBL;
        this.pushNotificationSelector = pushNotificationSelector;
        this.appsFlyer = appsFlyer;
    }

    public final void invoke(boolean forceReactivate) {
        PendingMessagesFetcher pendingMessagesFetcher = pushNotificationSelector;
        pendingMessagesFetcher.fetchPendingMessageKeys().onDone(new PromiseHandlers.Consumer() {
            @Override
            public final void onDone(Object obj) {
                List list = (List) obj;
                if (forceReactivate) {
                    PushBL invokeForcingReactivate = pushBL;
                    Intrinsics.checkExpressionValueIsNotNull(list, "notifications");
                    Intrinsics.checkParameterIsNotNull(list, "notificationsToSubscribeTo");
                    invokeForcingReactivate.forceReactivateAuthenticatedPush();
                    invokeForcingReactivate.jobDispatcher.postRunnable(JobConfig.NETWORK, () -> PushBL.access$activatePushWithCallback(invokeForcingReactivate, list, new NotificationsCallback(invokeForcingReactivate)));
                    return;
                }
                PushBL pushBL = SubscribeToAuthenticatedPush.this.pushBL;
                Intrinsics.checkExpressionValueIsNotNull(list, "notifications");
                Intrinsics.checkParameterIsNotNull(list, "notificationsToSubscribeTo");
                if (pushBL.isPushAvailable() && pushBL.isActivatingTheAuthenticatedPush.compareAndSet(false, true)) {
                    pushBL.jobDispatcher.postRunnable(JobConfig.NETWORK, (Runnable) new AuthenticatedActivationTask(pushBL, list));
                }
            }
        });
        registerUninstallTracking();
    }

    private final void registerUninstallTracking() {
        Optional<String> optional = pushBL.getPushToken();
        Function1 trackUninstallsFunction = (Function1) new TrackUninstallsFunction(appsFlyer);
        optional.ifPresent((Consumer) new InvokeConsumer(trackUninstallsFunction));
    }
}
