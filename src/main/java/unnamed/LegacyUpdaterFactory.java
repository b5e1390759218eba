/*
 * Creates a LegacyUpdater per get call, passing it the SQLUtils value obtained from the injected
 * provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LegacyUpdaterFactory implements Factory<LegacyUpdater> {
    private final Provider<SQLUtils> sqlUtils;

    private LegacyUpdaterFactory(Provider<SQLUtils> sqlUtils) {
        this.sqlUtils = sqlUtils;
    }

    public static LegacyUpdaterFactory create(Provider<SQLUtils> sqlUtils) {
        return new LegacyUpdaterFactory(sqlUtils);
    }

    /**
     * The provider is asked again on each call.
     */
    @Override
    public final LegacyUpdater get() {
        return new LegacyUpdater(this.sqlUtils.get());
    }
}
