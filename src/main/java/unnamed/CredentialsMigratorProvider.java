/*
 * Dagger factory that supplies an ObSpecificCredentialsMigrator as the CredentialsMigrator
 * binding. get() pulls the specific migrator from its provider and hands it to the static
 * provideCredentialsMigrator. That method delegates to MigrationModule and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CredentialsMigratorProvider implements Factory<CredentialsMigrator> {
    private final MigrationModule module;
    private final Provider<ObSpecificCredentialsMigrator> obCredentialsMigratorProvider;

    private CredentialsMigratorProvider(MigrationModule module,
                                        Provider<ObSpecificCredentialsMigrator> obCredentialsMigratorProvider) {
        this.module = module;
        this.obCredentialsMigratorProvider = obCredentialsMigratorProvider;
    }

    public static CredentialsMigratorProvider create(MigrationModule module,
                                                     Provider<ObSpecificCredentialsMigrator> obCredentialsMigratorProvider) {
        return new CredentialsMigratorProvider(module, obCredentialsMigratorProvider);
    }

    /**
     * Static, so the conversion can run without a factory instance.
     */
    public static CredentialsMigrator provideCredentialsMigrator(ObSpecificCredentialsMigrator obCredentialsMigrator) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so null never leaves this factory.
        return Preconditions.checkNotNull(MigrationModule.providesCredentialsMigrator(obCredentialsMigrator),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CredentialsMigrator get() {
        return provideCredentialsMigrator(obCredentialsMigratorProvider.get());
    }
}
