/*
 * Stateless Dagger factory shared through one static instance; each get call creates a new
 * SyncStateHolder.
 */
package unnamed;

import dagger.internal.Factory;

public final class SyncStateHolderFactory implements Factory<SyncStateHolder> {
    private static final SyncStateHolderFactory INSTANCE = new SyncStateHolderFactory();

    @Override
    public SyncStateHolder get() {
        return new SyncStateHolder();
    }

    public static SyncStateHolderFactory getInstance() {
        return INSTANCE;
    }
}
