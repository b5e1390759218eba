/*
 * Dagger factory that returns a new CleanUpLegacyCredentials on each get() call, reached through
 * one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class CleanUpLegacyCredentialsFactory implements Factory<CleanUpLegacyCredentials> {
    /**
     * One instance is enough because the factory holds no state.
     */
    private static final CleanUpLegacyCredentialsFactory INSTANCE = new CleanUpLegacyCredentialsFactory();

    public static CleanUpLegacyCredentialsFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final CleanUpLegacyCredentials get() {
        return new CleanUpLegacyCredentials();
    }
}
