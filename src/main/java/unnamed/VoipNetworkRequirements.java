/*
 * Decides whether a VoIP call may proceed by combining a permission check, a minimum network type,
 * optional per-call allowed networks, a subscriber block list and an audio routing check.
 * canStartVoip passes no call info, which skips the block, routing and allowed-network checks.
 * meetsRequirements with call info applies all of them. The checks short-circuit from left to
 * right.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.network.NetworkType;

/**
 * Checks whether the device meets the requirements for a VoIP call.
 */
public class VoipNetworkRequirements {

  private final String TAG = VoipNetworkRequirements.class.getSimpleName();

  private final NetworkStateChecker networkInfo;
  private final BluetoothSystem voipSettings;
  private final TelephonyInfo voipBlockList;
  private final VoipFeatures minimumNetworkProvider;
  private final PermissionRequest voipFeatureFlag;

  public VoipNetworkRequirements(
    final NetworkStateChecker networkInfo,
    final BluetoothSystem voipSettings,
    final TelephonyInfo voipBlockList,
    final VoipFeatures minimumNetworkProvider,
    final PermissionRequest voipFeatureFlag) {
    this.networkInfo = networkInfo;
    this.voipSettings = voipSettings;
    this.voipBlockList = voipBlockList;
    this.minimumNetworkProvider = minimumNetworkProvider;
    this.voipFeatureFlag = voipFeatureFlag;
  }

  /** @return true if all the requirements for VoIP are fulfilled */
  public final boolean canStartVoip() {
    return meetsRequirements(null);
  }

  /** @return true if all the requirements for VoIP are fulfilled */
  public final boolean meetsRequirements(final RemoteCallInfo callInfo) {
    // A denied permission stops evaluation before the network state is queried.
    return voipFeatureFlag.isGranted() && checkVoipRequirements(callInfo) && isNotBlocked(callInfo)
        && isNotRestricted(callInfo);
  }

  private boolean checkVoipRequirements(final RemoteCallInfo callInfo) {
    // If the call info has no allowed networks, the minimum type check alone decides. If it has
    // them, the active network must also appear among them.
    return networkSatisfiesVoipRequirements() && (!hasAllowedNetworks(callInfo)
        || networkAllowed(callInfo));
  }

  private boolean networkSatisfiesVoipRequirements() {
    final NetworkType activeNetworkType = networkInfo.getNetworkType();
    if (activeNetworkType == null) {
      Logger.i(TAG, "networkSatisfiesVoipRequirements, no activeNetworkType available");
      return false;
    }
    final NetworkType minimumNetworkType = minimumNetworkProvider.getPreferredNetworkType();
    // Relies on NetworkType's compareTo ordering: an active type ordered at or after the preferred
    // minimum passes.
    final boolean result = activeNetworkType.compareTo(minimumNetworkType) >= 0;
    Logger.i(TAG, String
        .format("networkSatisfiesVoipRequirements. active %s, minimum %s, result %s",
            activeNetworkType, minimumNetworkType, result));
    return result;
  }

  private boolean isNotBlocked(final RemoteCallInfo callInfo) {
    // Null call info counts as not blocked. Otherwise the call's session tag is looked up in the
    // subscriber id list.
    return callInfo == null || !isNumberBlocked(callInfo.callSessionTag);
  }

  private boolean isNumberBlocked(final String incomingCallId) {
    return voipBlockList.getSubscriberIds().contains(incomingCallId);
  }

  private boolean isNotRestricted(final RemoteCallInfo callInfo) {
    // With call info present, routed audio rejects the call. Without call info, this check passes.
    return callInfo == null || !voipSettings.isAudioRouted();
  }

  private static boolean hasAllowedNetworks(RemoteCallInfo callInfo) {
    // Call info whose ICE server list is null carries no network restriction.
    return callInfo != null && callInfo.getIceServers() != null;
  }

  private boolean networkAllowed(RemoteCallInfo callInfo) {
    NetworkType activeNetworkType = networkInfo.getNetworkType();
    // Each ICE server entry is parsed as a network type. Entries that yield no type add nothing,
    // and a single match with the active type is enough.
    return Stream.of(callInfo.getIceServers()).flatMap(VoipNetworkRequirements::parseNetworkType)
        .anyMatch(type -> sameNetworkType(activeNetworkType, type));
  }

  private static Stream<NetworkType> parseNetworkType(String networkTypeAsString) {
    return NetworkType.parse(networkTypeAsString).stream();
  }

  private static boolean sameNetworkType(NetworkType anActiveNetworkType, NetworkType aType) {
    return aType == anActiveNetworkType;
  }
}
