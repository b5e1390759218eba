package unnamed;

/**
 * Handles a parsed data push: an operator's message (MvnoCommKt.toMvnoComm) is shown as one notification,
 * with its single text and, when it names no link, the app's main screen on a tap; a ticket's change is shown
 * as that ticket's notification; a phone book's change goes to the contacts sync (PhonebookChangedProcessor); a contact's joining is shown as a notification of the conversation with
 * them (SomeoneJoinedPushNotificationProcessor); a rating request is scheduled (AppRatingNotificationHandler); a config
 * change renews the session info, as XmppRtNotificationManager does for the same message; the
 * other kinds go on the bus, for the parts that handle them.
 */
public final class PushHandler$NotificationCallback<T> implements ValueAction<T> {
    private final PushHandler pushHandler;

    public PushHandler$NotificationCallback(PushHandler pushHandler) {
        this.pushHandler = pushHandler;
    }

    @Override
    public void execute(T message) {
        if (message instanceof MvnoMessageDTO) {
            pushHandler.showMvnoNotification.invoke(
                    MvnoCommKt.toMvnoComm((MvnoMessageDTO) message, pushHandler.context, 1, null));
            return;
        }
        if (message instanceof TicketingMessageDTO) {
            pushHandler.ticketingPushNotificationHandler.handle((TicketingMessageDTO) message);
            return;
        }
        if (message instanceof PhonebookChangedMessageDTO) {
            pushHandler.phonebookChangedProcessor.onPhonebookChanged((PhonebookChangedMessageDTO) message);
            return;
        }
        if (message instanceof SomeoneJoinedMessageDTO) {
            pushHandler.someoneJoinedProcessor.process((SomeoneJoinedMessageDTO) message);
            return;
        }
        if (message instanceof AppRatingMessageDTO) {
            // The timestamp is read as seconds, as XmppRtNotificationManager reads it.
            pushHandler.appRatingNotificationHandler.scheduleNotification(((AppRatingMessageDTO) message).getTimestamp(),
                    java.util.concurrent.TimeUnit.SECONDS);
            return;
        }
        if (message instanceof ConfigChangedMessageDTO) {
            pushHandler.renewSession.renewSessionInfo(com.elrefen.statistics.analytics.SessionOrigin.XMPP_CONFIG_CHANGED);
            return;
        }
        pushHandler.bus.dispatch(message);
    }
}
