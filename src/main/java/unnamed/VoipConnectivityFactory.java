/*
 * Supplies VoipConnectivity through Dagger, building a new, unstarted instance with empty listener
 * sets on every get; callers must call start() before it receives events.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class VoipConnectivityFactory implements Factory<VoipConnectivity> {
  private final Provider<VoipFeatures> featuresProvider;

  private final Provider<NetworkStateChecker> chatConnectionProvider;

  private final Provider<ChatStateProvider> chatStateProvider;

  private final Provider<SimCarrierChecker> sessionStateProvider;

  private final Provider<JobEventListener> eventBusProvider;

  private final Provider<AccountSessionManager> authProvider;

  private final Provider<NativeCallMonitor> networkMonitorProvider;

  private final Provider<VoipStateMonitor> voipStateMonitorProvider;

  private final Provider<VoipStateListener> callStateSourceProvider;

  /**
   * The constructor is private; instances come from create.
   */
  private VoipConnectivityFactory(Provider<VoipFeatures> featuresProvider, Provider<NetworkStateChecker> chatConnectionProvider,
      Provider<ChatStateProvider> chatStateProvider, Provider<SimCarrierChecker> sessionStateProvider,
      Provider<JobEventListener> eventBusProvider, Provider<AccountSessionManager> authProvider,
      Provider<NativeCallMonitor> networkMonitorProvider, Provider<VoipStateMonitor> voipStateMonitorProvider,
      Provider<VoipStateListener> callStateSourceProvider) {
    this.featuresProvider = featuresProvider;
    this.chatConnectionProvider = chatConnectionProvider;
    this.chatStateProvider = chatStateProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.authProvider = authProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.voipStateMonitorProvider = voipStateMonitorProvider;
    this.callStateSourceProvider = callStateSourceProvider;
  }

  @Override
  public VoipConnectivity get() {
    // Arguments follow the VoipConnectivity constructor order. The event bus provider's
    // JobEventListener becomes the object that start() registers with through onItemAdded, and the
    // network monitor, state monitor and call state source are the ones that start() subscribes
    // to.
    return new VoipConnectivity(featuresProvider.get(), chatConnectionProvider.get(),
        chatStateProvider.get(), sessionStateProvider.get(), eventBusProvider.get(),
        authProvider.get(), networkMonitorProvider.get(), voipStateMonitorProvider.get(),
        callStateSourceProvider.get());
  }

  public static VoipConnectivityFactory create(Provider<VoipFeatures> featuresProvider, Provider<NetworkStateChecker> chatConnectionProvider,
      Provider<ChatStateProvider> chatStateProvider, Provider<SimCarrierChecker> sessionStateProvider,
      Provider<JobEventListener> eventBusProvider, Provider<AccountSessionManager> authProvider,
      Provider<NativeCallMonitor> networkMonitorProvider, Provider<VoipStateMonitor> voipStateMonitorProvider,
      Provider<VoipStateListener> callStateSourceProvider) {
    return new VoipConnectivityFactory(featuresProvider, chatConnectionProvider, chatStateProvider, sessionStateProvider, eventBusProvider, authProvider, networkMonitorProvider, voipStateMonitorProvider, callStateSourceProvider);
  }
}
