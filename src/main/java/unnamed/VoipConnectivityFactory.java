package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.voip.core.VoipStateMonitor;

/**
 * Each get() builds a new VoipConnectivity with its own listener sets and started flag. Nothing is
 * cached, so two calls give two independent instances.
 */
public final class VoipConnectivityFactory implements DependencyFactory<VoipConnectivity> {
  private final DependencyProvider<VoipFeatures> featuresProvider;

  private final DependencyProvider<NetworkStateChecker> chatConnectionProvider;

  private final DependencyProvider<ChatStateProvider> chatStateProvider;

  private final DependencyProvider<SimCarrierChecker> sessionStateProvider;

  private final DependencyProvider<JobEventListener> eventBusProvider;

  private final DependencyProvider<AccountSessionManager> authProvider;

  private final DependencyProvider<NativeCallMonitor> networkMonitorProvider;

  private final DependencyProvider<VoipStateMonitor> voipStateMonitorProvider;

  private final DependencyProvider<VoipStateListener> callStateSourceProvider;

  /**
   * Private; instances come from create().
   */
  private VoipConnectivityFactory(DependencyProvider<VoipFeatures> featuresProvider, DependencyProvider<NetworkStateChecker> chatConnectionProvider,
      DependencyProvider<ChatStateProvider> chatStateProvider, DependencyProvider<SimCarrierChecker> sessionStateProvider,
      DependencyProvider<JobEventListener> eventBusProvider, DependencyProvider<AccountSessionManager> authProvider,
      DependencyProvider<NativeCallMonitor> networkMonitorProvider, DependencyProvider<VoipStateMonitor> voipStateMonitorProvider,
      DependencyProvider<VoipStateListener> callStateSourceProvider) {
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
    // Every provider is queried again on each call. Arguments follow the VoipConnectivity
    // constructor order. All nine types differ, so a swapped pair fails to compile.
    return new VoipConnectivity(featuresProvider.get(), chatConnectionProvider.get(),
        chatStateProvider.get(), sessionStateProvider.get(), eventBusProvider.get(),
        authProvider.get(), networkMonitorProvider.get(), voipStateMonitorProvider.get(),
        callStateSourceProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get().
   */
  public static VoipConnectivityFactory create(DependencyProvider<VoipFeatures> featuresProvider, DependencyProvider<NetworkStateChecker> chatConnectionProvider,
      DependencyProvider<ChatStateProvider> chatStateProvider, DependencyProvider<SimCarrierChecker> sessionStateProvider,
      DependencyProvider<JobEventListener> eventBusProvider, DependencyProvider<AccountSessionManager> authProvider,
      DependencyProvider<NativeCallMonitor> networkMonitorProvider, DependencyProvider<VoipStateMonitor> voipStateMonitorProvider,
      DependencyProvider<VoipStateListener> callStateSourceProvider) {
    return new VoipConnectivityFactory(featuresProvider, chatConnectionProvider, chatStateProvider, sessionStateProvider, eventBusProvider, authProvider, networkMonitorProvider, voipStateMonitorProvider, callStateSourceProvider);
  }
}
