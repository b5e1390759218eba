/*
 * Hands out one open SQLite helper for the currently selected database name, opened lazily on the
 * first getOpenHelper after a name is set. setDatabaseName and clearDatabaseName only drop the
 * current helper. The next getOpenHelper checks a per-name cache, creates a new helper when none
 * is cached or the cached one is closed, opens it for writing and caches it. With no name set,
 * getOpenHelper returns null. All public methods are synchronized, and the private steps read and
 * replace the shared helper field in sequence.
 */
package unnamed;

import com.annimon.stream.function.Predicate;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.annimon.stream.Optional;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DatabaseHelperHolder implements DatabaseHelperProvider
{
   private final Context context;
   private final DatabaseUpdater clock;
   private final DatabaseModels settings;
   private final DatabaseStatisticsClient databaseNames;
   private final DatabaseNames databaseHelper;
   /**
    * An empty value means the helper must be opened on the next getOpenHelper call.
    */
   private Optional<OrmLiteSqliteOpenHelper> helper = Optional.empty();
   private Optional<String> databaseName = Optional.empty();
   /**
    * Helpers keyed by logical name; entries are replaced but never removed.
    */
   private final Map<String, OrmLiteSqliteOpenHelper> helperCache = new ConcurrentHashMap<>();

   public DatabaseHelperHolder(Context context, DatabaseUpdater clock, DatabaseModels settings, DatabaseStatisticsClient databaseNames, DatabaseNames databaseHelper)
   {
      this.context = context;
      this.clock = clock;
      this.settings = settings;
      this.databaseNames = databaseNames;
      this.databaseHelper = databaseHelper;
   }

   @Override
   public synchronized com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper getOpenHelper()
   {

    // Opening happens only when no helper is held, so repeated calls return the same helper until
    // the name changes or is cleared.
    helper.executeIfAbsent(this::openPendingDatabase);
    return helper.orElse(null);

   }

   public synchronized void setDatabaseName(String databaseName)
   {
      this.databaseName = Optional.of(databaseName);
      // Switching names drops the current helper without closing it; the helper for the old name
      // stays in the cache.
      helper = Optional.empty();
   }

   public synchronized void clearDatabaseName()
   {
      databaseName = Optional.empty();
      helper = Optional.empty();
   }

   private void openPendingDatabase()
   {
      databaseName.ifPresent(name -> { openDatabase(name); });
   }

   private void openDatabase(String databaseName)
   {
      // The cache is keyed by the logical name, while the file actually opened is that name mapped
      // through DatabaseNames.getDatabaseName.
      helper = Optional.ofNullable(helperCache.get(databaseName));
      helper.executeIfAbsent(() -> { prepareDatabase(databaseName); });
      // a cached helper that has been closed is created again
      helper.filter(Predicate.Util.negate(OrmLiteSqliteOpenHelper::isOpen))
              .ifPresent(openHelper -> { reopenDatabase(databaseName, openHelper); });
      // Whatever helper results, cached, new or recreated, is stored back, which replaces a closed
      // entry.
      helper.ifPresent(openHelper -> { cacheHelper(databaseName, openHelper); });
   }

   private void prepareDatabase(String databaseName)
   {
      initDatabase(databaseName);
   }

   /**
    * The closed helper is not reused; a new one is created for the same name.
    */
   private void reopenDatabase(String databaseName, OrmLiteSqliteOpenHelper oldOpenHelper)
   {
      initDatabase(databaseName);
   }

   private void cacheHelper(String databaseName, OrmLiteSqliteOpenHelper openHelper)
   {
      helperCache.put(databaseName, openHelper);
   }

   private void initDatabase(String databaseName)
   {
      // createHelper replaces the helper field first, so the get calls that follow act on the new
      // helper.
      String databaseNameFor = DatabaseNames.getDatabaseName(databaseName);
      createHelper(databaseNameFor);
      try
      {
         helper.get().getWritableDatabase();
      }
      catch(SQLiteCantOpenDatabaseException sqliteCantOpenDatabaseException)
      {
         LogFacade.e("SQliteOpenHelper", "Error creating database", sqliteCantOpenDatabaseException);
         // If the database cannot be opened, its file is deleted and opening is tried once more; a
         // second failure propagates to the caller.
         context.deleteDatabase(databaseNameFor);
         helper.get().getWritableDatabase();
      }
      // After a completed upgrade the helper is closed and replaced by a fresh one that has not
      // been opened yet, which opens on first use.
      if(((MessengerDatabaseHelper) helper.get()).upgradeCompleted.get())
      {
         helper.get().close();
         createHelper(databaseNameFor);
      }
   }

   private void createHelper(String databaseName)
   {
      helper = Optional.of(new MessengerDatabaseHelper(context, clock, databaseNames, databaseName));
   }
}
