package unnamed;

import javax.inject.Inject;

/**
 * Tells the chat server that the user has seen the notifications, by posting the command on the
 * bus; the server plugin sends it once the chat is connected.
 */
public class SendNotificationsSeen {
    private final JobEventListener bus;

    @Inject
    public SendNotificationsSeen(JobEventListener bus) {
        this.bus = bus;
    }

    public void execute() {
        bus.onItemUpdated(new com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen());
    }
}
