/*
 * Factory that builds VoipNetworkRequirements from five providers: network state checker,
 * bluetooth system, telephony info, VoIP features and permission request. The constructor is
 * private, so create is the entry point. Each get() resolves every provider and returns a new
 * requirements object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipNetworkRequirementsProvider implements Factory<VoipNetworkRequirements> {

  private final Provider<NetworkStateChecker> networkInfo;
  private final Provider<BluetoothSystem> voipSettings;
  private final Provider<TelephonyInfo> voipBlockList;
  private final Provider<VoipFeatures> minimumNetworkProvider;
  private final Provider<PermissionRequest> voipFeatureFlag;

  private VoipNetworkRequirementsProvider(
    Provider<NetworkStateChecker> networkInfo,
    Provider<BluetoothSystem> voipSettings,
    Provider<TelephonyInfo> voipBlockList,
    Provider<VoipFeatures> minimumNetworkProvider,
    Provider<PermissionRequest> voipFeatureFlag) {
    this.networkInfo = networkInfo;
    this.voipSettings = voipSettings;
    this.voipBlockList = voipBlockList;
    this.minimumNetworkProvider = minimumNetworkProvider;
    this.voipFeatureFlag = voipFeatureFlag;
  }

  public static VoipNetworkRequirementsProvider create(
    Provider<NetworkStateChecker> networkInfo,
    Provider<BluetoothSystem> voipSettings,
    Provider<TelephonyInfo> voipBlockList,
    Provider<VoipFeatures> minimumNetworkProvider,
    Provider<PermissionRequest> voipFeatureFlag) {
    return new VoipNetworkRequirementsProvider(
      networkInfo, voipSettings, voipBlockList, minimumNetworkProvider, voipFeatureFlag);
  }

  @Override
  public VoipNetworkRequirements get() {
    // The order must match the requirements constructor. The bluetooth system feeds the audio
    // routing check, and the telephony info feeds the subscriber id block list.
    return new VoipNetworkRequirements(
      networkInfo.get(), voipSettings.get(), voipBlockList.get(), minimumNetworkProvider.get(),
      voipFeatureFlag.get());
  }
}
