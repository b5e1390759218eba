package unnamed;

import android.content.Context;

/**
 * Where FcmIntentService hands the pushes: chat pushes go on the chat bus as events; data pushes are
 * parsed by their type, an operator's message and a ticket's change are shown as their notifications, a phone
 * book's change goes to the contacts sync, a contact's joining is shown as its notification, a rating request is
 * scheduled and a config change renews the session info (as XmppRtNotificationManager does with the same messages),
 * the others go on the bus.
 */
public final class PushHandler {
    public final ChatBusDispatcher bus;
    public final PushParser notificationParser;
    final Context context;
    final ShowMvnoNotification showMvnoNotification;
    final TicketingPushNotificationHandler ticketingPushNotificationHandler;
    final PhonebookChangedProcessor phonebookChangedProcessor;
    final SomeoneJoinedPushNotificationProcessor someoneJoinedProcessor;
    final AppRatingNotificationHandler appRatingNotificationHandler;
    final ChatTokenProvider renewSession;

    public PushHandler(ChatBusDispatcher bus, PushParser notificationParser, Context context,
            ShowMvnoNotification showMvnoNotification, TicketingPushNotificationHandler ticketingPushNotificationHandler,
            PhonebookChangedProcessor phonebookChangedProcessor, SomeoneJoinedPushNotificationProcessor someoneJoinedProcessor,
            AppRatingNotificationHandler appRatingNotificationHandler, ChatTokenProvider renewSession) {
        this.bus = bus;
        this.notificationParser = notificationParser;
        this.context = context;
        this.showMvnoNotification = showMvnoNotification;
        this.ticketingPushNotificationHandler = ticketingPushNotificationHandler;
        this.phonebookChangedProcessor = phonebookChangedProcessor;
        this.someoneJoinedProcessor = someoneJoinedProcessor;
        this.appRatingNotificationHandler = appRatingNotificationHandler;
        this.renewSession = renewSession;
    }
}
