/*
 * Dagger factory that builds a new VerifyNoConnectivityResolution on each get() from three
 * providers: the diagnostics repository, the time provider and the tracker. The static create
 * method only stores them. Each provider is queried on every get(), in constructor order, so the
 * factory itself keeps no instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyNoConnectivityResolutionFactory
    implements Factory<VerifyNoConnectivityResolution> {
  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<ConnectivityDiagnosticsTracker> trackerProvider;

  private VerifyNoConnectivityResolutionFactory(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static VerifyNoConnectivityResolutionFactory create(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<ConnectivityDiagnosticsTracker> trackerProvider) {
    return new VerifyNoConnectivityResolutionFactory(
        connectivityDiagnosticsRepositoryProvider, timeProviderProvider, trackerProvider);
  }

  @Override
  public final VerifyNoConnectivityResolution get() {
    return new VerifyNoConnectivityResolution(
        connectivityDiagnosticsRepositoryProvider.get(),
        timeProviderProvider.get(),
        trackerProvider.get());
  }
}
