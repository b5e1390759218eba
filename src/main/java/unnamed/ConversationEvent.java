package unnamed;

/** The events of the conversation power tracker. */
public interface ConversationEvent extends ClientEvent {
}
