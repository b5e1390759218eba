package unnamed;

/** The cache viewer's presenter: hands its view the conversations that the chat holds. */
public final class CacheViewerPresenter {
    public CacheViewerView view;
    public final ConversationsProvider conversationsProvider;

    public CacheViewerPresenter(ChatConversationRepository repository) {
        this.conversationsProvider = new ConversationsProvider(repository);
    }

    /** Where the presenter reads the conversations from. */
    public static final class ConversationsProvider {
        public final ChatConversationRepository repository;

        public ConversationsProvider(ChatConversationRepository repository) {
            this.repository = repository;
        }
    }
}
