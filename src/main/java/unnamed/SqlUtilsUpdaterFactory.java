/*
 * Builds a SqlUtilsUpdater on each get call, handing it whatever SQLUtils the injected provider
 * returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SqlUtilsUpdaterFactory implements Factory<SqlUtilsUpdater> {
    private final Provider<SQLUtils> sqlUtils;

    private SqlUtilsUpdaterFactory(Provider<SQLUtils> sqlUtils) {
        this.sqlUtils = sqlUtils;
    }

    public static SqlUtilsUpdaterFactory create(Provider<SQLUtils> sqlUtils) {
        return new SqlUtilsUpdaterFactory(sqlUtils);
    }

    /**
     * No caching; each call yields a new updater.
     */
    @Override
    public final SqlUtilsUpdater get() {
        return new SqlUtilsUpdater(this.sqlUtils.get());
    }
}
