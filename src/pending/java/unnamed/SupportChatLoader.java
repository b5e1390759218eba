package unnamed;

/**
 * Loads the support conversation's state when its chat screen comes back: the repository fetches
 * it and hands it to its subscribers.
 */
public final class SupportChatLoader {
    private final SupportChatRepository repository;

    public SupportChatLoader(SupportChatRepository repository) {
        this.repository = repository;
    }

    public void start() {
        repository.fetchConversationState();
    }
}
