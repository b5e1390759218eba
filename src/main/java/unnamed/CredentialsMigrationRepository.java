package unnamed;

import com.elrefen.deferred.Promise;

/**
 * Tells the login whether an account is already there once legacy credentials are migrated.
 */
public final class CredentialsMigrationRepository {
    private final DeferredFactory deferredFactory;
    private final CredentialsMigrator credentialsMigrator;

    public CredentialsMigrationRepository(DeferredFactory deferredFactory, CredentialsMigrator credentialsMigrator) {
        this.deferredFactory = deferredFactory;
        this.credentialsMigrator = credentialsMigrator;
    }

    public final Promise<Boolean, Throwable, Void> checkAccountsAvailable() {
        return deferredFactory.<Boolean, Throwable, Void>createDeferred().resolve(credentialsMigrator.migrateLegacyCredentials());
    }
}
