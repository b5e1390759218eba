/*
 * Dagger factory for GetPendingTaskToExecuteInteractor. It reads a manager, a deferred factory and
 * a deferred manager from three providers on each get(). A static create() builds the interactor
 * straight from instances.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class GetPendingTaskToExecuteInteractorFactory implements Factory<GetPendingTaskToExecuteInteractor> {
    private Provider<PendingTasksManager> managerProvider;
    private Provider<DeferredFactory> deferredFactory;
    private Provider<DeferredManager> deferredManagerProvider;

    /**
     * Leaves all three providers null, so get() must only be called on instances built with the
     * three-argument constructor.
     */
    public GetPendingTaskToExecuteInteractorFactory() {
    }

    public GetPendingTaskToExecuteInteractorFactory(Provider<PendingTasksManager> managerProvider, Provider<DeferredFactory> deferredFactory, Provider<DeferredManager> deferredManagerProvider) {
        this.managerProvider = managerProvider;
        this.deferredFactory = deferredFactory;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Unlike the create methods of the other factories, this returns the interactor itself, built
     * from ready instances without any provider.
     */
    public static GetPendingTaskToExecuteInteractor create(PendingTasksManager pendingTasksManager, DeferredFactory deferredFactory, DeferredManager deferredManager) {
        return new GetPendingTaskToExecuteInteractor(pendingTasksManager, deferredFactory, deferredManager);
    }

    @Override
    public final GetPendingTaskToExecuteInteractor get() {
        Provider<PendingTasksManager> provider = managerProvider;
        PendingTasksManager pendingTasksManager = provider.get();
        Provider<DeferredFactory> provider2 = deferredFactory;
        DeferredFactory deferredFactory = provider2.get();
        Provider<DeferredManager> provider3 = deferredManagerProvider;
        // Providers are read in the order manager, deferred factory, deferred manager, and a fresh
        // interactor is returned each time.
        return new GetPendingTaskToExecuteInteractor(pendingTasksManager, deferredFactory, provider3.get());
    }
}
