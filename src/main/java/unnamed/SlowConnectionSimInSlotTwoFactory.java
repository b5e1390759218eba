/*
 * Dagger factory that builds a new SlowConnectionSimInSlotTwo on each get() from five providers,
 * asked in field order. The private constructor leaves create as the only entry point. Several
 * field names differ from the types they carry, so a change should be checked against the types.
 */
package unnamed;

import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SlowConnectionSimInSlotTwoFactory implements Factory<SlowConnectionSimInSlotTwo> {
  private final Provider<ConnectionMonitor> connectionMonitorProvider;

  private final Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

  /**
   * Carries SlowConnectionForSimInSlot2Feedback, passed as the third constructor argument.
   */
  private final Provider<SlowConnectionForSimInSlot2Feedback> networkChecksProvider;

  /**
   * Carries a Clock, passed as the fourth constructor argument.
   */
  private final Provider<Clock> networkStateProvider;

  /**
   * Carries the ConnectivityDiagnosticsRepository passed last.
   */
  private final Provider<ConnectivityDiagnosticsRepository> diagnosticsLoggerProvider;

  private SlowConnectionSimInSlotTwoFactory(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider,
      Provider<SlowConnectionForSimInSlot2Feedback> networkChecksProvider,
      Provider<Clock> networkStateProvider,
      Provider<ConnectivityDiagnosticsRepository> diagnosticsLoggerProvider) {
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.isSimInSlot2ConnectionSlowProvider = isSimInSlot2ConnectionSlowProvider;
    this.networkChecksProvider = networkChecksProvider;
    this.networkStateProvider = networkStateProvider;
    this.diagnosticsLoggerProvider = diagnosticsLoggerProvider;
  }

  @Override
  public SlowConnectionSimInSlotTwo get() {
    // Each call resolves all five providers anew and returns a new instance, so any state in
    // SlowConnectionSimInSlotTwo is not shared between calls.
    return new SlowConnectionSimInSlotTwo(
        connectionMonitorProvider.get(),
        isSimInSlot2ConnectionSlowProvider.get(),
        networkChecksProvider.get(),
        networkStateProvider.get(),
        diagnosticsLoggerProvider.get());
  }

  /**
   * Stores the five providers unchanged and in the same order; nothing is resolved until get().
   */
  public static SlowConnectionSimInSlotTwoFactory create(
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider,
      Provider<SlowConnectionForSimInSlot2Feedback> networkChecksProvider,
      Provider<Clock> networkStateProvider,
      Provider<ConnectivityDiagnosticsRepository> diagnosticsLoggerProvider) {
    return new SlowConnectionSimInSlotTwoFactory(
        connectionMonitorProvider,
        isSimInSlot2ConnectionSlowProvider,
        networkChecksProvider,
        networkStateProvider,
        diagnosticsLoggerProvider);
  }
}
