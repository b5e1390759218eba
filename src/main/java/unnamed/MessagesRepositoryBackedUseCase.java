package unnamed;

/** A use case over the chat's messages, as MessagesRepositoryBackedFactory builds it: it holds the repository. */
public final class MessagesRepositoryBackedUseCase {
    public final MessagesRepository messagesRepository;

    public MessagesRepositoryBackedUseCase(MessagesRepository messagesRepository) {
        this.messagesRepository = messagesRepository;
    }
}
