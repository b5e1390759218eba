/*
 * Dagger factory that supplies the DatabaseMigrator binding by handing out the DatabaseRenamer
 * from its provider, so callers that depend on the interface get the rename-based implementation.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseMigratorFactory implements Factory<DatabaseMigrator> {
  private Provider<DatabaseRenamer> migratorProvider;

  public static DatabaseMigratorFactory create(Provider<DatabaseRenamer> migratorProvider) {
    DatabaseMigratorFactory factory = new DatabaseMigratorFactory();
    factory.migratorProvider = migratorProvider;
    return factory;
  }

  public static DatabaseMigrator provideDatabaseMigrator(DatabaseRenamer migrator) {
    // The renamer is returned unchanged; a null from the provider throws here with this message
    // instead of reaching a caller.
    return Preconditions.checkNotNull(migrator, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final DatabaseMigrator get() {
    return provideDatabaseMigrator(migratorProvider.get());
  }
}
