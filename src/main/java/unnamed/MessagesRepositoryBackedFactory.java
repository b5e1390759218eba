package unnamed;

public final class MessagesRepositoryBackedFactory implements mdq<MessagesRepositoryBackedUseCase> {
    private final mlg<MessagesRepository> messagesRepositoryProvider;

    /**
     * Private so that instances come only through create.
     */
    private MessagesRepositoryBackedFactory(mlg<MessagesRepository> provider) {
        this.messagesRepositoryProvider = provider;
    }

    public static MessagesRepositoryBackedFactory create(mlg<MessagesRepository> provider) {
        return new MessagesRepositoryBackedFactory(provider);
    }

    @Override
    public final MessagesRepositoryBackedUseCase get() {
        // Every get() returns a new use case and fetches the repository from the provider again.
        return new MessagesRepositoryBackedUseCase(messagesRepositoryProvider.get());
    }
}
