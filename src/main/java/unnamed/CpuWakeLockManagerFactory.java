/*
 * Supplies Dagger with a CpuWakeLockManager. get() fetches a ContextHolder and delegates to the
 * static provide method, which in turn asks WakeLockModule to build the manager from the holder's
 * context.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CpuWakeLockManagerFactory implements Factory<CpuWakeLockManager> {
    private Provider<ContextHolder> contextHolderProvider;

    public CpuWakeLockManagerFactory(Provider<ContextHolder> contextHolderProvider) {
        this.contextHolderProvider = contextHolderProvider;
    }

    /**
     * Static, so the same construction and null check can be used without a factory instance.
     */
    public static CpuWakeLockManager provideCpuWakeLockManager(ContextHolder holder) {
        CpuWakeLockManager manager = WakeLockModule.createCpuWakeLockManager(holder);
        // The value comes from the module method rather than a constructor, so this check is the
        // guard against that method returning null.
        return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CpuWakeLockManager get() {
        ContextHolder holder = contextHolderProvider.get();
        return provideCpuWakeLockManager(holder);
    }
}
