/*
 * Dagger factory that exposes UserFetcherImpl as the UserFetcher interface. get takes an instance
 * from the provider and passes it through provideUserFetcher, which casts it and checks it is not
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFetcherFactory implements Factory<UserFetcher> {
    private final UsersModule module;
    private final Provider<UserFetcherImpl> provider;

    private UserFetcherFactory(UsersModule usersModule, Provider<UserFetcherImpl> fetcher) {
        this.module = usersModule;
        this.provider = fetcher;
    }

    public static UserFetcherFactory create(UsersModule usersModule, Provider<UserFetcherImpl> provider) {
        return new UserFetcherFactory(usersModule, provider);
    }

    public static UserFetcher provideUserFetcher(Object obj) {
        // A null instance makes checkNotNull throw NullPointerException with this message; an
        // object of another type fails the cast with ClassCastException.
        return Preconditions.checkNotNull((UserFetcherImpl) obj, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UserFetcher get() {
        return provideUserFetcher(this.provider.get());
    }
}
