/*
 * Holds a call launcher, a call state monitor and VoIP feature settings as final references set
 * once at construction. The class defines no methods over them.
 */
package unnamed;

import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class CallStateCoordinator {

  private final CallLauncher callPolicy;
  private final CallStateMonitor callStateMonitor;
  private final VoipFeatures minimumNetworkProvider;

  public CallStateCoordinator(CallLauncher callPolicy, CallStateMonitor callStateMonitor,
      VoipFeatures minimumNetworkProvider) {
    this.callPolicy = callPolicy;
    this.callStateMonitor = callStateMonitor;
    this.minimumNetworkProvider = minimumNetworkProvider;
  }

}
