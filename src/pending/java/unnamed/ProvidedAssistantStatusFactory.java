package unnamed;

import dagger.internal.Preconditions;

public final class ProvidedAssistantStatusFactory implements mdq<GetSupportChatSessionConfig> {
    private final ProvidersModule module;
    private final mlg<SearchSource> provider;

    private ProvidedAssistantStatusFactory(ProvidersModule module, mlg<SearchSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedAssistantStatusFactory create(ProvidersModule module, mlg<SearchSource> provider) {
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
