/*
 * Supplies GetWebNavigationModeForUrl instances for Dagger: create wraps a provider, and each get
 * call asks that provider for a configuration and builds a new use case around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetWebNavigationModeForUrlFactory implements Factory<GetWebNavigationModeForUrl> {
    private final Provider<GetWebConfiguration> webConfigurationProvider;

    private GetWebNavigationModeForUrlFactory(Provider<GetWebConfiguration> webConfigurationProvider) {
        this.webConfigurationProvider = webConfigurationProvider;
    }

    public static GetWebNavigationModeForUrlFactory create(Provider<GetWebConfiguration> webConfigurationProvider) {
        return new GetWebNavigationModeForUrlFactory(webConfigurationProvider);
    }

    @Override // javax.inject.Provider
    public final GetWebNavigationModeForUrl get() {
        Provider<GetWebConfiguration> provider = this.webConfigurationProvider;
        // The provider is read on every call and nothing is cached here, so each get returns a new
        // object.
        return new GetWebNavigationModeForUrl(provider.get());
    }
}
