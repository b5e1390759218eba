package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * Each get() builds a new runner. Its last-run time is per instance, so throttling applies only
 * within that runner.
 */
public final class ThrottledSyncRunnerFactory implements DependencyFactory<ThrottledSyncRunner> {
  private final DependencyProvider<CallInfoHolder> syncTargetProvider;

  private final DependencyProvider<CallInfoHolder> syncSourceProvider;

  private final DependencyProvider<DeferredManager> deferredManagerProvider;

  private final DependencyProvider<Clock> timeProvider;

  private ThrottledSyncRunnerFactory(DependencyProvider<CallInfoHolder> syncTargetProvider,
      DependencyProvider<CallInfoHolder> syncSourceProvider, DependencyProvider<DeferredManager> deferredManagerProvider,
      DependencyProvider<Clock> timeProvider) {
    this.syncTargetProvider = syncTargetProvider;
    this.syncSourceProvider = syncSourceProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ThrottledSyncRunner get() {
    // Target and source share the CallInfoHolder type. Swapping them still compiles but reverses
    // the copy direction.
    return new ThrottledSyncRunner(syncTargetProvider.get(), syncSourceProvider.get(),
        deferredManagerProvider.get(), timeProvider.get());
  }

  public static ThrottledSyncRunnerFactory create(DependencyProvider<CallInfoHolder> syncTargetProvider,
      DependencyProvider<CallInfoHolder> syncSourceProvider, DependencyProvider<DeferredManager> deferredManagerProvider,
      DependencyProvider<Clock> timeProvider) {
    return new ThrottledSyncRunnerFactory(syncTargetProvider, syncSourceProvider, deferredManagerProvider, timeProvider);
  }
}
