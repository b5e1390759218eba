/*
 * Supplies IsApnIssueDiagnosticSupported instances, the type IsDeviceCompatibleWithDiagnostic
 * takes as its only constructor argument. The three stored providers are resolved again on every
 * get call and passed by position to that constructor, so each call returns a new object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.util.SystemUtils;

public final class IsDeviceCompatibleWithDiagnostic_Factory implements Factory<IsApnIssueDiagnosticSupported> {
  private final Provider<SystemUtils> systemUtils;

  private final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository;

  private final Provider<GetIncompatibleDevicesList> getIncompatibleDevicesList;

  private IsDeviceCompatibleWithDiagnostic_Factory(
      Provider<SystemUtils> systemUtils,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository,
      Provider<GetIncompatibleDevicesList> getIncompatibleDevicesList) {
    this.systemUtils = systemUtils;
    this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    this.getIncompatibleDevicesList = getIncompatibleDevicesList;
  }

  @Override
  public IsApnIssueDiagnosticSupported get() {
    // The arguments go in the order system utilities, repository, incompatible-device list. That
    // order has to match the IsApnIssueDiagnosticSupported constructor.
    return new IsApnIssueDiagnosticSupported(
        systemUtils.get(), connectivityDiagnosticsRepository.get(), getIncompatibleDevicesList.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs.
   */
  public static IsDeviceCompatibleWithDiagnostic_Factory create(
      Provider<SystemUtils> systemUtils,
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepository,
      Provider<GetIncompatibleDevicesList> getIncompatibleDevicesList) {
    return new IsDeviceCompatibleWithDiagnostic_Factory(
        systemUtils, connectivityDiagnosticsRepository, getIncompatibleDevicesList);
  }
}
