/*
 * Dagger factory that exposes a GetPendingTaskToExecuteInteractor as a PendingTaskExecution.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;


public final class PendingTaskExecutionProvider implements Factory<PendingTaskExecution> {
    private Provider<GetPendingTaskToExecuteInteractor> interactorProvider;

    /**
     * The argument is cast to the interactor type, so another type throws ClassCastException, and
     * null fails in checkNotNull with the given message.
     */
    public static PendingTaskExecution provide(Object interactor) {
        return Preconditions.checkNotNull((GetPendingTaskToExecuteInteractor) interactor, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PendingTaskExecution get() {
        Provider<GetPendingTaskToExecuteInteractor> provider = interactorProvider;
        return provide(provider.get());
    }
}
