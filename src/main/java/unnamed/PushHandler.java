package unnamed;

/**
 * Where FcmIntentService hands the pushes: chat pushes go on the chat bus as events, data pushes
 * are parsed and the parsed message goes on the bus too.
 */
public final class PushHandler {
    public final ChatBusDispatcher bus;
    public final RtParser notificationParser;

    public PushHandler(ChatBusDispatcher bus, RtParser notificationParser) {
        this.bus = bus;
        this.notificationParser = notificationParser;
    }
}
