package unnamed;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * <p> Provides the {@link OrmLiteSqliteOpenHelper} used to access the database. </p>
 *
 */
public interface DatabaseHelperProvider {
  /**
   * OrmRepository calls this on every dao lookup and connection, never caching the result.
   */
  OrmLiteSqliteOpenHelper getOpenHelper();
}
