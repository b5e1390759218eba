package com.elrefen.messenger.voip.domain;

import java.util.Objects;

/**
 * The call features the server turns on for this account: bridged, app to app and phone calls,
 * call rating, call filters, the OS integration, the minimum network, the carrier selection code
 * and the onboarding tooltip.
 */
public final class VoipFlags {

    public enum OsIntegrationScenario {
        NONE,
        INTENTS;

        /**
         * A name that is not a scenario is NONE.
         */
        public static OsIntegrationScenario fromString(String name) {
            for (OsIntegrationScenario scenario : values()) {
                if (scenario.name().equals(name)) {
                    return scenario;
                }
            }
            return NONE;
        }
    }

    public enum TooltipType {
        NONE,
        CALL,
        CALL_FILTERS;

        /**
         * A name that is not a tooltip is NONE.
         */
        public static TooltipType fromString(String name) {
            for (TooltipType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public final boolean hasBridgingCalls;
    public final boolean hasBridgingInternationalCalls;
    public final boolean allowEmergencyCallsIfGsmUnavailable;
    public final boolean hasBridgingIncomingCalls;
    public final boolean shouldShowBridgingIncomingCallsSetting;
    public final boolean hasApp2AppCalls;
    public final boolean hasGsmCalls;
    public final boolean hasCallRating;
    public final int callRatingMinimumCallDuration;
    public final boolean hasCallFilters;
    public boolean showCallFiltersTooltip;
    public final OsIntegrationScenario osIntegrationScenario;
    public final String minimumRequiredNetwork;
    public final boolean carrierSelectionCodeEnabled;
    public final String carrierSelectionCodePreferredCode;
    public final TooltipType onboardingTooltip;

    public VoipFlags(boolean hasBridgingCalls, boolean hasBridgingInternationalCalls,
                     boolean allowEmergencyCallsIfGsmUnavailable, boolean hasBridgingIncomingCalls,
                     boolean shouldShowBridgingIncomingCallsSetting, boolean hasApp2AppCalls,
                     boolean hasGsmCalls, boolean hasCallRating, int callRatingMinimumCallDuration,
                     boolean hasCallFilters, boolean showCallFiltersTooltip,
                     OsIntegrationScenario osIntegrationScenario, String minimumRequiredNetwork,
                     boolean carrierSelectionCodeEnabled, String carrierSelectionCodePreferredCode,
                     TooltipType onboardingTooltip) {
        this.hasBridgingCalls = hasBridgingCalls;
        this.hasBridgingInternationalCalls = hasBridgingInternationalCalls;
        this.allowEmergencyCallsIfGsmUnavailable = allowEmergencyCallsIfGsmUnavailable;
        this.hasBridgingIncomingCalls = hasBridgingIncomingCalls;
        this.shouldShowBridgingIncomingCallsSetting = shouldShowBridgingIncomingCallsSetting;
        this.hasApp2AppCalls = hasApp2AppCalls;
        this.hasGsmCalls = hasGsmCalls;
        this.hasCallRating = hasCallRating;
        this.callRatingMinimumCallDuration = callRatingMinimumCallDuration;
        this.hasCallFilters = hasCallFilters;
        this.showCallFiltersTooltip = showCallFiltersTooltip;
        this.osIntegrationScenario = osIntegrationScenario;
        this.minimumRequiredNetwork = minimumRequiredNetwork;
        this.carrierSelectionCodeEnabled = carrierSelectionCodeEnabled;
        this.carrierSelectionCodePreferredCode = carrierSelectionCodePreferredCode;
        this.onboardingTooltip = onboardingTooltip;
    }

    public VoipFlags copy() {
        return new VoipFlags(hasBridgingCalls, hasBridgingInternationalCalls, allowEmergencyCallsIfGsmUnavailable,
                hasBridgingIncomingCalls, shouldShowBridgingIncomingCallsSetting, hasApp2AppCalls, hasGsmCalls,
                hasCallRating, callRatingMinimumCallDuration, hasCallFilters, showCallFiltersTooltip,
                osIntegrationScenario, minimumRequiredNetwork, carrierSelectionCodeEnabled,
                carrierSelectionCodePreferredCode, onboardingTooltip);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoipFlags)) {
            return false;
        }
        VoipFlags flags = (VoipFlags) other;
        return hasBridgingCalls == flags.hasBridgingCalls
                && hasBridgingInternationalCalls == flags.hasBridgingInternationalCalls
                && allowEmergencyCallsIfGsmUnavailable == flags.allowEmergencyCallsIfGsmUnavailable
                && hasBridgingIncomingCalls == flags.hasBridgingIncomingCalls
                && shouldShowBridgingIncomingCallsSetting == flags.shouldShowBridgingIncomingCallsSetting
                && hasApp2AppCalls == flags.hasApp2AppCalls
                && hasGsmCalls == flags.hasGsmCalls
                && hasCallRating == flags.hasCallRating
                && callRatingMinimumCallDuration == flags.callRatingMinimumCallDuration
                && hasCallFilters == flags.hasCallFilters
                && showCallFiltersTooltip == flags.showCallFiltersTooltip
                && osIntegrationScenario == flags.osIntegrationScenario
                && Objects.equals(minimumRequiredNetwork, flags.minimumRequiredNetwork)
                && carrierSelectionCodeEnabled == flags.carrierSelectionCodeEnabled
                && Objects.equals(carrierSelectionCodePreferredCode, flags.carrierSelectionCodePreferredCode)
                && onboardingTooltip == flags.onboardingTooltip;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasBridgingCalls, hasApp2AppCalls, hasGsmCalls, minimumRequiredNetwork,
                carrierSelectionCodePreferredCode, osIntegrationScenario, onboardingTooltip);
    }
}
