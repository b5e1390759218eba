/*
 * Stateless Dagger factory shared through instance(); each get constructs a new
 * StagingVersionLogger.
 */
package unnamed;

import dagger.internal.Factory;

public final class StoreSingletonProvider implements Factory<StagingVersionLogger> {

    private static final StoreSingletonProvider INSTANCE = new StoreSingletonProvider();

    public static StoreSingletonProvider instance() {
        return INSTANCE;
    }

    @Override
    public final StagingVersionLogger get() {

        return new StagingVersionLogger();
    }
}
