/*
 * Builds ConnectivityDiagnosticsFeedback instances for dagger. The create method stores one
 * provider per constructor argument, and each get call asks every provider for a value and passes
 * the results to the constructor. Nothing is cached here, so each get call returns a new
 * ConnectivityDiagnosticsFeedback; whether its collaborators are shared depends on the providers
 * passed in.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityDiagnosticsFeedback_Factory implements Factory<ConnectivityDiagnosticsFeedback> {
  private final Provider<ConnectivityChecksFactory> connectivityChecksFactory;

  private final Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolution;

  private final Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShown;

  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository;

  private final Provider<TimeProvider> timeProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The providers are
   * kept as given and are not resolved until get runs.
   */
  private ConnectivityDiagnosticsFeedback_Factory(
      Provider<ConnectivityChecksFactory> connectivityChecksFactory,
      Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolution,
      Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShown,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository,
      Provider<TimeProvider> timeProvider) {
    this.connectivityChecksFactory = connectivityChecksFactory;
    this.verifyNoConnectivityResolution = verifyNoConnectivityResolution;
    this.setLastNoConnectivityDiagnosticShown = setLastNoConnectivityDiagnosticShown;
    this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    this.timeProvider = timeProvider;
  }

  @Override
  public ConnectivityDiagnosticsFeedback get() {
    // The arguments must follow the constructor's parameter order. That constructor throws if any
    // provider returns null.
    return new ConnectivityDiagnosticsFeedback(
        connectivityChecksFactory.get(),
        verifyNoConnectivityResolution.get(),
        setLastNoConnectivityDiagnosticShown.get(),
        connectivityDiagnosticsRepository.get(),
        timeProvider.get());
  }

  /**
   * Only wraps the providers, so building a factory triggers no dependency lookups.
   */
  public static ConnectivityDiagnosticsFeedback_Factory create(
      Provider<ConnectivityChecksFactory> connectivityChecksFactory,
      Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolution,
      Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShown,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository,
      Provider<TimeProvider> timeProvider) {
    return new ConnectivityDiagnosticsFeedback_Factory(
        connectivityChecksFactory,
        verifyNoConnectivityResolution,
        setLastNoConnectivityDiagnosticShown,
        connectivityDiagnosticsRepository,
        timeProvider);
  }
}
