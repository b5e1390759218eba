/*
 * Dagger factory that builds a StartMigrateLegacyCredentials around a
 * CredentialsMigrationRepository taken from its provider on each get(). The private constructor
 * leaves create as the only way to get the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MigrateLegacyCredentialsUseCaseFactory implements Factory<StartMigrateLegacyCredentials> {
    private final Provider<CredentialsMigrationRepository> repositoryProvider;

    private MigrateLegacyCredentialsUseCaseFactory(
            Provider<CredentialsMigrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MigrateLegacyCredentialsUseCaseFactory create(
            Provider<CredentialsMigrationRepository> repositoryProvider) {
        return new MigrateLegacyCredentialsUseCaseFactory(repositoryProvider);
    }

    @Override
    public final StartMigrateLegacyCredentials get() {
        Provider<CredentialsMigrationRepository> repositoryProvider = this.repositoryProvider;
        // A new use case per call; how long the repository lives depends on its provider.
        return new StartMigrateLegacyCredentials(repositoryProvider.get());
    }
}
