package unnamed;

/**
 * Each get() builds a new ConversationReducer. All three providers are resolved at that moment.
 */
public final class ConversationReducerFactory implements mdq<ConversationReducer> {
    private final mlg<ChatDataManager> chatDataManager;
    private final mlg<ParticipantIdResolver> participantIdResolver;
    private final mlg<Clock> timeProvider;

    private ConversationReducerFactory(mlg<ChatDataManager> chatDataManager, mlg<ParticipantIdResolver> participantIdFactory, mlg<Clock> timeProvider) {
        this.chatDataManager = chatDataManager;
        this.participantIdResolver = participantIdFactory;
        this.timeProvider = timeProvider;
    }

    public static ConversationReducerFactory newInstance(mlg<ChatDataManager> chatDataManager, mlg<ParticipantIdResolver> participantIdFactory, mlg<Clock> timeProvider) {
        return new ConversationReducerFactory(chatDataManager, participantIdFactory, timeProvider);
    }

    @Override
    public final ConversationReducer get() {
        mlg<ChatDataManager> provider = this.chatDataManager;
        mlg<ParticipantIdResolver> provider2 = this.participantIdResolver;
        mlg<Clock> provider3 = this.timeProvider;
        return new ConversationReducer(provider.get(), provider2.get(), provider3.get());
    }
}
