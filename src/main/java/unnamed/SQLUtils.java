/*
 * Offers two static helpers: one runs a single non-query SQL statement through an ORMLite
 * connection source, the other lists tables by querying sqlite_master on a raw Android database.
 * Both release what they open in finally blocks, so a failure still reaches the caller after
 * cleanup.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.misc.IOUtils;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.elrefen.commons.log.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class SQLUtils {
    /**
     * executeSql binds no arguments, so one empty array serves every call.
     */
    private static final FieldType[] noFieldTypes = new FieldType[0];

    /**
     * Returns the count reported by runExecute. An SQLException from compiling or executing is
     * rethrown after the statement is closed and the connection released.
     */
    public static int executeSql(ConnectionSource connectionSource, String sql) throws SQLException {
        Logger.i("UpdaterUtils", String.format("Executing '%s'", sql));
        DatabaseConnection connection = connectionSource.getReadWriteConnection(null);
        CompiledStatement statement = null;
        int result = 0;

        try {
            statement = connection.compileStatement(sql, StatementBuilder.StatementType.EXECUTE, noFieldTypes, -1, false);
            result = statement.runExecute();
        } finally {
            if (statement != null) {
                IOUtils.closeThrowSqlException(statement, "compiled statement");
            }

            connectionSource.releaseConnection(connection);
        }

        return result;

    }
  
    /**
     * Excludes android_metadata and sqlite_sequence, so only the remaining tables are listed.
     * Returns an empty list, not null, when there are none.
     */
    public static List<String> getTableNames(SQLiteDatabase db) {
        Cursor cursor = null;
        List<String> tableNames = new ArrayList<>();
        try {
            cursor = db.rawQuery("select name " +
                    " from sqlite_master where type = 'table' " +
                    " and name != 'android_metadata' and name != 'sqlite_sequence';", null);
            while (cursor.moveToNext()) {
                tableNames.add(cursor.getString(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return tableNames;
    }
}
