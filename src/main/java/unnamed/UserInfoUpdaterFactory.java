/*
 * Dagger factory that builds a new UserInfoUpdater on each get call, wrapping the AppPreferences
 * instance its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoUpdaterFactory implements Factory<UserInfoUpdater> {
    private final Provider<AppPreferences> userInfoProvider;

    private UserInfoUpdaterFactory(Provider<AppPreferences> userInfo) {
        this.userInfoProvider = userInfo;
    }

    public static UserInfoUpdaterFactory create(Provider<AppPreferences> provider) {
        return new UserInfoUpdaterFactory(provider);
    }

    @Override
    public final UserInfoUpdater get() {
        return new UserInfoUpdater(this.userInfoProvider.get());
    }
}
