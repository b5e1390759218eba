/*
 * Dagger factory that builds a ConfigRepository around the provided AssistantRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
    private final Provider<AssistantRepository> repositoryProvider;

    public ConfigRepositoryFactory(Provider<AssistantRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public final ConfigRepository get() {
        // A new ConfigRepository is constructed on every call.
        return new ConfigRepository(this.repositoryProvider.get());
    }
}
