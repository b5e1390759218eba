/*
 * Dagger factory for CallStateListener, reached through the static create method. Each get
 * resolves the five providers and builds a new listener. The listener does nothing until its init
 * is called, so creating one here registers no phone listener and starts no timer.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CallStateListenerProvider implements Factory<CallStateListener> {
   private final Provider<NativeCallMonitor> telephonyMonitorProvider;
   private final Provider<VoipConnectivity> timerProvider;
   private final Provider<VoipFeatures> configProvider;
   private final Provider<VoipStateListener> eventBusProvider;
   private final Provider<VoidDeferred> lifecycleProvider;

   /**
    * Private, so instances come only from create.
    */
   private CallStateListenerProvider(Provider<NativeCallMonitor> telephonyMonitorProvider, Provider<VoipConnectivity> timerProvider, Provider<VoipFeatures> configProvider, Provider<VoipStateListener> eventBusProvider, Provider<VoidDeferred> lifecycleProvider) {
      this.telephonyMonitorProvider = telephonyMonitorProvider;
      this.timerProvider = timerProvider;
      this.configProvider = configProvider;
      this.eventBusProvider = eventBusProvider;
      this.lifecycleProvider = lifecycleProvider;
   }

   public static final CallStateListenerProvider create(Provider<NativeCallMonitor> telephonyMonitorProvider, Provider<VoipConnectivity> timerProvider, Provider<VoipFeatures> configProvider, Provider<VoipStateListener> eventBusProvider, Provider<VoidDeferred> lifecycleProvider) {
      // Keeps the providers only; none is resolved until get.
      return new CallStateListenerProvider(telephonyMonitorProvider, timerProvider, configProvider, eventBusProvider, lifecycleProvider);
   }

   @Override
   public final CallStateListener get() {
      Provider<NativeCallMonitor> telephonyMonitorProvider = this.telephonyMonitorProvider;
      Provider<VoipConnectivity> timerProvider = this.timerProvider;
      Provider<VoipFeatures> configProvider = this.configProvider;
      Provider<VoipStateListener> eventBusProvider = this.eventBusProvider;
      Provider<VoidDeferred> lifecycleProvider = this.lifecycleProvider;
      // The order here is monitor, connectivity, features, state listener, lifecycle, which
      // matches the listener's constructor rather than this class's field order. Reordering these
      // providers would break the call.
      return new CallStateListener(telephonyMonitorProvider.get(), timerProvider.get(), configProvider.get(), eventBusProvider.get(), lifecycleProvider.get());
   }
}
