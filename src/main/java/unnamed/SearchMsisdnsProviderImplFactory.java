/*
 * Stateless Dagger factory shared through one static instance; each get call returns a new
 * SearchMsisdnsProviderImpl.
 */
package unnamed;

import dagger.internal.Factory;

public final class SearchMsisdnsProviderImplFactory implements Factory<SearchMsisdnsProviderImpl> {
    private static final SearchMsisdnsProviderImplFactory INSTANCE = new SearchMsisdnsProviderImplFactory();

    @Override
    public SearchMsisdnsProviderImpl get() {
        return new SearchMsisdnsProviderImpl();
    }

    public static SearchMsisdnsProviderImplFactory getInstance() {
        return INSTANCE;
    }
}
