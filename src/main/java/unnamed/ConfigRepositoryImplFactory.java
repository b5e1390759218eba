/*
 * Dagger factory for ConfigRepositoryImpl, obtained only through the static create method because
 * the constructor is private. Each get() builds a new repository around the manager its provider
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryImplFactory implements Factory<ConfigRepositoryImpl> {

    private final Provider<ConfigManager> managerProvider;

    public static ConfigRepositoryImplFactory create(Provider<ConfigManager> managerProvider) {
        return new ConfigRepositoryImplFactory(managerProvider);
    }

    private ConfigRepositoryImplFactory(Provider<ConfigManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public ConfigRepositoryImpl get() {
        return new ConfigRepositoryImpl(managerProvider.get());
    }
}
