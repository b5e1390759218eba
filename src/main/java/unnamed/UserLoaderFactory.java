/*
 * Dagger factory that builds a new UserLoader on each get call, from the user source, preferences
 * and updater its three providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLoaderFactory implements Factory<UserLoader> {
    private final Provider<UsersLoader> userSourceProvider;
    private final Provider<AppPreferences> userInfoProvider;
    private final Provider<UserInfoUpdater> updaterProvider;

    private UserLoaderFactory(Provider<UsersLoader> userSource, Provider<AppPreferences> userInfo, Provider<UserInfoUpdater> updater) {
        this.userSourceProvider = userSource;
        this.userInfoProvider = userInfo;
        this.updaterProvider = updater;
    }

    public static UserLoaderFactory create(Provider<UsersLoader> provider, Provider<AppPreferences> provider2, Provider<UserInfoUpdater> provider3) {
        return new UserLoaderFactory(provider, provider2, provider3);
    }

    @Override
    public final UserLoader get() {
        // The arguments are read in constructor order: source, preferences, then updater.
        return new UserLoader(this.userSourceProvider.get(), this.userInfoProvider.get(), this.updaterProvider.get());
    }
}
