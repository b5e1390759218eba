/*
 * Switches native telephony monitoring and the connectivity timer on and off together. init
 * registers this object with the VoIP state listener and the lifecycle deferred, then starts
 * listening; stop unregisters it and stops listening. Any VoIP state change or lifecycle update
 * also stops listening. The initialized flag, guarded by the instance lock, makes start and stop
 * idempotent, so repeated calls never re-register the phone listener or restart the timer.
 */
package unnamed;

public final class CallStateListener implements Initializable, ChangeObserver, VoipStateListener.Listener {

   private final VoipConnectivity timer;
   private final VoipFeatures config;
   private final NativeCallMonitor telephonyMonitor;
   private final VoipStateListener eventBus;
   private final VoidDeferred lifecycle;
   /**
    * True exactly while the phone listener is registered and the timer is running.
    */
   private boolean initialized = false;

   public CallStateListener(NativeCallMonitor telephonyMonitor, VoipConnectivity timer,
         VoipFeatures config, VoipStateListener eventBus, VoidDeferred lifecycle) {
      this.telephonyMonitor = telephonyMonitor;
      this.timer = timer;
      this.config = config;
      this.eventBus = eventBus;
      this.lifecycle = lifecycle;
   }

   @Override
   public void init() {
      eventBus.addListener(this);
      lifecycle.addObserver(this);
      startListening();
   }

   @Override
   public void stop() {
      eventBus.removeListener(this);
      lifecycle.removeObserver(this);
      stopListening();
   }

   private synchronized void startListening() {
      if (!initialized) {
         initialized = true;
         // 96: call state and data connection state events
         telephonyMonitor.telephonyManager.listen(telephonyMonitor.phoneStateListener, 96);
         // Feeds the monitor the call, data and network state read now, in addition to whatever
         // the registered listener reports later.
         telephonyMonitor.updateCallState(telephonyMonitor.telephonyManager.getCallState());
         telephonyMonitor.updateDataConnectionState(telephonyMonitor.telephonyManager.getDataState(), telephonyMonitor.telephonyManager.getNetworkType());
         timer.start();
      }
   }

   private synchronized void stopListening() {
      if (initialized) {
         initialized = false;
         // An event mask of 0 removes the phone listener's registration.
         telephonyMonitor.telephonyManager.listen(telephonyMonitor.phoneStateListener, 0);
         timer.stop();
      }
   }

   @Override
   public void onStateChanged() {
      // Stops monitoring but keeps both registrations. Within this class, only init starts
      // monitoring again.
      stopListeningSafely();
   }

   /**
    * Uses the same lock as stopListening. Java monitors are re-entrant, so the nested synchronized
    * call does not block.
    */
   private synchronized void stopListeningSafely() {
      stopListening();
   }

   @Override
   public void onUpdate(Object value) {
      stopListeningSafely();
   }
}
