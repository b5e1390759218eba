package unnamed;

import com.elrefen.messenger.voip.core.VoipStateMonitor;

/**
 * Each get() builds a new VoipFeatures, pulling a fresh dependency from every provider.
 */
public final class VoipFeaturesFactory implements DependencyFactory<VoipFeatures> {
  private final DependencyProvider<VoipStateMonitor> voipStateMonitorProvider;

  private final DependencyProvider<VoipFlagsManager> voipConfigProvider;

  private final DependencyProvider<SessionConfigManager> callSettingsProvider;

  private final DependencyProvider<AndroidDeviceInfo> callHistoryProvider;

  private final DependencyProvider<CallInfoFactory> callRouterProvider;

  private final DependencyProvider<BuildFlavor> notificationsProvider;

  /**
   * Private; instances come from create().
   */
  private VoipFeaturesFactory(DependencyProvider<VoipStateMonitor> voipStateMonitorProvider,
      DependencyProvider<VoipFlagsManager> voipConfigProvider, DependencyProvider<SessionConfigManager> callSettingsProvider,
      DependencyProvider<AndroidDeviceInfo> callHistoryProvider, DependencyProvider<CallInfoFactory> callRouterProvider,
      DependencyProvider<BuildFlavor> notificationsProvider) {
    this.voipStateMonitorProvider = voipStateMonitorProvider;
    this.voipConfigProvider = voipConfigProvider;
    this.callSettingsProvider = callSettingsProvider;
    this.callHistoryProvider = callHistoryProvider;
    this.callRouterProvider = callRouterProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public VoipFeatures get() {
    // Arguments follow the VoipFeatures constructor order, where callRouter precedes
    // notifications. All six types differ, so a swap fails to compile.
    return new VoipFeatures(voipStateMonitorProvider.get(), voipConfigProvider.get(),
        callSettingsProvider.get(), callHistoryProvider.get(), callRouterProvider.get(),
        notificationsProvider.get());
  }

  public static VoipFeaturesFactory create(DependencyProvider<VoipStateMonitor> voipStateMonitorProvider,
      DependencyProvider<VoipFlagsManager> voipConfigProvider, DependencyProvider<SessionConfigManager> callSettingsProvider,
      DependencyProvider<AndroidDeviceInfo> callHistoryProvider, DependencyProvider<CallInfoFactory> callRouterProvider,
      DependencyProvider<BuildFlavor> notificationsProvider) {
    return new VoipFeaturesFactory(voipStateMonitorProvider, voipConfigProvider, callSettingsProvider, callHistoryProvider, callRouterProvider, notificationsProvider);
  }
}
