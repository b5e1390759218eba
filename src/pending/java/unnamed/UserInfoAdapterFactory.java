/*
 * Dagger factory that creates a new UserInfoAdapter on each get call, wrapping whatever
 * AppPreferences the provider returns then; the private constructor leaves create as the only way
 * to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoAdapterFactory implements Factory<UserInfoAdapter> {
    private final Provider<AppPreferences> featureFlagsProvider;

    private UserInfoAdapterFactory(Provider<AppPreferences> provider) {
        this.featureFlagsProvider = provider;
    }

    public static UserInfoAdapterFactory create(Provider<AppPreferences> provider) {
        return new UserInfoAdapterFactory(provider);
    }

    @Override
    public final UserInfoAdapter get() {
        return new UserInfoAdapter(this.featureFlagsProvider.get());
    }
}
