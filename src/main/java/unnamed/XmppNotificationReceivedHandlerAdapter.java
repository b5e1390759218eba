package unnamed;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.log.Logger;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\b\u0007\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0016R\u0014\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/elrefen/core/adapter/chat/XmppNotificationReceivedHandlerAdapter;", "Lcom/elrefen/chat/data/adapter/XmppNotificationReceivedHandler;", "xmppRtNotificationManagerProvider", "Ljavax/inject/Provider;", "Lcom/elrefen/messenger/notifications/rtnotification/XmppRtNotificationManager;", "(Ljavax/inject/Provider;)V", "invoke", "", "xmppEvent", "Lcom/elrefen/chat/bus/ChatEvent$AppNotificationReceived;", "app_exampleAllsdkRelease"})
public final class XmppNotificationReceivedHandlerAdapter implements XmppNotificationReceivedHandler {
    private final Provider<XmppRtNotificationManager> xmppRtNotificationManagerProvider;

    public XmppNotificationReceivedHandlerAdapter(Provider<XmppRtNotificationManager> xmppRtNotificationManagerProvider) {
        Intrinsics.checkParameterIsNotNull(xmppRtNotificationManagerProvider, "xmppRtNotificationManagerProvider");
        this.xmppRtNotificationManagerProvider = xmppRtNotificationManagerProvider;
    }

    @Override
    public final void invoke(ChatEvent.NotificationReceived appNotificationReceived) {
        Intrinsics.checkParameterIsNotNull(appNotificationReceived, "xmppEvent");
        XmppRtNotificationManager xmppRtNotificationManager = this.xmppRtNotificationManagerProvider.get();
        Intrinsics.checkParameterIsNotNull(appNotificationReceived, "appNotificationReceived");
        Logger.i("XmppRtNotificationManager", "App notification received " + appNotificationReceived.notification);
        Boolean enabled = xmppRtNotificationManager.notificationsStates.getNotificationsEnabled();
        if (enabled == null) {
            Intrinsics.throwNpe();
        }
        // The notification is only handled while the setting is on
        if (enabled.booleanValue()) {
            String str = appNotificationReceived.notification;
            Intrinsics.checkExpressionValueIsNotNull(str, "appNotificationReceived.notification");
            xmppRtNotificationManager.handlePayload(str);
        }
    }
}
