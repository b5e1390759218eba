/*
 * Dagger factory that builds a ConversationPreviewToSearchResultMapper from two Providers, one for
 * ChatDataManager and one for ParticipantIdResolver. The constructor is private, so instances come
 * only from create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationPreviewToSearchResultMapperFactory implements Factory<ConversationPreviewToSearchResultMapper> {
    private final Provider<ChatDataManager> chatDataManagerProvider;
    private final Provider<ParticipantIdResolver> participantIdResolverProvider;

    private ConversationPreviewToSearchResultMapperFactory(Provider<ChatDataManager> chatDataManagerProvider, Provider<ParticipantIdResolver> participantIdResolverProvider) {
        this.chatDataManagerProvider =chatDataManagerProvider;
        this.participantIdResolverProvider =participantIdResolverProvider;
    }

    public static ConversationPreviewToSearchResultMapperFactory create(Provider<ChatDataManager> chatDataManagerProvider, Provider<ParticipantIdResolver> participantIdResolverProvider) {
        return new ConversationPreviewToSearchResultMapperFactory(chatDataManagerProvider, participantIdResolverProvider);
    }

    /**
     * Builds a new mapper on every call and fetches both dependencies from their Providers each
     * time; nothing is cached here.
     */
    @Override
    public final ConversationPreviewToSearchResultMapper get() {
        Provider<ChatDataManager> chatDataManagerProvider = this.chatDataManagerProvider;
        Provider<ParticipantIdResolver> participantIdResolverProvider = this.participantIdResolverProvider;
        return new ConversationPreviewToSearchResultMapper(chatDataManagerProvider.get(), participantIdResolverProvider.get());
    }
}
