/*
 * Dagger factory that binds a SecureSessionConfigProvider as the SettingsProvider. The private
 * constructor leaves create as the only way to build one. get fetches a value from the provider on
 * every call and passes it through provideSettingsProvider, so a null from the provider throws
 * NullPointerException instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedSettingsProviderFactory implements Factory<SettingsProvider> {
    private final ProvidersModule module;
    private final Provider<SecureSessionConfigProvider> provider;

    private ProvidedSettingsProviderFactory(ProvidersModule module, Provider<SecureSessionConfigProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedSettingsProviderFactory create(ProvidersModule module, Provider<SecureSessionConfigProvider> provider) {
        return new ProvidedSettingsProviderFactory(module, provider);
    }

    /**
     * This can be called without an instance. The SecureSessionConfigProvider goes through Preconditions.c
     * and serves as the SettingsProvider.
     */
    public static SettingsProvider provideSettingsProvider(SecureSessionConfigProvider secureSessionConfigProvider) {
        return Preconditions.checkNotNull(secureSessionConfigProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SettingsProvider get() {
        return provideSettingsProvider(provider.get());
    }
}
