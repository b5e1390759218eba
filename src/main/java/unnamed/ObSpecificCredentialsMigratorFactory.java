/*
 * Stateless Dagger factory, shared as one instance, that creates a new
 * ObSpecificCredentialsMigrator on every get() call.
 */
package unnamed;

import dagger.internal.Factory;

public final class ObSpecificCredentialsMigratorFactory implements Factory<ObSpecificCredentialsMigrator> {
    private static final ObSpecificCredentialsMigratorFactory INSTANCE = new ObSpecificCredentialsMigratorFactory();

    public static ObSpecificCredentialsMigratorFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final ObSpecificCredentialsMigrator get() {
        return new ObSpecificCredentialsMigrator();
    }
}
