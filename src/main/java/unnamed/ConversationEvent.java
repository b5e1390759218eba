package unnamed;

/** The events of the conversation power tracker: once built, an event reports itself (track). */
public interface ConversationEvent extends ClientEvent {
    void track();
}
