/*
 * Dagger factory that wraps the CredentialsMigrationRepository from its provider in a new
 * StartMigrateLegacyCredentials each time get() runs. Construction goes through the static create
 * method, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartMigrateLegacyCredentialsFactory implements Factory<StartMigrateLegacyCredentials> {
    private final Provider<CredentialsMigrationRepository> repositoryProvider;

    private StartMigrateLegacyCredentialsFactory(
            Provider<CredentialsMigrationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StartMigrateLegacyCredentialsFactory create(
            Provider<CredentialsMigrationRepository> repositoryProvider) {
        return new StartMigrateLegacyCredentialsFactory(repositoryProvider);
    }

    @Override
    public final StartMigrateLegacyCredentials get() {
        Provider<CredentialsMigrationRepository> repositoryProvider = this.repositoryProvider;
        // The repository is fetched per call, so its sharing follows its provider.
        return new StartMigrateLegacyCredentials(repositoryProvider.get());
    }
}
