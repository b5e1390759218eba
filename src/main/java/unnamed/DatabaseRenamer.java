/*
 * Moves the single database file "messenger.db" to a per-user database path, so that its data
 * belongs to one account.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DatabaseRenamer implements DatabaseMigrator {
  private final Context context;

  private final DatabaseStatisticsClient fileOperations;

  private final DatabaseNames databaseNames;

  public DatabaseRenamer(Context context, DatabaseStatisticsClient fileOperations,
      DatabaseNames databaseNames) {
    this.context = context;
    this.fileOperations = fileOperations;
    this.databaseNames = databaseNames;
  }

  @Override
  public final void execute(final String userId) {
    File currentDB = context.getDatabasePath("messenger.db");
    // With no old file there is nothing to move, so running again after a successful rename does
    // nothing.
    if (!currentDB.exists()) {
      return;
    }
    // The target name comes from DatabaseNames for this user id and is resolved in the same
    // database directory as the source.
    File newDB = context.getDatabasePath(DatabaseNames.getDatabaseName(userId));
    // When renameTo fails, the failed move is reported (old file, new path); nothing is copied.
    if (!currentDB.renameTo(newDB)) {
      fileOperations.trackMigrationError(currentDB.getAbsoluteFile(), newDB.getAbsolutePath());
    }
  }
}
