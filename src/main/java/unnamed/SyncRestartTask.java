/*
 * Task whose computation calls the SyncLifecycle's restart and yields null. Its executor and
 * deferred factory are passed to BaseDeferredTask.
 */
package unnamed;

final class SyncRestartTask extends BaseDeferredTask implements VoidCallback {
    private final SyncLifecycle restarter;

    SyncRestartTask(JobExecutor executor, DeferredFactory deferredFactory, SyncLifecycle restarter) {
        super(executor, deferredFactory);
        this.restarter = restarter;
    }

    @Override
    public final Object computeResult() {
        this.restarter.restart();
        return null;
    }
}
