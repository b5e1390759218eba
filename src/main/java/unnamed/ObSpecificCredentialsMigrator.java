package unnamed;

/**
 * This operator's builds left no legacy credentials behind, so there is never an account to
 * migrate and the login runs.
 */
public final class ObSpecificCredentialsMigrator implements CredentialsMigrator {
    @Override
    public boolean migrateLegacyCredentials() {
        return false;
    }
}
