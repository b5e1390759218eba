/*
 * Bridges push events to VoIP state. After a push subscription update it registers itself with the
 * VoIP state listener. Each state change then runs the lazily built push subscriber with false,
 * until onDeactivate unregisters it.
 */
package unnamed;

import dagger.Lazy;

public final class CallEventRelay implements VoipStateListener.Listener, PushBL.Listener {

   private final VoipStateListener eventBus;
   private final Lazy<SubscribeToAuthenticatedPush> controllerProvider;

   public CallEventRelay(VoipStateListener eventBus, Lazy<SubscribeToAuthenticatedPush> controllerProvider) {
      this.eventBus = eventBus;
      this.controllerProvider = controllerProvider;
   }

   @Override
   public void onDeactivate() {
      eventBus.removeListener(this);
   }

   @Override
   public void onPushSubscriptionUpdated() {
      eventBus.addListener(this);
   }

   @Override
   public void onStateChanged() {
      controllerProvider.get().invoke(false);
   }
}
