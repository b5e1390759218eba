/*
 * Dagger factory that builds a new UserFetcherImpl on each get call, around the UserLoader its
 * provider returns then.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserFetcherImplFactory implements Factory<UserFetcherImpl> {
    private final Provider<UserLoader> fetcherProvider;

    private UserFetcherImplFactory(Provider<UserLoader> fetcher) {
        this.fetcherProvider = fetcher;
    }

    public static UserFetcherImplFactory create(Provider<UserLoader> provider) {
        return new UserFetcherImplFactory(provider);
    }

    @Override
    public final UserFetcherImpl get() {
        return new UserFetcherImpl(this.fetcherProvider.get());
    }
}
