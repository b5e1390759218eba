package unnamed;

/**
 * Turns the credentials that an older install left into an account of this app.
 */
public interface CredentialsMigrator {
    /**
     * True when legacy credentials were found and an account now stands for them.
     */
    boolean migrateLegacyCredentials();
}
