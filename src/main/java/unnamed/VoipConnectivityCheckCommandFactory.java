/*
 * Holds the dependencies shared by connectivity checks and creates one
 * VoipConnectivityCheckCommand per outgoing call, combining them with the call-specific listener,
 * endpoint, origin and fallback flag.
 */
package unnamed;

import com.elrefen.messenger.voip.domain.LastCallInfoData;

public final class VoipConnectivityCheckCommandFactory {

  private final MainThreadPoster scheduler;
  private final VoipConnectivity connectivityMonitor;
  private final CallOperations connectivityHelper;
  private final VoipNetworkRequirements networkRequirements;

  public VoipConnectivityCheckCommandFactory(
      final MainThreadPoster scheduler,
      final VoipConnectivity connectivityMonitor,
      final CallOperations connectivityHelper,
      final VoipNetworkRequirements networkRequirements) {
    this.scheduler = scheduler;
    this.connectivityMonitor = connectivityMonitor;
    this.connectivityHelper = connectivityHelper;
    this.networkRequirements = networkRequirements;
  }

  public final VoipConnectivityCheckCommand createCheck(
      CallStartListener callConnector, CallEndpoint callEndpoint, LastCallInfoData.OriginCall origin,
      boolean fallbackEnabled) {
    // A new command per request keeps each call's endpoint, origin and flags separate, while the
    // poster, monitor, operations and requirements are shared.
    return new VoipConnectivityCheckCommand(
        scheduler,
        connectivityMonitor,
        callConnector,
        connectivityHelper,
        networkRequirements,
        callEndpoint,
        origin,
        fallbackEnabled
    );
  }
}
