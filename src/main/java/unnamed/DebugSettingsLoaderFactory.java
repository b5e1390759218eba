/*
 * Dagger factory for the DebugSettingsLoader binding. It hands out whatever
 * DebugSettingsLoaderImpl its provider returns, so the interface is served by that implementation.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugSettingsLoaderFactory implements Factory<DebugSettingsLoader> {
    private final SettingsModule settingsModule;
    private final Provider<DebugSettingsLoaderImpl> debugSettingsLoaderImplProvider;

    private DebugSettingsLoaderFactory(SettingsModule settingsModule, Provider<DebugSettingsLoaderImpl> debugSettingsLoaderImplProvider) {
        this.settingsModule = settingsModule;
        this.debugSettingsLoaderImplProvider = debugSettingsLoaderImplProvider;
    }

    public static DebugSettingsLoaderFactory create(SettingsModule settingsModule, Provider<DebugSettingsLoaderImpl> debugSettingsLoaderImplProvider) {
        return new DebugSettingsLoaderFactory(settingsModule, debugSettingsLoaderImplProvider);
    }

    @Override
    public final DebugSettingsLoader get() {
        // Each call asks the provider again, so how long an instance lives depends on that
        // provider. A null result makes checkNotNull throw a NullPointerException with this
        // message instead of returning null. The cast only widens the impl to its interface.
        return (DebugSettingsLoader) Preconditions.checkNotNull(this.debugSettingsLoaderImplProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
