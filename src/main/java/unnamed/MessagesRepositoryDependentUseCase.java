package unnamed;

/** A use case over the chat's messages, as MessagesRepositoryDependentFactory builds it: it holds the repository. */
public final class MessagesRepositoryDependentUseCase {
    public final MessagesRepository messagesRepository;

    public MessagesRepositoryDependentUseCase(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }
}
