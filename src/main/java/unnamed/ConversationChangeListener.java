package unnamed;

/**
 * Interface to register the changes in the conversation
 */
public interface ConversationChangeListener {
    void onConversationChanged(Conversation conversation);
}
