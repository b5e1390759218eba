/*
 * Dagger factory that binds GetMVNOSessionConfigImpl to its GetMVNOSessionConfig interface; it has
 * a public constructor and no create method.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidedGetMVNOSessionConfigFactory implements Factory<GetMVNOSessionConfig> {
    private final ProvidersModule module;
    private final Provider<GetMVNOSessionConfigImpl> provider;

    public ProvidedGetMVNOSessionConfigFactory(ProvidersModule module, Provider<GetMVNOSessionConfigImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This can be called without an instance. The GetMVNOSessionConfigImpl goes through Preconditions.c and serves as
     * the GetMVNOSessionConfig.
     */
    public static GetMVNOSessionConfig provideGetMVNOSessionConfig(GetMVNOSessionConfigImpl sessionConfig) {
        return Preconditions.checkNotNull(sessionConfig, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetMVNOSessionConfig get() {
        // The provider is queried on every call, so the provider's scoping decides whether the
        // same implementation is returned each time.
        return provideGetMVNOSessionConfig(provider.get());
    }
}
