/*
 * Reports database failures under the "Database" feature through trackError, each with a lazily
 * built JSON payload. Upgrade, create and corruption errors carry the exception message and its
 * full printed stack trace. Upgrade errors add the old and new versions, and migration errors
 * carry the old file and the new path. If any put fails, each builder returns null instead of a
 * partial object, so the supplier can yield null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.clients.constants.DatabaseConstants;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class DatabaseStatisticsClient extends StatisticsClientBase {

    /**
     * Log tag taken once from the runtime class name at construction.
     */
    private final String loggerTag;

    public DatabaseStatisticsClient(StatisticsApi statisticsApi) {
        super(statisticsApi);
        loggerTag = getClass().getSimpleName();
    }

    @Override
    public String getFeature() {
        return "Database";
    }

    public void trackUpdateError(Exception e, int oldVersion, int newVersion) {
        trackError(DatabaseConstants.Events.UPDATE_ERROR, () -> buildUpdateErrorProperties(e, oldVersion, newVersion));
    }

    /**
     * Example: an upgrade from 3 to 4 yields message, stack, old_version=3 and new_version=4. A
     * null exception message leaves out the "message" key, because put drops null values.
     */
    private JSONObject buildUpdateErrorProperties(Exception e, int oldVersion, int newVersion) {
        JSONObject errorMessage = null;
        try {
            errorMessage = new JSONObject();
            errorMessage.put("message", e.getMessage());
            // printStackTrace writes through the PrintWriter into the StringWriter's buffer, which
            // is then read back as the stack string.
            StringWriter writerString = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writerString);
            e.printStackTrace(printWriter);
            errorMessage.put("stack", writerString.getBuffer().toString());
            errorMessage.put("old_version", oldVersion);
            errorMessage.put("new_version", newVersion);
        } catch (JSONException e1) {
            Logger.e(loggerTag, "Error on creating the JSON for tracking a database problem");
            // No properties are sent when the JSON could not be built
            errorMessage = null;
        }
        return errorMessage;
    }

    public void trackCreateError(Exception e) {
        trackError(DatabaseConstants.Events.CREATE_ERROR, () -> buildCreateErrorProperties(e));
    }

    /**
     * Same payload as the upgrade error minus the two version numbers.
     */
    private JSONObject buildCreateErrorProperties(Exception e) {
        JSONObject errorMessage = null;
        try {
            errorMessage = new JSONObject();
            errorMessage.put("message", e.getMessage());
            StringWriter writerString = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writerString);
            e.printStackTrace(printWriter);
            errorMessage.put("stack", writerString.getBuffer().toString());
        } catch (JSONException e1) {
            Logger.e(loggerTag, "Error on creating the JSON for tracking a database problem");
            errorMessage = null;
        }
        return errorMessage;
    }

    public void trackCorruptDatabaseError(SQLiteDatabaseCorruptException e) {
        trackError(DatabaseConstants.Events.CORRUPT_DATABASE_ERROR, () -> buildCorruptDatabaseErrorProperties(e));
    }

    /**
     * Takes the SQLite corruption exception specifically, but builds the same message and stack
     * payload as a create error.
     */
    private JSONObject buildCorruptDatabaseErrorProperties(SQLiteDatabaseCorruptException e) {
        JSONObject errorMessage = null;
        try {
            errorMessage = new JSONObject();
            errorMessage.put("message", e.getMessage());
            StringWriter writerString = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writerString);
            e.printStackTrace(printWriter);
            errorMessage.put("stack", writerString.getBuffer().toString());
        } catch (JSONException e1) {
            Logger.e(loggerTag, "Error on creating the JSON for tracking a database problem");
            errorMessage = null;
        }
        return errorMessage;
    }

    public void trackMigrationError(File oldDatabase, String newDatabasePath) {
        trackError(DatabaseConstants.Events.MIGRATION_ERROR, () -> buildMigrationErrorProperties(oldDatabase, newDatabasePath));
    }

    /**
     * No exception is involved here: only the old File and the new path string are reported.
     */
    private JSONObject buildMigrationErrorProperties(File oldDatabase, String newDatabasePath) {
        JSONObject errorMessage = null;
        try {
            errorMessage = new JSONObject();
            errorMessage.put("old_file", oldDatabase);
            errorMessage.put("new_file", newDatabasePath);
        } catch (JSONException e) {
            Logger.e(loggerTag, "Error on creating the JSON for tracking a database problem");
            errorMessage = null;
        }
        return errorMessage;
    }
}
