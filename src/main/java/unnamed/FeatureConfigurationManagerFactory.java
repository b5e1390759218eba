/*
 * Dagger factory that builds a new FeatureConfigurationManager on each get call, seeded with the
 * Configuration its Provider returns at that moment. The constructor is private, so create is the
 * way to obtain one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureConfigurationManagerFactory implements Factory<FeatureConfigurationManager> {
    private final Provider<Configuration> configurationProvider;

    private FeatureConfigurationManagerFactory(Provider<Configuration> configurationProvider) {
        this.configurationProvider =configurationProvider;
    }

    public static FeatureConfigurationManagerFactory create(Provider<Configuration> configurationProvider) {
        return new FeatureConfigurationManagerFactory(configurationProvider);
    }

    @Override
    public final FeatureConfigurationManager get() {
        Provider<Configuration> configurationProvider = this.configurationProvider;
        return new FeatureConfigurationManager(configurationProvider.get());
    }
}
