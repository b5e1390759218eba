/*
 * Use case object that only holds the credentials migration repository it was given and rejects
 * null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartMigrateLegacyCredentials {
    /**
     * Package-private, so code in this package can reach the repository directly.
     */
    final CredentialsMigrationRepository credentialsMigrationRepository;
    
    public StartMigrateLegacyCredentials(CredentialsMigrationRepository credentialsMigrationRepository) {
        Intrinsics.checkParameterIsNotNull(credentialsMigrationRepository, "credentialsMigrationRepository");
        this.credentialsMigrationRepository = credentialsMigrationRepository;
    }
}
