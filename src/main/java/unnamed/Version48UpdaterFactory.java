/*
 * Creates a Version48Updater on each get call from the SQLUtils currently returned by the injected
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Version48UpdaterFactory implements Factory<Version48Updater> {
    private final Provider<SQLUtils> sqlUtils;

    private Version48UpdaterFactory(Provider<SQLUtils> sqlUtils) {
        this.sqlUtils = sqlUtils;
    }

    public static Version48UpdaterFactory create(Provider<SQLUtils> sqlUtils) {
        return new Version48UpdaterFactory(sqlUtils);
    }

    /**
     * No caching; every call builds a new updater.
     */
    @Override
    public final Version48Updater get() {
        return new Version48Updater(this.sqlUtils.get());
    }
}
