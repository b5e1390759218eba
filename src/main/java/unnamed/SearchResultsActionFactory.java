/*
 * Dagger factory whose get builds a new Search around the SearchRepository obtained from its
 * Provider on that call. The public constructor is the way to create it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultsActionFactory implements Factory<Search> {
    private final Provider<SearchRepository> searchRepositoryProvider;

    public SearchResultsActionFactory(Provider<SearchRepository> searchRepositoryProvider) {
        this.searchRepositoryProvider =searchRepositoryProvider;
    }

    @Override
    public final Search get() {
        Provider<SearchRepository> searchRepositoryProvider = this.searchRepositoryProvider;
        return new Search(searchRepositoryProvider.get());
    }
}
