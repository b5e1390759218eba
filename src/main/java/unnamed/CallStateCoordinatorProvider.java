/*
 * Factory that produces a CallStateCoordinator from three providers: launcher, state monitor and
 * VoIP features. The constructor is private, so creation goes through the static create method.
 * Each get() resolves all three providers and builds a new coordinator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.voip.core.CallStateMonitor;

public final class CallStateCoordinatorProvider implements Factory<CallStateCoordinator> {

  private final Provider<CallLauncher> callPolicy;

  private final Provider<CallStateMonitor> callStateMonitor;

  private final Provider<VoipFeatures> minimumNetworkProvider;


  private CallStateCoordinatorProvider(
      Provider<CallLauncher> callPolicy,
      Provider<CallStateMonitor> callStateMonitor,
      Provider<VoipFeatures> minimumNetworkProvider) {
    this.callPolicy = callPolicy;
    this.callStateMonitor = callStateMonitor;
    this.minimumNetworkProvider = minimumNetworkProvider;
  }

  public static CallStateCoordinatorProvider create(
      Provider<CallLauncher> callPolicy,
      Provider<CallStateMonitor> callstateMonitor,
      Provider<VoipFeatures> minimumNetworkProvider) {
    // Arguments are passed by position, so their order here must follow the private constructor.
    return new CallStateCoordinatorProvider(
        callPolicy, callstateMonitor, minimumNetworkProvider);
  }

  @Override
  public CallStateCoordinator get() {
    // Resolved in the order of the coordinator constructor: launcher, monitor, features.
    return new CallStateCoordinator(callPolicy.get(), callStateMonitor.get(), minimumNetworkProvider.get());
  }

}
