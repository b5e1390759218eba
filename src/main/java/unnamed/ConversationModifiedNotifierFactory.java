package unnamed;

/**
 * The constructor is private, so create is the only way to obtain one.
 */
public final class ConversationModifiedNotifierFactory implements mdq<ConversationModifiedNotifier> {
    private final mlg<JobEventListener> eventBusProvider;

    private ConversationModifiedNotifierFactory(mlg<JobEventListener> provider) {
        this.eventBusProvider = provider;
    }

    public static ConversationModifiedNotifierFactory create(mlg<JobEventListener> provider) {
        return new ConversationModifiedNotifierFactory(provider);
    }

    @Override
    public final ConversationModifiedNotifier get() {
        return new ConversationModifiedNotifier(this.eventBusProvider.get());
    }
}
