/*
 * Dagger factory for GetWebConfiguration that hands out whatever GetWebConfigurationAdapter its
 * provider supplies, typed as GetWebConfiguration. The private constructor leaves create as the
 * only way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetWebConfigurationFactory implements Factory<GetWebConfiguration> {

    private final WebViewNavigation module;
    private final Provider<GetWebConfigurationAdapter> configurationAdapterProvider;

    private GetWebConfigurationFactory(WebViewNavigation module, Provider<GetWebConfigurationAdapter> configurationAdapterProvider) {
        this.module = module;
        this.configurationAdapterProvider = configurationAdapterProvider;
    }

    public static GetWebConfigurationFactory create(WebViewNavigation module,
                                          Provider<GetWebConfigurationAdapter> configurationAdapterProvider) {
        return new GetWebConfigurationFactory(module, configurationAdapterProvider);
    }

    /**
     * Returns the adapter itself rather than a wrapper; a null argument makes
     * Preconditions.checkNotNull throw NullPointerException with the message shown.
     */
    public static GetWebConfiguration provideGetWebConfiguration(GetWebConfigurationAdapter configurationAdapterProvider) {
        return Preconditions.checkNotNull(configurationAdapterProvider,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final GetWebConfiguration get() {

        // Asks the provider again on every call, so any scoping comes from configurationAdapterProvider.
        return provideGetWebConfiguration(configurationAdapterProvider.get());
    }
}
