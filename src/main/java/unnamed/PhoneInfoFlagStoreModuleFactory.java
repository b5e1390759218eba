package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the preferences-backed store as the PhoneInfoFlagStore binding. A null from the provider
 * makes checkNotNull throw NullPointerException.
 */
public final class PhoneInfoFlagStoreModuleFactory implements Factory<PhoneInfoFlagStore> {
    private final PhoneInfoModule module;
    private final Provider<PreferencesFlagStore> storeProvider;

    public PhoneInfoFlagStoreModuleFactory(PhoneInfoModule module, Provider<PreferencesFlagStore> preferencesFlagStoreProvider) {
        this.module = module;
        this.storeProvider = preferencesFlagStoreProvider;
    }

    @Override
    public final PhoneInfoFlagStore get() {
        return Preconditions.checkNotNull(this.storeProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
