/*
 * OrmLite open helper for the messenger database, at schema version 56, with table configuration
 * read from a raw resource. A new database is built by schemaInitializer.createAll. An existing
 * one at versions 48 to 55 is migrated by chained SQL steps, and any other old version is dropped
 * and rebuilt. Both paths collect TableEntry records and hand them to tableManager.runUpdates once
 * all SQL has run. If a create or upgrade fails, or the database is corrupt on open, the error is
 * reported, the database file is deleted and the exception is rethrown, so the next open starts
 * from an empty file through onCreate. Write-ahead logging is enabled on every connection.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.elrefen.commons.log.Logger;

import java.io.InputStream;
import kotlin.collections.EmptySet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessengerDatabaseHelper extends OrmLiteSqliteOpenHelper {

  private static final String TAG = "MessengerOrmLiteSqLiteOpenHelper";
  /**
   * Raising this triggers onUpgrade with the stored version as oldVersion. A database already at
   * 56 has no case below, so without a new case it would fall into the default branch and be
   * dropped and rebuilt.
   */
  private static final int MESSENGER_DATABASE_VERSION = 56;

  private final DatabaseUpdater tableManager;
  private final DatabaseStatisticsClient errorHandler;
  /**
   * Used both to delete the database file and as an argument to createAll.
   */
  private Context context;
  /**
   * Set to true only when onUpgrade finishes without an SQLException. It stays false after
   * onCreate, and atomic so that other threads can read it.
   */
  public AtomicBoolean upgradeCompleted = new AtomicBoolean(false);

  private MessengerDatabaseHelper(
      Context context,
      DatabaseUpdater tableManager,
      InputStream databaseConfig,
      DatabaseStatisticsClient errorHandler,
      String databaseName) {
    // Passes no cursor factory. OrmLite reads table configuration from databaseConfig instead of
    // scanning annotations.
    super(context, databaseName, null, MESSENGER_DATABASE_VERSION, databaseConfig);
    this.context = context;
    this.tableManager = tableManager;
    this.errorHandler = errorHandler;
  }

  public MessengerDatabaseHelper(
      Context context,
      DatabaseUpdater tableManager,
      DatabaseStatisticsClient errorHandler,
      String databaseName) {
    // The config stream is opened before delegating, because the private constructor must hand it
    // straight to the superclass.
    this(context, tableManager, openConfigStream(context), errorHandler, databaseName);
  }

  private static InputStream openConfigStream(Context context) {
    InputStream raw_stream = context.getResources().openRawResource(R.raw.ormlite_config);
    // Fails construction immediately rather than passing a null config stream to OrmLite.
    if (raw_stream == null) {
      throw new IllegalStateException("Could not find object config file with id " + R.raw.ormlite_config);
    }
    return raw_stream;
  }

  @Override
  public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
    try {
      Logger.i(TAG, "Creating tables");
      // createAll returns the tables it registered, and those same entries are passed to
      // runUpdates.
      Set<TableEntry> registeredTables =
          tableManager.schemaInitializer.createAll(context, connectionSource, database);
      tableManager.runUpdates(registeredTables);
    } catch (SQLException e) {
      Logger.e(TAG, "Error creating tables", e);
      errorHandler.trackCreateError(e);
      // The file is deleted before rethrowing, so a half-built database is not reopened. The
      // exception is wrapped because onCreate cannot throw the checked SQLException.
      recreateDatabase();
      throw new RuntimeException(e);
    }
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    try {
      return super.getWritableDatabase();
    } catch (SQLiteDatabaseCorruptException error) {
      errorHandler.trackCorruptDatabaseError(error);
      recreateDatabase();
      throw error;
    }
  }

  @Override
  public SQLiteDatabase getReadableDatabase() {
    try {
      return super.getReadableDatabase();
    } catch (SQLiteDatabaseCorruptException error) {
      errorHandler.trackCorruptDatabaseError(error);
      recreateDatabase();
      throw error;
    }
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    super.onConfigure(db);
    // onConfigure runs on each open before onCreate or onUpgrade, so every connection, including
    // migrations, uses write-ahead logging.
    db.enableWriteAheadLogging();
  }

  @Override
  public void onUpgrade(
      SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    try {
      // Gathers the entries from every migration step that runs, so runUpdates is called once with
      // all of them.
      Set<TableEntry> registeredTables = new HashSet<>();
      // Each migration falls through to the next one, so every step from the old version on runs.
      switch (oldVersion) {
        // Entry point for the oldest supported version. For example, oldVersion 48 runs all eight
        // cases, while oldVersion 53 runs cases 53, 54 and 55 and then stops at the break.
        case 48: {
          SQLUtils.executeSql(connectionSource, "UPDATE Conversations SET participantUserIdsJson = \"{}\";");
          // Adds no entries: the set is empty, and the raw cast only satisfies the generic type.
          registeredTables.addAll((Set) EmptySet.INSTANCE);
        }
        case 49: {
          // The table is rebuilt with rename, create, copy and drop, because SQLite ALTER TABLE
          // cannot change constraints. The old indexes are dropped first because they stay
          // attached to the renamed table under the same names, which would clash with the CREATE
          // INDEX statements below.
          SQLUtils.executeSql(connectionSource, "ALTER TABLE cloud_contacts RENAME TO old_cloud_contacts;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS cloud_contacts_deleted_idx;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS cloud_contacts_updated_idx;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS cloud_contacts_user_id_idx;");
          SQLUtils.executeSql(connectionSource,
              "CREATE TABLE `cloud_contacts` (`id` VARCHAR , `user_id` VARCHAR , `nickname` VARCHAR , `name` VARCHAR , `surname` VARCHAR , `normalized_full_name` VARCHAR , `avatar_hash` VARCHAR , `avatar_cover_hash` VARCHAR , `phones` VARCHAR , `updated` BIGINT , `deleted` BIGINT , `signature` VARCHAR , `data_for_index` VARCHAR NOT NULL , `exportable` SMALLINT , `visible` SMALLINT DEFAULT 1 , `jid` VARCHAR , `luid` BIGINT , `data_for_index_t9` VARCHAR DEFAULT '' NOT NULL , UNIQUE (`user_id`), PRIMARY KEY (`id`) )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `cloud_contacts_deleted_idx` ON `cloud_contacts` ( `deleted` )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `cloud_contacts_updated_idx` ON `cloud_contacts` ( `updated` )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `cloud_contacts_user_id_idx` ON `cloud_contacts` ( `user_id` )");
          // The copy is positional, so the SELECT columns must stay in the same order as the new
          // table's columns.
          SQLUtils.executeSql(connectionSource,
              "INSERT INTO cloud_contacts SELECT id, user_id, nickname, name, surname, normalized_full_name, avatar_hash, avatar_cover_hash, phones, updated, deleted, signature, data_for_index, exportable, visible, jid, luid, data_for_index_t9 FROM old_cloud_contacts;");
          SQLUtils.executeSql(connectionSource, "DROP TABLE old_cloud_contacts");
          // The contacts table is rebuilt with the same rename, index drop, create, copy and drop
          // sequence.
          SQLUtils.executeSql(connectionSource, "ALTER TABLE contacts RENAME TO old_contacts;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS contacts_cloud_id_idx;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS contacts_local_id_idx;");
          SQLUtils.executeSql(connectionSource, "DROP INDEX IF EXISTS contacts_visible_idx;");
          SQLUtils.executeSql(connectionSource,
              "CREATE TABLE `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `local_id` VARCHAR , `cloud_id` VARCHAR , `first_name` VARCHAR , `middle_name` VARCHAR , `last_name` VARCHAR , `company` VARCHAR , `job_position` VARCHAR , `normalized_full_name` VARCHAR , `normalized_phones` VARCHAR , `local_avatar` VARCHAR , `updated` BIGINT , `hash` VARCHAR , `visible` SMALLINT DEFAULT 1 , `data_for_index` VARCHAR NOT NULL , `data_for_index_t9` VARCHAR DEFAULT '' NOT NULL , UNIQUE (`local_id`), UNIQUE (`cloud_id`))");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `contacts_cloud_id_idx` ON `contacts` ( `cloud_id` )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `contacts_local_id_idx` ON `contacts` ( `local_id` )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `contacts_visible_idx` ON `contacts` ( `visible` )");
          SQLUtils.executeSql(connectionSource,
              "INSERT INTO contacts SELECT id, local_id, cloud_id, first_name, middle_name, last_name, company, job_position, normalized_full_name, normalized_phones, local_avatar, updated, hash, visible, data_for_index, data_for_index_t9 FROM old_contacts;");
          SQLUtils.executeSql(connectionSource, "DROP TABLE old_contacts");
          // Each step records pairs of a number and a table name for the later runUpdates call.
          Set<TableEntry> changes = new HashSet<>();
          changes.add(new TableEntry(2, "contacts"));
          changes.add(new TableEntry(2, "cloud_contacts"));
          registeredTables.addAll(changes);
        }
        case 50: {
          SharedPrefsUpdater chatPreferences = tableManager.sharedPrefsUpdater;
          Set<TableEntry> changes = new HashSet<>();
          // Removes the preference key at the same point that Messages and Conversations are
          // emptied. apply writes it asynchronously.
          chatPreferences.preferences.edit().remove("lastActivityFetchedXmppTimestamp").apply();
          SQLUtils.executeSql(connectionSource, "DELETE FROM Messages;");
          changes.add(new TableEntry(3, "Messages"));
          SQLUtils.executeSql(connectionSource, "DELETE FROM Conversations;");
          changes.add(new TableEntry(3, "Conversations"));
          registeredTables.addAll(changes);
        }
        case 51: {
          Set<TableEntry> changes = new HashSet<>();
          // Messages is dropped and recreated, so its rows are not kept. Conversations is emptied
          // rather than rebuilt.
          SQLUtils.executeSql(connectionSource, "DROP TABLE Messages");
          SQLUtils.executeSql(connectionSource,
              "CREATE TABLE `Messages` (`id` VARCHAR NOT NULL , `conversationId` VARCHAR NOT NULL , `authorId` VARCHAR NOT NULL , `body` VARCHAR NOT NULL , `richBody` VARCHAR , `timestamp` BIGINT , `xmppTimestamp` VARCHAR NOT NULL ,`sentTime` BIGINT , `isFromMe` SMALLINT , `deliveryState` TINYINT , `historyConfirmedWithFinalState` SMALLINT , `authorType` VARCHAR DEFAULT 'user' NOT NULL,`authorFallbackName` VARCHAR, PRIMARY KEY (`id`) )");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `Messages_deliveryState_idx` ON `Messages` ( `deliveryState` )");
          changes.add(new TableEntry(3, "Messages"));
          SQLUtils.executeSql(connectionSource, "DELETE FROM Conversations;");
          changes.add(new TableEntry(3, "Conversations"));
          registeredTables.addAll(changes);
        }
        case 52: {
          Set<TableEntry> changes = new HashSet<>();
          SQLUtils.executeSql(connectionSource, "DELETE FROM Messages;");
          changes.add(new TableEntry(3, "Messages"));
          // Conversations is dropped and recreated with a new definition and its roomId index,
          // while Messages is only emptied.
          SQLUtils.executeSql(connectionSource, "DROP TABLE Conversations;");
          SQLUtils.executeSql(connectionSource,
              "CREATE TABLE `Conversations` (`id` VARCHAR NOT NULL , `participantUserIdsJson` VARCHAR NOT NULL , `roomId` VARCHAR NOT NULL , `albumId` VARCHAR , `avatarKey` VARCHAR , `avatarUrl` VARCHAR , `groupCoverUrl` VARCHAR , `inactive` SMALLINT NOT NULL , `muteEndTime` BIGINT , `lastAlbumUpdate` BIGINT , `totalPhotos` INTEGER NOT NULL , `lastHistoryFetched` BIGINT ,`lastPreview_id` VARCHAR , `hasMoreHistory` SMALLINT NOT NULL , `subject` VARCHAR, `invitationAuthor` VARCHAR, `isInvitationPending` SMALLINT NOT NULL , `conversationTimestamp` BIGINT , `lastEditionTimestamp` VARCHAR , `isReadOnly` SMALLINT , `userIsMember` SMALLINT, PRIMARY KEY (`id`))");
          SQLUtils.executeSql(connectionSource, "CREATE INDEX `Conversations_roomId_idx` ON `Conversations` ( `roomId` )");
          changes.add(new TableEntry(3, "Conversations"));
          registeredTables.addAll(changes);
        }
        case 53: {
          Set<TableEntry> changes = new HashSet<>();
          // IF EXISTS keeps this step from failing when the Previews table is absent.
          SQLUtils.executeSql(connectionSource, "DROP TABLE IF EXISTS Previews;");
          changes.add(new TableEntry(1, "Previews"));
          SQLUtils.executeSql(connectionSource, "DELETE FROM Conversations");
          changes.add(new TableEntry(3, "Conversations"));
          // Conversations was emptied just above, so the DEFAULT 0 only matters for rows inserted
          // later.
          SQLUtils.executeSql(connectionSource, "ALTER TABLE Conversations ADD COLUMN `unreadCount` INTEGER DEFAULT 0;");
          changes.add(new TableEntry(2, "Conversations"));
          registeredTables.addAll(changes);
        }
        case 54: {
          Set<TableEntry> changes = new HashSet<>();
          SQLUtils.executeSql(connectionSource, "DELETE FROM Conversations;");
          changes.add(new TableEntry(3, "Conversations"));
          SQLUtils.executeSql(connectionSource, "ALTER TABLE Conversations ADD COLUMN `groupType` VARCHAR");
          changes.add(new TableEntry(2, "Conversations"));
          registeredTables.addAll(changes);
        }
        case 55: {
          Set<TableEntry> changes = new HashSet<>();
          SQLUtils.executeSql(connectionSource, "DELETE FROM Conversations;");
          changes.add(new TableEntry(3, "Conversations"));
          SQLUtils.executeSql(connectionSource, "DELETE FROM Messages;");
          changes.add(new TableEntry(3, "Messages"));
          registeredTables.addAll(changes);
          // The only break in the chain. Without it, version 55 and everything before it would
          // fall into the default branch and drop all tables.
          break;
        }
        // Reached for any old version not listed, for example 40. All tables are dropped and
        // recreated, and the entries from both calls are merged.
        default: {
          SchemaInitializer tableCreator = tableManager.schemaInitializer;
          Set<TableEntry> changes = new HashSet<>();
          changes.addAll(SchemaInitializer.dropTables(connectionSource, database));
          changes.addAll(tableCreator.createAll(context, connectionSource, database));
          registeredTables.addAll(changes);
          break;
        }
      }
      // Runs only after every SQL step has succeeded. An SQLException before this point skips both
      // this call and the completion flag.
      tableManager.runUpdates(registeredTables);
      upgradeCompleted.set(true);
    } catch (SQLException e) {
      Logger.e(TAG, "Error updating tables", e);
      // Reports the failure together with the old and new versions that were being migrated.
      errorHandler.trackUpdateError(e, oldVersion, newVersion);
      recreateDatabase();
      throw new RuntimeException(e);
    }
  }

  private void recreateDatabase() {
    Logger.i(TAG, "recreateDatabase");
    // Deletes the file named by getDatabaseName, which is the name passed to the constructor. The
    // next open therefore creates a new database.
    context.deleteDatabase(getDatabaseName());
  }
}
