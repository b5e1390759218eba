/*
 * Dagger factory that supplies the FeatureBinder binding as a new UserToMsisdnBinder over the
 * storage from its provider, one binder per get() call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserToMsisdnBindingProvider implements Factory<FeatureBinder> {
    private final UserToMsisdnModule module;
    private final Provider<KeyValueStorage> preferencesProvider;

    public UserToMsisdnBindingProvider(UserToMsisdnModule module,
                                       Provider<KeyValueStorage> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final FeatureBinder get() {
        // Storage is fetched on each call, so binders share it only if the provider returns the
        // same object.
        KeyValueStorage preferences = preferencesProvider.get();
        return (FeatureBinder<UserToMsisdnFeature>) Preconditions.checkNotNull(new UserToMsisdnBinder(preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
