/*
 * Dagger factory that builds a new ApiSoundsAndFiltersRepository on each get(), taking the
 * deferred factory and the API client from their providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiSoundsAndFiltersRepositoryFactory implements Factory<ApiSoundsAndFiltersRepository> {

    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<VoiceCallSoundsAndFiltersApiClient> apiClientProvider;

    private ApiSoundsAndFiltersRepositoryFactory(
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<VoiceCallSoundsAndFiltersApiClient> apiClientProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Static creator that pairs with the private constructor; it only stores the providers and
     * resolves nothing yet.
     */
    public static ApiSoundsAndFiltersRepositoryFactory create(
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<VoiceCallSoundsAndFiltersApiClient> apiClientProvider) {
        return new ApiSoundsAndFiltersRepositoryFactory(deferredFactoryProvider, apiClientProvider);
    }

    @Override
    public ApiSoundsAndFiltersRepository get() {
        // The providers are queried on each call, so whether instances share dependencies depends
        // on how those providers are scoped.
        return new ApiSoundsAndFiltersRepository(
                deferredFactoryProvider.get(),
                apiClientProvider.get());
    }
}
