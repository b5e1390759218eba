/*
 * Dagger factory that builds a new GetWebConfigurationAdapter on each get call, passing it the
 * GetMVNOSessionConfig its provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWebConfigurationAdapterFactory implements Factory<GetWebConfigurationAdapter> {
    private final Provider<GetMVNOSessionConfig> getMvnoSessionConfigProvider;

    private GetWebConfigurationAdapterFactory(Provider<GetMVNOSessionConfig> provider) {
        this.getMvnoSessionConfigProvider = provider;
    }

    public static GetWebConfigurationAdapterFactory create(Provider<GetMVNOSessionConfig> provider) {
        return new GetWebConfigurationAdapterFactory(provider);
    }

    @Override
    public final GetWebConfigurationAdapter get() {
        // The provider is asked here rather than at construction, so the dependency is resolved
        // only when an adapter is requested.
        return new GetWebConfigurationAdapter(this.getMvnoSessionConfigProvider.get());
    }
}
