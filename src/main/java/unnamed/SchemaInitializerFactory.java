/*
 * Builds SchemaInitializer instances from five injected providers. create keeps the providers.
 * Each get call pulls one value from every provider and passes them to the SchemaInitializer
 * constructor in the same order, producing a new instance every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchemaInitializerFactory implements Factory<SchemaInitializer> {
    private final Provider<SQLUtils> sqlUtils;
    private final Provider<TableCreator> tableCreator;
    private final Provider<DatabaseMigrator2> databaseMigrator;
    private final Provider<DatabaseModels> tableRegistry;
    private final Provider<SqliteAssetScriptRunner> scriptRunner;

    /**
     * Private, so instances are made through create.
     */
    private SchemaInitializerFactory(Provider<SQLUtils> sqlUtils, Provider<TableCreator> tableCreator, Provider<DatabaseMigrator2> databaseMigrator, Provider<DatabaseModels> tableRegistry, Provider<SqliteAssetScriptRunner> scriptRunner) {
        this.sqlUtils = sqlUtils;
        this.tableCreator = tableCreator;
        this.databaseMigrator = databaseMigrator;
        this.tableRegistry = tableRegistry;
        this.scriptRunner = scriptRunner;
    }

    public static SchemaInitializerFactory create(Provider<SQLUtils> sqlUtils, Provider<TableCreator> tableCreator, Provider<DatabaseMigrator2> databaseMigrator, Provider<DatabaseModels> tableRegistry, Provider<SqliteAssetScriptRunner> scriptRunner) {
        return new SchemaInitializerFactory(sqlUtils, tableCreator, databaseMigrator, tableRegistry, scriptRunner);
    }

    /**
     * All five providers are called eagerly on each get, so the cost of building them is paid per
     * SchemaInitializer. Nothing is cached here.
     */
    @Override
    public final SchemaInitializer get() {
        return new SchemaInitializer(this.sqlUtils.get(), this.tableCreator.get(), this.databaseMigrator.get(), this.tableRegistry.get(), this.scriptRunner.get());
    }
}
