/*
 * Maps network-layer DTOs into domain VoIP objects. toVoipCallConfig copies call tuning fields
 * into a new VoipCallConfig and hands the nested quality-test settings to a helper. toVoipFlags
 * turns a remote flags DTO into an immutable VoipFlags, substituting a default for every missing
 * section. The private helpers convert nested scenario and tooltip enums, reducing null or
 * unlisted values to NONE. The mapper holds no state, so a single instance can map any number of
 * configs.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.voip.domain.VoipFlags;
import com.elrefen.messenger.voip.network.operation.response.NetworkQualityTestConfig;
import com.elrefen.messenger.voip.network.operation.response.OsIntegrationFlagsDTO;
import com.elrefen.messenger.voip.network.operation.response.TooltipDTO;

public final class VoipFlagsMapper {
    /**
     * Field-by-field copy with no validation. A null voipConfig throws NullPointerException on the
     * first read. A null networkQualityTest fails inside toQualityTestConfig after the other
     * fields have already been written to a result that is then discarded.
     */
    public final VoipCallConfig toVoipCallConfig(VoipConfig voipConfig) {
        VoipCallConfig voipCallConfig = new VoipCallConfig();
        voipCallConfig.jitterMs = voipConfig.jitterMs;
        voipCallConfig.roundTripTimeMs = voipConfig.roundTripTimeMs;
        voipCallConfig.updateRequired = voipConfig.updateRequired;
        voipCallConfig.minRecvPacketsToStart = voipConfig.minRecvPacketsToStart;
        voipCallConfig.packetLossAverage = voipConfig.packetLossAverage;
        voipCallConfig.timePeriodMs = voipConfig.timePeriodMs;
        voipCallConfig.statsWindowSize = voipConfig.statsWindowSize;
        voipCallConfig.androidCodec = voipConfig.androidCodec;
        voipCallConfig.androidBridgingCodec = voipConfig.androidBridgingCodec;
        voipCallConfig.networkQualityTest = toQualityTestConfig(voipConfig.networkQualityTest);
        return voipCallConfig;
    }

    /**
     * Plain field copy; reading config.localPort first means a null config throws
     * NullPointerException before any field is set.
     */
    private QualityTestConfig toQualityTestConfig(NetworkQualityTestConfig config) {
        QualityTestConfig qualityTestConfig = new QualityTestConfig();
        qualityTestConfig.localPort = config.localPort;
        qualityTestConfig.remoteHost = config.remoteHost;
        qualityTestConfig.remotePort = config.remotePort;
        qualityTestConfig.sampleWindow = config.sampleWindow;
        qualityTestConfig.goodLatencyMs = config.goodLatencyMs;
        qualityTestConfig.acceptableLatencyMs = config.acceptableLatencyMs;
        qualityTestConfig.goodJitterMs = config.goodJitterMs;
        qualityTestConfig.acceptableJitterMs = config.acceptableJitterMs;
        qualityTestConfig.goodPacketLoss = config.goodPacketLoss;
        qualityTestConfig.acceptablePacketLoss = config.acceptablePacketLoss;
        qualityTestConfig.maxBitrate = config.maxBitrate;
        qualityTestConfig.minBitrate = config.minBitrate;
        return qualityTestConfig;
    }

    /**
     * A null remoteFlags throws NullPointerException on the first field access. Each argument is
     * computed independently, so the same section is wrapped several times. The arguments must
     * match the VoipFlags constructor's parameter order exactly: several booleans sit side by
     * side, and a swap would still compile.
     */
    public final VoipFlags toVoipFlags(VoipFlagsDTO remoteFlags) {
        // Presence flags report only whether a section or sub-section exists, not what it
        // contains. For example, a bridgingCalls section whose incoming-calls flags exist but are
        // disabled yields true for that presence flag and false for the enabled flag. Missing
        // values default to false, a rating frequency of 5, NONE for the scenario and tooltip, a
        // minimum network type of "3G" and an empty carrier code. A mapped getter that returns
        // null falls back to the same default.
        return new VoipFlags(
                Optional.ofNullable(remoteFlags.bridgingCalls).isPresent(),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .flatMap(BridgingCallsFlags::getInternationalCallsFlags).isPresent(),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .map(BridgingCallsFlags::getAllowEmergencyIfGSMUnavailable).orElse(false),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .flatMap(BridgingCallsFlags::getIncomingCallsFlags).isPresent(),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .flatMap(BridgingCallsFlags::getIncomingCallsFlags)
                        .map(IncomingCallsFlags::isEnabled).orElse(false),
                Optional.ofNullable(remoteFlags.app2appCalls).isPresent(),
                Optional.ofNullable(remoteFlags.gsmCalls).isPresent(),
                Optional.ofNullable(remoteFlags.callRating).isPresent(),
                Optional.ofNullable(remoteFlags.callRating)
                        .map(CallRatingConfig::getFrequency).orElse(5),
                Optional.ofNullable(remoteFlags.callFilters).isPresent(),
                Optional.ofNullable(remoteFlags.callFilters)
                        .map(CallFiltersConfig::isActive).orElse(false),
                Optional.ofNullable(remoteFlags.osIntegration)
                        .map(this::toScenarioDto)
                        .map(this::toOsIntegrationScenario)
                        .orElse(VoipFlags.OsIntegrationScenario.NONE),
                Optional.ofNullable(remoteFlags.network)
                        .map(NetworkConfig::getMinNetworkType)
                        .orElse("3G"),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .flatMap(BridgingCallsFlags::getCarrierSelectionCode)
                        .isPresent(),
                Optional.ofNullable(remoteFlags.bridgingCalls)
                        .flatMap(BridgingCallsFlags::getCarrierSelectionCode)
                        .map(CarrierSelectionCodeFlags::getCode).orElse(""),
                Optional.ofNullable(remoteFlags.onboarding)
                        .map(this::toTooltipType)
                        .orElse(VoipFlags.TooltipType.NONE)
        );
    }

    /**
     * An osIntegration section with no scenario becomes NONE here, so the enum switch that follows
     * never receives null.
     */
    private OsIntegrationFlagsDTO.Scenario toScenarioDto(OsIntegrationFlagsDTO dto) {
        return dto.scenario == null ? OsIntegrationFlagsDTO.Scenario.NONE : dto.scenario;
    }

    private VoipFlags.OsIntegrationScenario toOsIntegrationScenario(OsIntegrationFlagsDTO.Scenario scenario) {
        // Only INTENTS carries over; NONE and every other DTO constant map to NONE.
        switch (scenario) {
            case INTENTS:
                return VoipFlags.OsIntegrationScenario.INTENTS;
            case NONE:
            default:
                return VoipFlags.OsIntegrationScenario.NONE;
        }
    }

    /**
     * Called only when the onboarding section exists. A section without a tooltip gives the same
     * NONE as a missing section, so the result can't tell the two cases apart.
     */
    private VoipFlags.TooltipType toTooltipType(OnboardingConfig onboardingConfig) {
        TooltipDTO tooltip = onboardingConfig.tooltip;

        // A null tooltip maps to NONE before the switch, which would throw NullPointerException on
        // null; any tooltip besides CALL and CALL_FILTERS maps to NONE.
        if (tooltip == null) {
            return VoipFlags.TooltipType.NONE;
        }
        switch (tooltip) {
            case CALL:
                return VoipFlags.TooltipType.CALL;
            case CALL_FILTERS:
                return VoipFlags.TooltipType.CALL_FILTERS;
            default:
                return VoipFlags.TooltipType.NONE;
        }
    }
}
