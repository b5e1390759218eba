/*
 * Dagger factory that exposes a RefreshPendingTaskTrigger as the PendingTaskTrigger binding.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PendingTaskTriggerProvider implements Factory<PendingTaskTrigger> {
    private Provider<RefreshPendingTaskTrigger> triggerProvider;

    /**
     * Returns the same object upcast; a null argument fails in checkNotNull with the given
     * message.
     */
    public static PendingTaskTrigger provide(RefreshPendingTaskTrigger refreshPendingTaskTrigger) {
        return Preconditions.checkNotNull(refreshPendingTaskTrigger, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PendingTaskTrigger get() {
        Provider<RefreshPendingTaskTrigger> provider = triggerProvider;
        return provide(provider.get());
    }
}
