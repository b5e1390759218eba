/*
 * Supplies VoipFeatures through Dagger, building a new instance on every get from six providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.voip.core.VoipStateMonitor;

public final class VoipFeaturesFactory implements Factory<VoipFeatures> {
  private final Provider<VoipStateMonitor> voipStateMonitorProvider;

  /**
   * Provides the VoipFlagsManager that becomes VoipFeatures.flagsProvider, the source that every
   * feature query reads.
   */
  private final Provider<VoipFlagsManager> voipConfigProvider;

  private final Provider<SessionConfigManager> callSettingsProvider;

  private final Provider<AndroidDeviceInfo> callHistoryProvider;

  private final Provider<CallInfoFactory> callRouterProvider;

  private final Provider<BuildFlavor> notificationsProvider;

  private VoipFeaturesFactory(Provider<VoipStateMonitor> voipStateMonitorProvider,
      Provider<VoipFlagsManager> voipConfigProvider, Provider<SessionConfigManager> callSettingsProvider,
      Provider<AndroidDeviceInfo> callHistoryProvider, Provider<CallInfoFactory> callRouterProvider,
      Provider<BuildFlavor> notificationsProvider) {
    this.voipStateMonitorProvider = voipStateMonitorProvider;
    this.voipConfigProvider = voipConfigProvider;
    this.callSettingsProvider = callSettingsProvider;
    this.callHistoryProvider = callHistoryProvider;
    this.callRouterProvider = callRouterProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public VoipFeatures get() {
    // Arguments follow the VoipFeatures constructor order, with the call router fifth and the
    // build flavor last. Each get also runs the ABI check inside that constructor again.
    return new VoipFeatures(voipStateMonitorProvider.get(), voipConfigProvider.get(),
        callSettingsProvider.get(), callHistoryProvider.get(), callRouterProvider.get(),
        notificationsProvider.get());
  }

  public static VoipFeaturesFactory create(Provider<VoipStateMonitor> voipStateMonitorProvider,
      Provider<VoipFlagsManager> voipConfigProvider, Provider<SessionConfigManager> callSettingsProvider,
      Provider<AndroidDeviceInfo> callHistoryProvider, Provider<CallInfoFactory> callRouterProvider,
      Provider<BuildFlavor> notificationsProvider) {
    return new VoipFeaturesFactory(voipStateMonitorProvider, voipConfigProvider, callSettingsProvider, callHistoryProvider, callRouterProvider, notificationsProvider);
  }
}
