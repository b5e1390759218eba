/*
 * Dagger factory that produces a new ConversationReducer on each get call. It resolves the chat
 * data manager, participant id resolver and clock providers at that moment, so whether the manager
 * instance is shared depends on how its provider is scoped. Instances come only from newInstance,
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationReducerFactory implements Factory<ConversationReducer> {
    private final Provider<ChatDataManager> chatDataManager;
    private final Provider<ParticipantIdResolver> participantIdResolver;
    private final Provider<Clock> timeProvider;

    private ConversationReducerFactory(Provider<ChatDataManager> chatDataManager, Provider<ParticipantIdResolver> participantIdFactory, Provider<Clock> timeProvider) {
        this.chatDataManager = chatDataManager;
        this.participantIdResolver = participantIdFactory;
        this.timeProvider = timeProvider;
    }

    public static ConversationReducerFactory newInstance(Provider<ChatDataManager> chatDataManager, Provider<ParticipantIdResolver> participantIdFactory, Provider<Clock> timeProvider) {
        return new ConversationReducerFactory(chatDataManager, participantIdFactory, timeProvider);
    }

    @Override
    public final ConversationReducer get() {
        Provider<ChatDataManager> provider = this.chatDataManager;
        Provider<ParticipantIdResolver> provider2 = this.participantIdResolver;
        Provider<Clock> provider3 = this.timeProvider;
        return new ConversationReducer(provider.get(), provider2.get(), provider3.get());
    }
}
