/*
 * Dagger factory for CallEventRelay. Each get resolves the VoIP state listener immediately but
 * wraps the subscriber provider in DoubleCheck.lazy. The subscriber is therefore created only when
 * the relay first handles a state change, and that one instance is then reused by that relay.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallEventRelayProvider implements Factory<CallEventRelay> {
   private final Provider<VoipStateListener> eventBusProvider;
   private final Provider<SubscribeToAuthenticatedPush> controllerProvider;

   private CallEventRelayProvider(Provider<VoipStateListener> eventBusProvider, Provider<SubscribeToAuthenticatedPush> controllerProvider) {
      this.eventBusProvider = eventBusProvider;
      this.controllerProvider = controllerProvider;
   }

   public static final CallEventRelayProvider create(Provider<VoipStateListener> eventBusProvider, Provider<SubscribeToAuthenticatedPush> controllerProvider) {
      return new CallEventRelayProvider(eventBusProvider, controllerProvider);
   }

   @Override
   public final CallEventRelay get() {
      Provider<VoipStateListener> eventBusProvider = this.eventBusProvider;
      Provider<SubscribeToAuthenticatedPush> controllerProvider = this.controllerProvider;
      // A new lazy wrapper is made per get, so separate relays do not share a cached subscriber
      // unless the provider itself returns a shared one.
      return new CallEventRelay(eventBusProvider.get(), DoubleCheck.lazy(controllerProvider));
   }
}
