/*
 * Dagger factory that wraps the provided AssistantRepository in a DefaultAssistantRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAssistantRepositoryFactory implements Factory<DefaultAssistantRepository> {
    private final Provider<AssistantRepository> repositoryProvider;

    public DefaultAssistantRepositoryFactory(Provider<AssistantRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override // javax.inject.Provider
    public final DefaultAssistantRepository get() {
        // Builds a new wrapper on every call, around whichever repository the provider returns at
        // that moment.
        return new DefaultAssistantRepository(this.repositoryProvider.get());
    }
}
