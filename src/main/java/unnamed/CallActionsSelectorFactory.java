/*
 * Dagger factory that builds a CallPendingIntentActionsFactorySelector around a
 * VoipCallPendingIntentActionsFactory; instances come only from create because the constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallActionsSelectorFactory implements Factory<CallPendingIntentActionsFactorySelector> {

  private final Provider<VoipCallPendingIntentActionsFactory> voipFactoryProvider;

  private CallActionsSelectorFactory(Provider<VoipCallPendingIntentActionsFactory> voipFactoryProvider) {
    this.voipFactoryProvider = voipFactoryProvider;
  }

  public static CallActionsSelectorFactory create(Provider<VoipCallPendingIntentActionsFactory> voipFactoryProvider) {
    return new CallActionsSelectorFactory(voipFactoryProvider);
  }

  /**
   * Creates a new selector on every call, taking the wrapped factory from the provider at that
   * moment.
   */
  @Override public CallPendingIntentActionsFactorySelector get() {
    return new CallPendingIntentActionsFactorySelector(voipFactoryProvider.get());
  }
}
