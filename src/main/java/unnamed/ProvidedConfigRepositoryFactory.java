/*
 * Dagger factory that binds ConfigRepositoryImpl to the ConfigRepository interface. The private
 * constructor forces construction through create. get passes whatever the provider returns to the
 * static provide method, so a null implementation throws NullPointerException with the message
 * instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedConfigRepositoryFactory implements Factory<ConfigRepository> {
    private final ProvidersModule module;
    private final Provider<ConfigRepositoryImpl> provider;

    private ProvidedConfigRepositoryFactory(ProvidersModule module, Provider<ConfigRepositoryImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedConfigRepositoryFactory create(ProvidersModule module, Provider<ConfigRepositoryImpl> provider) {
        return new ProvidedConfigRepositoryFactory(module, provider);
    }

    /**
     * This can be called without a factory instance. The implementation goes through Preconditions.c and is
     * handed out as the ConfigRepository interface.
     */
    public static ConfigRepository provideConfigRepository(ConfigRepositoryImpl configRepositoryImpl) {
        return Preconditions.checkNotNull(configRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ConfigRepository get() {
        return provideConfigRepository(provider.get());
    }
}
