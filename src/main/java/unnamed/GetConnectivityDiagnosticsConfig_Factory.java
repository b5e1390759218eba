/*
 * Builds GetConnectivityDiagnosticsConfig for dagger from a single repository provider. Each get
 * call resolves the provider and returns a new instance. Each instance loads its config lazily,
 * reading it from the repository at most once.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetConnectivityDiagnosticsConfig_Factory implements Factory<GetConnectivityDiagnosticsConfig> {
  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository;

  private GetConnectivityDiagnosticsConfig_Factory(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository) {
    this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
  }

  @Override
  public GetConnectivityDiagnosticsConfig get() {
    return new GetConnectivityDiagnosticsConfig(connectivityDiagnosticsRepository.get());
  }

  public static GetConnectivityDiagnosticsConfig_Factory create(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository) {
    return new GetConnectivityDiagnosticsConfig_Factory(connectivityDiagnosticsRepository);
  }
}
