/*
 * Stateless Dagger factory shared through instance(); each get returns a new StagingVersionMapper,
 * which keeps no fields of its own.
 */
package unnamed;

import dagger.internal.Factory;

public final class StagingVersionMapperProvider implements Factory<StagingVersionMapper> {

    private static final StagingVersionMapperProvider INSTANCE = new StagingVersionMapperProvider();

    public static StagingVersionMapperProvider instance() {
        return INSTANCE;
    }

    @Override
    public final StagingVersionMapper get() {

        return new StagingVersionMapper();
    }
}
