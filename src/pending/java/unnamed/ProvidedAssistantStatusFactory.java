/*
 * Dagger factory that binds a SearchSource as the GetSupportChatSessionConfig. Construction goes
 * through create, because the constructor is private. Each get call asks the provider for a
 * SearchSource and passes it to provideAssistantStatus, so a null from the provider throws
 * NullPointerException carrying the message instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedAssistantStatusFactory implements Factory<GetSupportChatSessionConfig> {
    private final ProvidersModule module;
    private final Provider<SearchSource> provider;

    private ProvidedAssistantStatusFactory(ProvidersModule module, Provider<SearchSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedAssistantStatusFactory create(ProvidersModule module, Provider<SearchSource> provider) {
        return new ProvidedAssistantStatusFactory(module, provider);
    }

    /**
     * This can be called without an instance. The SearchSource goes through Preconditions.c and serves as
     * the GetSupportChatSessionConfig.
     */
    public static GetSupportChatSessionConfig provideAssistantStatus(SearchSource searchSource) {
        return Preconditions.checkNotNull(searchSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetSupportChatSessionConfig get() {
        return provideAssistantStatus(provider.get());
    }
}
