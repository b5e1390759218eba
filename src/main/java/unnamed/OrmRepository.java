/*
 * Generic ORMLite repository for one entity class that works through a Dao taken from the helper
 * provider. Writes (create or update, batch save, delete by id, clear) run only while
 * settings.flag reads true, and otherwise return silently. Reads ignore the flag. Checked Dao
 * exceptions reach callers unchanged through sneakyThrow. The constructor subscribes the instance
 * to the change notifier, whose updates drop the cached Dao.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.TableUtils;
import com.elrefen.commons.log.Logger;

import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmRepository<T, ID> implements UpdatableRepository {

  private final DatabaseHelperProvider databaseHelper;
  private final Class<T> entityClass;
  private final DatabaseContext daoConfig;
  protected final ResettableFlag settings;

  /**
   * Last Dao returned by getDao; guarded by this instance's lock and reassigned on every getDao
   * call.
   */
  private Dao<T, ID> dao;

  private static final String LOGTAG = "lcn";

  /**
   * Called by the notifier on a storage change; the value is ignored and only the cached Dao is
   * dropped.
   */
  @Override public void onUpdate(Object newFlagValue) {
    resetDao();
  }

  public OrmRepository(DatabaseHelperProvider databaseHelper, Class<T> entityClass,
                       DatabaseContext daoConfig, StorageChangeNotifier updatesNotifier, ResettableFlag settings) {
    this.databaseHelper = databaseHelper;
    this.entityClass = entityClass;
    this.daoConfig = daoConfig;
    this.settings = settings;

    updatesNotifier.addObserver(this);
  }

  /**
   * Builds a TrackedDatabase over the helper's writable database, using the tracker, time provider
   * and options from the DatabaseContext.
   */
  protected final synchronized TrackedDatabase createConnectionSource() {
    DatabaseContext dbConfig = daoConfig;
    final SQLiteDatabase db = databaseHelper.getOpenHelper().getWritableDatabase();
    return new TrackedDatabase(db, dbConfig.tracker, dbConfig.timeProvider, dbConfig.options);
  }

  public final boolean idExists(ID id) {
    try {
      return getDao().idExists(id);
    } catch (Exception e) {
      // sneakyThrow always throws; the throw keyword only lets the compiler see that this branch
      // ends, and callers receive the original exception type.
      throw sneakyThrow(e);
    }
  }

  /**
   * Unlike the other reads, this declares SQLException and lets it through directly; ORMLite
   * returns null when no row has the id.
   */
  public final T queryById(ID id) throws SQLException {
    return getDao().queryForId(id);
  }

  public final List<T> queryAll() {
    List<T> result = new LinkedList<T>();
    CloseableWrappedIterable<T> iterable = getDao().getWrappedIterable();
    try {
      try {
        for (T t : iterable) {
          result.add(t);
        }
      } finally {
        // Closed in finally so the underlying cursor is released even when a row fails to map.
        iterable.close();
      }
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
    return result;
  }

  public final void createOrUpdateEntity(final T entity) {
    // When the flag is false the entity is not saved, and nothing signals this to the caller.
    if (this.settings.flag.get()) {
      try {
        getDao().createOrUpdate(entity);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  protected final void saveAllInTransaction(final Collection<T> entities) {
    if (this.settings.flag.get()) {
      try {
        // All saves run in one transaction, which ORMLite rolls back if any save throws; each save
        // still rechecks the flag.
        TransactionManager.callInTransaction(getDao().getConnectionSource(), new Callable<Object>() {
          @Override public Object call() throws Exception {
            for (T entity : entities) {
              createOrUpdateEntity(entity);
            }
            return null;
          }
        });
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  public final void deleteEntityById(ID id) {
    if (this.settings.flag.get()) {
      try {
        getDao().deleteById(id);
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  public void clearAll() {
    if (this.settings.flag.get()) {
      try {
        TransactionManager.callInTransaction(getDao().getConnectionSource(), new Callable<Object>() {
          @Override public Object call() throws Exception {
            // Calls getDao again, which looks the Dao up anew; the table's rows are deleted but
            // the table stays.
            TableUtils.clearTable(getDao().getConnectionSource(), entityClass);
            return null;
          }
        });
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
  }

  // Queries

  public final QueryBuilder<T, ID> newQueryBuilder() {
    return getDao().queryBuilder();
  }

  public final UpdateBuilder<T, ID> newUpdateBuilder() {
    return getDao().updateBuilder();
  }

  public final DeleteBuilder<T, ID> newDeleteBuilder() {
    return getDao().deleteBuilder();
  }

  public final <CT> CT callBatchTasks(Callable<CT> callable) {
    try {
      return getDao().callBatchTasks(callable);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  // Looks up the dao on every call and wraps BaseDaoImpl instances in a TrackedDao.
  protected final synchronized Dao<T, ID> getDao() {
    try {
      dao = databaseHelper.getOpenHelper().getDao(entityClass);
      // Only BaseDaoImpl instances are wrapped; any other Dao type is returned as the helper
      // supplied it.
      if (dao instanceof BaseDaoImpl) {
        //noinspection unchecked
        dao = (Dao<T, ID>) new TrackedDao(daoConfig.timeProvider, daoConfig.tracker, (BaseDaoImpl) dao,
            daoConfig.options);
      }
    } catch (SQLException e) {
      Logger.e(LOGTAG, "Exception getting dao for class " + entityClass, e);
      // Lookup failures reach callers as a RuntimeException wrapping the SQLException, unlike Dao
      // call failures.
      throw new RuntimeException(e);
    }
    return dao;
  }

  /**
   * Lets the dao's checked exceptions (SQLException mostly) reach the caller unchanged, without
   * each caller declaring them.
   */
  @SuppressWarnings("unchecked")
  private static <E extends Exception> RuntimeException sneakyThrow(Exception e) throws E {
    // The cast is erased at runtime, so it never fails and the checked exception is thrown as it
    // is.
    throw (E) e;
  }

  private synchronized void resetDao() {
    // getDao reassigns the field on its next call, so this only drops the reference until then.
    this.dao = null;
  }

  public static void bindNullableString(TrackedStatement statement, int position, String bindString) {
    if (bindString == null) {
      statement.bindNull(position);
    } else {
      statement.bindString(position, bindString);
    }
  }

  public static void bindNullableLong(TrackedStatement statement, int position, Long bindLong) {
    // Checking for null first avoids unboxing a null Long, which would throw NullPointerException.
    if (bindLong == null) {
      statement.bindNull(position);
    } else {
      statement.bindLong(position, bindLong);
    }
  }

  public static void bindNullableInteger(TrackedStatement statement, int position, Integer bindInteger) {
    if (bindInteger == null) {
      statement.bindNull(position);
    } else {
      statement.bindLong(position, bindInteger);
    }
  }

  public static void bindNullableBoolean(TrackedStatement statement, int position, Boolean bindBoolean) {
    if (bindBoolean == null) {
      statement.bindNull(position);
    } else {
      // Booleans are stored as integers: true binds 1 and false binds 0.
      statement.bindLong(position, bindBoolean ? 1 : 0);
    }
  }
}
