/*
 * Dagger factory that exposes NetworkUsersLoader as the UsersLoader user source, taking the
 * instance from its provider and checking it is not null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSourceFactory implements Factory<UsersLoader> {
    private final UsersModule module;
    private final Provider<NetworkUsersLoader> provider;

    private UserSourceFactory(UsersModule usersModule, Provider<NetworkUsersLoader> usersLoader) {
        this.module = usersModule;
        this.provider = usersLoader;
    }

    public static UserSourceFactory create(UsersModule usersModule, Provider<NetworkUsersLoader> provider) {
        return new UserSourceFactory(usersModule, provider);
    }

    public static UsersLoader provideUserSource(NetworkUsersLoader usersDataSource) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the provider
        // returns null; otherwise the loader is returned as is.
        return Preconditions.checkNotNull(usersDataSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final UsersLoader get() {
        return provideUserSource(this.provider.get());
    }
}
