/*
 * Dagger factory that builds SetLastNoConnectivityDiagnosticShown from a repository provider and a
 * Clock provider, resolving both on every get() rather than when create is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetLastNoConnectivityDiagnosticShownFactory
    implements Factory<SetLastNoConnectivityDiagnosticShown> {
  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  /**
   * Supplies the Clock stored as timeProvider in the built object.
   */
  private final Provider<Clock> timeProviderProvider;

  private SetLastNoConnectivityDiagnosticShownFactory(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public final SetLastNoConnectivityDiagnosticShown get() {
    // Repository first, clock second; the constructor null-checks both, so a null from either
    // provider throws.
    return new SetLastNoConnectivityDiagnosticShown(
        connectivityDiagnosticsRepositoryProvider.get(), timeProviderProvider.get());
  }

  public static SetLastNoConnectivityDiagnosticShownFactory create(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<Clock> timeProviderProvider) {
    return new SetLastNoConnectivityDiagnosticShownFactory(
        connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
  }
}
