/*
 * Supplies VoipStateFactory instances through Dagger's Factory interface. It keeps one Provider
 * per VoipStateFactory constructor argument. On each get(), it asks every provider for a value and
 * builds a new factory from them in constructor order. Whether those values are shared or fresh
 * depends on the providers passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class VoipStateFactoryProvider implements Factory<VoipStateFactory> {
  private final Provider<AppContext> appContextProvider;
  private final Provider<StateHistory> stateHistoryProvider;
  private final Provider<Counters> callTimersProvider;
  private final Provider<CallStats> callStatsProvider;
  private final Provider<CallAction> sessionManagerProvider;
  private final Provider<CallStateChecker> callStateCheckerProvider;
  private final Provider<CallOperations> mediaSessionProvider;
  private final Provider<CallTypeMapper> callTypeMapperProvider;
  private final Provider<CallStateMonitor> callStateMonitorProvider;
  private final Provider<TaskRunner> taskRunnerProvider;

  public VoipStateFactoryProvider(Provider<AppContext> appContextProvider,
                                  Provider<StateHistory> stateHistoryProvider,
                                  Provider<Counters> callTimersProvider,
                                  Provider<CallStats> callStatsProvider,
                                  Provider<CallAction> sessionManagerProvider,
                                  Provider<CallStateChecker> callStateCheckerProvider,
                                  Provider<CallOperations> mediaSessionProvider,
                                  Provider<CallTypeMapper> callTypeMapperProvider,
                                  Provider<CallStateMonitor> callStateMonitorProvider,
                                  Provider<TaskRunner> taskRunnerProvider) {
    // Providers are only stored here and not invoked, so no dependency is obtained until get()
    // runs.
    this.appContextProvider = appContextProvider;
    this.stateHistoryProvider = stateHistoryProvider;
    this.callTimersProvider = callTimersProvider;
    this.callStatsProvider = callStatsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.callStateCheckerProvider = callStateCheckerProvider;
    this.mediaSessionProvider = mediaSessionProvider;
    this.callTypeMapperProvider = callTypeMapperProvider;
    this.callStateMonitorProvider = callStateMonitorProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  /**
   * Builds a new VoipStateFactory on every call without caching. Each provider's get() is called
   * once per call, in the order of the VoipStateFactory constructor parameters.
   */
  @Override public final VoipStateFactory get() {
    return new VoipStateFactory(appContextProvider.get(),
        stateHistoryProvider.get(),
        callTimersProvider.get(),
        callStatsProvider.get(),
        sessionManagerProvider.get(),
        callStateCheckerProvider.get(),
        mediaSessionProvider.get(),
        callTypeMapperProvider.get(),
        callStateMonitorProvider.get(),
        taskRunnerProvider.get());
  }
}
