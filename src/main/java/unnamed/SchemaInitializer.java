/*
 * Creates or drops the database schema and reports each affected table as a TableEntry. createAll
 * first creates one ORMLite table per registered model class, then runs two asset scripts for
 * full-text tables, merging both results into one set. dropTables removes every table that
 * getTableNames reports. Created tables are tagged with type 0 and dropped ones with type 3.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public final class SchemaInitializer {
    private final SQLUtils sqlUtils;
    private final TableCreator tableCreator;
    private final DatabaseMigrator2 databaseMigrator;
    private final DatabaseModels tableRegistry;
    private final SqliteAssetScriptRunner scriptRunner;


    public SchemaInitializer(SQLUtils sqlUtils, TableCreator tableCreator, DatabaseMigrator2 databaseMigrator, DatabaseModels tableRegistry, SqliteAssetScriptRunner scriptRunner) {
        this.sqlUtils = sqlUtils;
        this.tableCreator = tableCreator;
        this.databaseMigrator = databaseMigrator;
        this.tableRegistry = tableRegistry;
        this.scriptRunner = scriptRunner;

    }

    /**
     * The name is read back from the DAO's table info after creation, so each entry carries the
     * name ORMLite used for the class.
     */
    private Set<TableEntry> createTables(ConnectionSource connectionSource) throws SQLException {
        Set<TableEntry> tables;
        tables = new HashSet<>();

        for (Class cls : this.tableRegistry.modelClasses) {
            TableUtils.createTable(connectionSource, cls);
            String tableName = ((BaseDaoImpl) DaoManager.createDao(connectionSource, cls)).getTableInfo().getTableName();
            tables.add(new TableEntry(0, tableName));
        }

        return tables;
    }

    /**
     * Reads the table list once before dropping anything, then drops each table by name. Each
     * statement uses 'if exists', so a name that is already gone does not fail.
     */
    public static Set<TableEntry> dropTables(ConnectionSource connectionSource, SQLiteDatabase db) throws SQLException {
        Set<TableEntry> tables;
        tables = new HashSet<>();

        for (String tableName : SQLUtils.getTableNames(db)) {
            SQLUtils.executeSql(connectionSource, "drop table if exists " + tableName + ";");
            tables.add(new TableEntry(3, tableName));
        }

        return tables;
    }

    /**
     * runAssetScript logs an unreadable script file instead of throwing, so both entries are
     * returned even if a file could not be read.
     */
    private static Set<TableEntry> createFtsTables(Context context, SQLiteDatabase db) {
        SqliteAssetScriptRunner.runAssetScript(context.getAssets(), db, "sql_create_cloud_contacts_fts.sql");
        SqliteAssetScriptRunner.runAssetScript(context.getAssets(), db, "sql_create_contacts_fts.sql");
        Set<TableEntry> tables;
        tables = new HashSet<>();
        tables.add(new TableEntry(0, "cloud_contacts_fts"));
        tables.add(new TableEntry(0, "contacts_fts"));
        return tables;
    }

    /**
     * TableEntry equality covers both type and name, so a name produced with type 0 by both steps
     * appears only once.
     */
    public final Set<TableEntry> createAll(Context context, ConnectionSource connectionSource, SQLiteDatabase db) throws SQLException {
        Set<TableEntry> tables;
        tables = new HashSet<>();
        tables.addAll(this.createTables(connectionSource));
        tables.addAll(createFtsTables(context, db));
        return tables;
    }
}
