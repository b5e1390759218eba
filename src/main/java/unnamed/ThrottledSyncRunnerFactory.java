/*
 * Supplies ThrottledSyncRunner instances through Dagger, building a new runner on every get from
 * four providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class ThrottledSyncRunnerFactory implements Factory<ThrottledSyncRunner> {
  private final Provider<CallInfoHolder> syncTargetProvider;

  private final Provider<CallInfoHolder> syncSourceProvider;

  private final Provider<DeferredManager> deferredManagerProvider;

  private final Provider<Clock> timeProvider;

  /**
   * Both holder providers share the CallInfoHolder type, so only their position decides their
   * roles. The first becomes the runner's sync target, where results are stored, and the second
   * becomes its source, where they are fetched.
   */
  private ThrottledSyncRunnerFactory(Provider<CallInfoHolder> syncTargetProvider,
      Provider<CallInfoHolder> syncSourceProvider, Provider<DeferredManager> deferredManagerProvider,
      Provider<Clock> timeProvider) {
    this.syncTargetProvider = syncTargetProvider;
    this.syncSourceProvider = syncSourceProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ThrottledSyncRunner get() {
    // Each provider is asked once per get, so whether runners share holders or a deferred manager
    // depends on how those providers are scoped.
    return new ThrottledSyncRunner(syncTargetProvider.get(), syncSourceProvider.get(),
        deferredManagerProvider.get(), timeProvider.get());
  }

  public static ThrottledSyncRunnerFactory create(Provider<CallInfoHolder> syncTargetProvider,
      Provider<CallInfoHolder> syncSourceProvider, Provider<DeferredManager> deferredManagerProvider,
      Provider<Clock> timeProvider) {
    return new ThrottledSyncRunnerFactory(syncTargetProvider, syncSourceProvider, deferredManagerProvider, timeProvider);
  }
}
