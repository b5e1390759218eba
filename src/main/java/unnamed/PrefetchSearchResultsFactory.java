/*
 * Dagger factory that creates a new PrefetchSearchResults on each get call, using the
 * SearchRepository its Provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefetchSearchResultsFactory implements Factory<PrefetchSearchResults> {
    private final Provider<SearchRepository> searchRepositoryProvider;

    public PrefetchSearchResultsFactory(Provider<SearchRepository> searchRepositoryProvider) {
        this.searchRepositoryProvider =searchRepositoryProvider;
    }

    @Override
    public final PrefetchSearchResults get() {
        Provider<SearchRepository> searchRepositoryProvider = this.searchRepositoryProvider;
        return new PrefetchSearchResults(searchRepositoryProvider.get());
    }
}
