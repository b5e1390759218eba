/*
 * Dagger-style factory that builds a ChatMessageResolver from six providers. create only stores
 * the providers. get pulls one value from each and builds a fresh resolver on every call, so
 * whether dependencies are shared depends entirely on how each provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class ChatMessageResolverFactory implements Factory<ChatMessageResolver> {
    /**
     * Supplies the repository that becomes the resolver's contactResolver.
     */
    private final Provider<ParticipantRepository> contactResolverProvider;
    /**
     * Supplies the factory the resolver uses to build promises that are already rejected.
     */
    private final Provider<DeferredFactory> deferredFactory;
    private final Provider<PhoneNumberCache> sessionStoreProvider;
    private final Provider<PhoneFactory> phoneFactoryProvider;
    private final Provider<GetBotParticipantByUserId> botResolverProvider;
    private final Provider<GetBotParticipantByUserIdSync> fallbackResolverProvider;

    private ChatMessageResolverFactory(Provider<ParticipantRepository> contactResolverProvider,
            Provider<DeferredFactory> deferredFactory, Provider<PhoneNumberCache> sessionStoreProvider,
            Provider<PhoneFactory> phoneFactoryProvider,
            Provider<GetBotParticipantByUserId> botResolverProvider,
            Provider<GetBotParticipantByUserIdSync> fallbackResolverProvider) {
        this.contactResolverProvider = contactResolverProvider;
        this.deferredFactory = deferredFactory;
        this.sessionStoreProvider = sessionStoreProvider;
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.botResolverProvider = botResolverProvider;
        this.fallbackResolverProvider = fallbackResolverProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public static ChatMessageResolverFactory create(Provider<ParticipantRepository> contactResolverProvider,
            Provider<DeferredFactory> deferredFactory,
            Provider<PhoneNumberCache> sessionStoreProvider,
            Provider<PhoneFactory> phoneFactoryProvider,
            Provider<GetBotParticipantByUserId> botResolverProvider,
            Provider<GetBotParticipantByUserIdSync> fallbackResolverProvider) {
        return new ChatMessageResolverFactory(contactResolverProvider, deferredFactory, sessionStoreProvider,
                phoneFactoryProvider, botResolverProvider, fallbackResolverProvider);
    }

    @Override
    public final ChatMessageResolver get() {
        // Providers are read in the order of the resolver constructor's parameters: repository,
        // deferred factory, phone number cache, phone factory, bot lookup, then the sync bot
        // lookup. Each call yields a new ChatMessageResolver.
        return new ChatMessageResolver(this.contactResolverProvider.get(), this.deferredFactory.get(),
                this.sessionStoreProvider.get(), this.phoneFactoryProvider.get(), this.botResolverProvider.get(),
                this.fallbackResolverProvider.get());
    }
}
