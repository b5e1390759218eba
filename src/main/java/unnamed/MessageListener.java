package unnamed;

/** Takes a message that the user sends, to open its conversation and hand it on. */
public interface MessageListener {

    void onMessage(OutgoingMessage message);
}
