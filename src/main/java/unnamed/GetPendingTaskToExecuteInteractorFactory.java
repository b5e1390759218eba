package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class GetPendingTaskToExecuteInteractorFactory implements mdq<GetPendingTaskToExecuteInteractor> {
    private mlg<PendingTasksManager> managerProvider;
    private mlg<DeferredFactory> deferredFactory;
    private mlg<DeferredManager> deferredManagerProvider;

    public GetPendingTaskToExecuteInteractorFactory() {
    }

    public GetPendingTaskToExecuteInteractorFactory(mlg<PendingTasksManager> managerProvider, mlg<DeferredFactory> deferredFactory, mlg<DeferredManager> deferredManagerProvider) {
        this.managerProvider = managerProvider;
        this.deferredFactory = deferredFactory;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Builds the interactor from ready instances, taking the same three dependencies that get
     * resolves from providers.
     */
    public static GetPendingTaskToExecuteInteractor create(PendingTasksManager pendingTasksManager, DeferredFactory deferredFactory, DeferredManager deferredManager) {
        return new GetPendingTaskToExecuteInteractor(pendingTasksManager, deferredFactory, deferredManager);
    }

    @Override
    public final GetPendingTaskToExecuteInteractor get() {
        // Resolved in constructor order: manager, deferred factory, deferred manager.
        mlg<PendingTasksManager> provider = managerProvider;
        PendingTasksManager pendingTasksManager = provider.get();
        mlg<DeferredFactory> provider2 = deferredFactory;
        DeferredFactory deferredFactory = provider2.get();
        mlg<DeferredManager> provider3 = deferredManagerProvider;
        return new GetPendingTaskToExecuteInteractor(pendingTasksManager, deferredFactory, provider3.get());
    }
}
