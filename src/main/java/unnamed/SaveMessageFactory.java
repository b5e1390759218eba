package unnamed;

public final class SaveMessageFactory implements mdq<SaveMessage> {
    private final mlg<MessagesRepository> messagesRepositoryProvider;

    private SaveMessageFactory(mlg<MessagesRepository> provider) {
        this.messagesRepositoryProvider = provider;
    }

    public static SaveMessageFactory create(mlg<MessagesRepository> provider) {
        return new SaveMessageFactory(provider);
    }

    @Override
    public final SaveMessage get() {
        // One new SaveMessage per call, around whatever repository the provider returns at that
        // moment.
        return new SaveMessage(messagesRepositoryProvider.get());
    }
}
