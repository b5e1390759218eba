package unnamed;

/** The post-login events' bus: told when a post-login starts; listeners register on it. */
public interface EventBus {
    void onStarted();

    void addListener(ConversationStateListener listener);
}
