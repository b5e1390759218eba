package unnamed;

import dagger.Lazy;

public final class CallEventRelay implements VoipStateListener.Listener, HeadsetStateManager.HeadsetListener {

   private final VoipStateListener eventBus;
   private final Lazy<SubscribeToAuthenticatedPush> controllerProvider;

   public CallEventRelay(VoipStateListener eventBus, Lazy<SubscribeToAuthenticatedPush> controllerProvider) {
      this.eventBus = eventBus;
      this.controllerProvider = controllerProvider;
   }

   @Override
   public void onPause() {
      eventBus.removeListener(this);
   }

   @Override
   public void onResume() {
      eventBus.addListener(this);
   }

   @Override
   public void onStateChanged() {
      controllerProvider.get().subscribe(false);
   }
}
