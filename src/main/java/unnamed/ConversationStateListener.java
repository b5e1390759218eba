package unnamed;

/** What registers on the post-login EventBus (ChatApiImpl). */
public interface ConversationStateListener {
}
