/*
 * Factory that creates a CallSessionTracker from a VoipFeatures and a CallLauncher on each get().
 * The constructor is private, so instances come from the static create method, which only wraps
 * the two providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallSessionTrackerProvider implements Factory<CallSessionTracker> {

  private final Provider<VoipFeatures> minimumNetworkProvider;

  private final Provider<CallLauncher> callPolicy;


  private CallSessionTrackerProvider(
      Provider<VoipFeatures> minimumNetworkProvider, Provider<CallLauncher> callPolicy) {
    this.minimumNetworkProvider = minimumNetworkProvider;
    this.callPolicy = callPolicy;
  }

  public static CallSessionTrackerProvider create(
      Provider<VoipFeatures> minimumNetworkProvider, Provider<CallLauncher> callPolicy) {
    return new CallSessionTrackerProvider(minimumNetworkProvider, callPolicy);
  }

  @Override
  public CallSessionTracker get() {
    // A new tracker is built on every call, and the argument order must match the tracker
    // constructor.
    return new CallSessionTracker(minimumNetworkProvider.get(), callPolicy.get());
  }

}
