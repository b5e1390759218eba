/*
 * Dagger factory that produces a WebNavigationCoordinator from providers of
 * GetWebNavigationModeForUrl, GetWebConfiguration, CurrentSectionState and SecureUriValidator.
 * create() only stores the four providers. Each get() call resolves them in that order and builds
 * a new coordinator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceModuleFactory implements Factory<WebNavigationCoordinator> {
    private final Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrlProvider;
    private final Provider<GetWebConfiguration> getWebConfigurationProvider;
    private final Provider<CurrentSectionState> currentSectionStateProvider;
    private final Provider<SecureUriValidator> secureUriValidatorProvider;

    private ServiceModuleFactory(Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrlProvider, Provider<GetWebConfiguration> getWebConfigurationProvider, Provider<CurrentSectionState> currentSectionStateProvider, Provider<SecureUriValidator> secureUriValidatorProvider) {
        this.getWebNavigationModeForUrlProvider = getWebNavigationModeForUrlProvider;
        this.getWebConfigurationProvider = getWebConfigurationProvider;
        this.currentSectionStateProvider = currentSectionStateProvider;
        this.secureUriValidatorProvider = secureUriValidatorProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public final WebNavigationCoordinator get() {
        // The argument order must match the WebNavigationCoordinator constructor's parameter
        // order. Each provider is queried afresh per call, so no coordinator is reused by this
        // factory.
        return new WebNavigationCoordinator(this.getWebNavigationModeForUrlProvider.get(), this.getWebConfigurationProvider.get(), this.currentSectionStateProvider.get(), this.secureUriValidatorProvider.get());
    }

    /**
     * This is the only way to obtain the factory, since the constructor is private. No provider is
     * checked for null here; a null one fails later, inside get().
     */
    public static ServiceModuleFactory create(Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrlProvider, Provider<GetWebConfiguration> getWebConfigurationProvider, Provider<CurrentSectionState> currentSectionStateProvider, Provider<SecureUriValidator> secureUriValidatorProvider) {
        return new ServiceModuleFactory(getWebNavigationModeForUrlProvider, getWebConfigurationProvider, currentSectionStateProvider, secureUriValidatorProvider);
    }
}
