/*
 * Dagger factory that wraps the repository provider and builds a new SoundsAndFiltersProviderImpl
 * on each get(), using the repository current at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoundsAndFiltersProviderImplFactory implements Factory<SoundsAndFiltersProviderImpl> {

    private final Provider<VoiceCallFilterRepository> repositoryProvider;

    public SoundsAndFiltersProviderImplFactory(Provider<VoiceCallFilterRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SoundsAndFiltersProviderImpl get() {
        return new SoundsAndFiltersProviderImpl(repositoryProvider.get());
    }
}
