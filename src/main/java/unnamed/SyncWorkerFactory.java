package unnamed;

public final class SyncWorkerFactory implements mdq<SyncWorker2> {
    private final mlg<JobExecutor> contextProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<SyncLifecycle> restarterProvider;

    public SyncWorkerFactory(mlg<JobExecutor> contextProvider, mlg<DeferredFactory> deferredFactoryProvider, mlg<SyncLifecycle> restarterProvider) {
        this.contextProvider = contextProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.restarterProvider = restarterProvider;
    }

    @Override
    public final SyncWorker2 get() {
        // Each get() builds a new worker and calls all three providers again; the JobExecutor
        // comes from the field named contextProvider.
        return new SyncWorker2(this.contextProvider.get(), this.deferredFactoryProvider.get(), this.restarterProvider.get());
    }
}
