/*
 * Dagger factory that builds a CredentialsMigrationRepository from a DeferredFactory and a
 * CredentialsMigrator. Each dependency is pulled from its provider when get() runs. The
 * constructor is private, so the static create method is the only way to obtain one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialsMigrationRepositoryFactory implements Factory<CredentialsMigrationRepository> {
    private final Provider<DeferredFactory> deferredFactory;
    private final Provider<CredentialsMigrator> dependencyProvider;

    private CredentialsMigrationRepositoryFactory(Provider<DeferredFactory> deferredFactory,
                                                  Provider<CredentialsMigrator> dependencyProvider) {
        this.deferredFactory = deferredFactory;
        this.dependencyProvider = dependencyProvider;
    }

    public static CredentialsMigrationRepositoryFactory create(Provider<DeferredFactory> deferredFactory,
                                                               Provider<CredentialsMigrator> dependencyProvider) {
        return new CredentialsMigrationRepositoryFactory(deferredFactory, dependencyProvider);
    }

    @Override
    public final CredentialsMigrationRepository get() {
        Provider<DeferredFactory> deferredFactory = this.deferredFactory;
        Provider<CredentialsMigrator> dependencyProvider = this.dependencyProvider;
        // A new repository is constructed on each call; nothing in this factory caches it.
        return new CredentialsMigrationRepository(deferredFactory.get(), dependencyProvider.get());
    }
}
