/*
 * Answers VoIP feature questions by reading fields of the current VoipFlags from the flags manager
 * on every call, so answers follow flag changes without any caching here.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.messenger.voip.core.VoipStateMonitor;
import com.elrefen.messenger.voip.domain.CallCounterpartType;
import com.elrefen.messenger.voip.domain.VoipFlags;

public final class VoipFeatures {

  private static final NetworkType DEFAULT_NETWORK_TYPE = NetworkType.MOBILE_3G;

  public final VoipStateMonitor voipStateMonitor;
  public final VoipFlagsManager flagsProvider;
  private final SessionConfigManager callSettings;
  private final AndroidDeviceInfo callHistory;
  private final BuildFlavor notifications;
  private boolean featureEnabled;
  public final CallInfoFactory callRouter;

  public VoipFeatures(VoipStateMonitor voipStateMonitor, VoipFlagsManager flagsProvider,
      SessionConfigManager callSettings, AndroidDeviceInfo callHistory, CallInfoFactory callRouter,
      BuildFlavor notifications) {
    this.voipStateMonitor = voipStateMonitor;
    this.flagsProvider = flagsProvider;
    this.callSettings = callSettings;
    this.callHistory = callHistory;
    this.notifications = notifications;
    featureEnabled = AbiChecker.checkArmeabiV7aAbi();
    this.callRouter = callRouter;
  }

  public boolean isCallableCounterpart(CallCounterpart callCounterpart) {
    final CallCounterpartType counterpartType = callCounterpart.type;
    return CallCounterpartType.NATIONAL.equals(counterpartType)
        || CallCounterpartType.INTERNATIONAL.equals(counterpartType)
        && flagsProvider.getFlags().hasBridgingInternationalCalls
        || CallCounterpartType.EMERGENCY.equals(counterpartType)
        && flagsProvider.getFlags().allowEmergencyCallsIfGsmUnavailable;
  }

  public boolean isVoipCallingEnabled() {
    return flagsProvider.getFlags().hasApp2AppCalls;
  }

  public boolean isCallRecordingEnabled() {
    return flagsProvider.getFlags().hasGsmCalls;
  }

  public boolean isConferenceEnabled() {
    return flagsProvider.getFlags().hasCallRating;
  }

  public boolean isSpeakerEnabled() {
    return flagsProvider.getFlags().hasCallFilters;
  }

  public static VoipFlags.OsIntegrationScenario getOsIntegrationScenario() {
    // The result is fixed at NONE and does not depend on the flags.
    return VoipFlags.OsIntegrationScenario.NONE;
  }

  public NetworkType getPreferredNetworkType() {
    // A null minimumRequiredNetwork, or one for which NetworkType.parse yields nothing, falls back
    // to MOBILE_3G.
    return Optional.ofNullable(flagsProvider.getFlags().minimumRequiredNetwork)
        .flatMap(NetworkType::parse)
        .orElse(DEFAULT_NETWORK_TYPE);
  }

  public boolean hasTooltip() {
    // A null onboardingTooltip maps to NONE in getTooltipType, so it also gives false here.
    return !VoipFlags.TooltipType.NONE.equals(getTooltipType());
  }

  public VoipFlags.TooltipType getTooltipType() {
    return Optional.ofNullable(flagsProvider.getFlags().onboardingTooltip).orElse(VoipFlags.TooltipType.NONE);
  }
}
