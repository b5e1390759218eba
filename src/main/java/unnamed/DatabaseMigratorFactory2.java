/*
 * Supplies a new DatabaseMigrator2 on every get call through one shared, stateless factory
 * instance reached by getInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class DatabaseMigratorFactory2 implements Factory<DatabaseMigrator2> {
    private static final DatabaseMigratorFactory2 INSTANCE = new DatabaseMigratorFactory2();

    public static unnamed.DatabaseMigratorFactory2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final DatabaseMigrator2 get() {
        return new DatabaseMigrator2();
    }
}
