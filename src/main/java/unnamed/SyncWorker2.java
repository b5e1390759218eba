package unnamed;

final class SyncWorker2 extends BaseDeferredTask implements VoidCallback {
    private final SyncLifecycle restarter;

    SyncWorker2(JobExecutor executor, DeferredFactory deferredFactory, SyncLifecycle restarter) {
        super(executor, deferredFactory);
        this.restarter = restarter;
    }

    /**
     * The task's only work is restarting sync; the result is always null.
     */
    @Override
    public final Object computeResult() {
        this.restarter.restart();
        return null;
    }
}
