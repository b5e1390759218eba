/*
 * Dagger factory that exposes the provided RefreshIntervalStore as the TimestampStore binding used
 * by PendingTasksManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RefreshStoreProvider implements Factory<TimestampStore> {
    private final PendingTasksModule module;
    private final Provider<RefreshIntervalStore> storeProvider;

    private RefreshStoreProvider(PendingTasksModule pendingTasksModule, Provider<RefreshIntervalStore> provider) {
        module = pendingTasksModule;
        storeProvider = provider;
    }

    public static RefreshStoreProvider create(PendingTasksModule pendingTasksModule, Provider<RefreshIntervalStore> provider) {
        return new RefreshStoreProvider(pendingTasksModule, provider);
    }

    @Override
    public final TimestampStore get() {
        Provider<RefreshIntervalStore> provider = storeProvider;
        RefreshIntervalStore store = provider.get();
        // Returns the same store upcast to TimestampStore. A null from the provider fails in
        // checkNotNull with the given message, so null never reaches PendingTasksManager.
        return (TimestampStore) Preconditions.checkNotNull(
                store, "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
