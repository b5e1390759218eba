/*
 * Persists a VoipFlags value as sixteen separate KeyValueStorage entries. save writes them in one
 * edit, load rebuilds a VoipFlags with a default for every missing key, and clear removes all
 * sixteen. The two enum fields are stored as their toString text and parsed back with fromString.
 * loadAsync runs load as a job on jobDispatcher and turns any failure into
 * ConfigNotAvailableException. The synchronized methods keep saves, loads and clears on one
 * instance from overlapping.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.voip.domain.VoipFlags;

public final class VoipFlagsStore {
    /**
     * Stored as text so that a missing key is parsed exactly like a stored NONE.
     */
    private static final String DEFAULT_OS_INTEGRATION_SCENARIO = VoipFlags.OsIntegrationScenario.NONE.toString();
    /**
     * Same scheme for the onboarding tooltip: a missing key reads as the text of NONE.
     */
    private static final String DEFAULT_TOOLTIP_TYPE = VoipFlags.TooltipType.NONE.toString();
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobDispatcher;
    private final KeyValueStorage storage;

    public VoipFlagsStore(DeferredFactory deferredFactory, TaskRunner jobDispatcher, KeyValueStorage storage) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.storage = storage;
    }

    /**
     * Enums go in as toString text, which load parses back with fromString, and the duration is
     * written with putInt. A new VoipFlags field needs a matching write here, a read in load and a
     * remove in clear.
     */
    public final synchronized void save(VoipFlags flags) {
        this.storage.edit().putBoolean(PreferenceKeys.voipHasBridgingCalls, flags.hasBridgingCalls).putBoolean(PreferenceKeys.voipHasBridgingInternationalCalls, flags.hasBridgingInternationalCalls).putBoolean(PreferenceKeys.voipAllowEmergencyCallsIfGsmUnavailable, flags.allowEmergencyCallsIfGsmUnavailable).putBoolean(PreferenceKeys.voipHasBridgingIncomingCalls, flags.hasBridgingIncomingCalls).putBoolean(PreferenceKeys.voipShouldShowBridgingIncomingCallsSetting, flags.shouldShowBridgingIncomingCallsSetting).putBoolean(PreferenceKeys.voipHasApp2AppCalls, flags.hasApp2AppCalls).putBoolean(PreferenceKeys.voipHasGsmCalls, flags.hasGsmCalls).putBoolean(PreferenceKeys.voipHasCallRating, flags.hasCallRating).putInt(PreferenceKeys.voipCallRatingMinimumCallDuration, flags.callRatingMinimumCallDuration).putBoolean(PreferenceKeys.voipHasCallFilters, flags.hasCallFilters).putBoolean(PreferenceKeys.voipShowCallFiltersTooltip, flags.showCallFiltersTooltip).putString(PreferenceKeys.voipOsIntegrationScenario, flags.osIntegrationScenario.toString()).putString(PreferenceKeys.voipMinimumRequiredNetwork, flags.minimumRequiredNetwork).putBoolean(PreferenceKeys.voipCarrierSelectionCodeEnabled, flags.carrierSelectionCodeEnabled).putString(PreferenceKeys.voipCarrierSelectionCodePreferredCode, flags.carrierSelectionCodePreferredCode).putString(PreferenceKeys.voipOnboardingTooltip, flags.onboardingTooltip.toString()).apply();
    }

    /**
     * load runs as a job with JobConfig.DEFAULT. Any Throwable it rejects with is replaced by a
     * new ConfigNotAvailableException, so callers see only that type.
     */
    public final Promise<VoipFlags, ConfigNotAvailableException, Void> loadAsync() {
        return this.jobDispatcher.postCallableLegacy(this::load, JobConfig.DEFAULT).pipeFail((DeferredRejectHandler<Throwable, ConfigNotAvailableException>) it -> toConfigException(it));
    }

    /**
     * The argument is not used; every failure maps to a fresh exception with no detail.
     */
    private static ConfigNotAvailableException toConfigException(Throwable it) {
        return new ConfigNotAvailableException();
    }

    /**
     * Defaults for missing keys are false for every boolean, 5 for the minimum call duration, NONE
     * for both enums, "3G" for the network and an empty preferred code. Example: on empty storage
     * the result has every boolean false, duration 5, both enums NONE, network "3G" and code "".
     */
    public final synchronized VoipFlags load() {
        VoipFlags voipFlags;
        boolean hasBridgingCalls = this.storage.getBoolean(PreferenceKeys.voipHasBridgingCalls, false);
        boolean hasBridgingInternationalCalls = this.storage.getBoolean(PreferenceKeys.voipHasBridgingInternationalCalls, false);
        boolean allowEmergencyCallsIfGsmUnavailable = this.storage.getBoolean(PreferenceKeys.voipAllowEmergencyCallsIfGsmUnavailable, false);
        boolean hasBridgingIncomingCalls = this.storage.getBoolean(PreferenceKeys.voipHasBridgingIncomingCalls, false);
        boolean shouldShowBridgingIncomingCallsSetting = this.storage.getBoolean(PreferenceKeys.voipShouldShowBridgingIncomingCallsSetting, false);
        boolean hasApp2AppCalls = this.storage.getBoolean(PreferenceKeys.voipHasApp2AppCalls, false);
        boolean hasGsmCalls = this.storage.getBoolean(PreferenceKeys.voipHasGsmCalls, false);
        boolean hasCallRating = this.storage.getBoolean(PreferenceKeys.voipHasCallRating, false);
        int callRatingMinimumCallDuration = this.storage.getInt(PreferenceKeys.voipCallRatingMinimumCallDuration, 5);
        boolean hasCallFilters = this.storage.getBoolean(PreferenceKeys.voipHasCallFilters, false);
        boolean showCallFiltersTooltip = this.storage.getBoolean(PreferenceKeys.voipShowCallFiltersTooltip, false);
        // The null check shows that getString2 gives null for a missing key, which then falls back
        // to the NONE text.
        String osIntegrationScenarioName = this.storage.getString2(PreferenceKeys.voipOsIntegrationScenario);
        if (osIntegrationScenarioName == null) {
            osIntegrationScenarioName = DEFAULT_OS_INTEGRATION_SCENARIO;
        }
        VoipFlags.OsIntegrationScenario scenario = VoipFlags.OsIntegrationScenario.fromString(osIntegrationScenarioName);
        // "3G" is kept unless a stored network value exists.
        String str = "3G";
        String minimumRequiredNetworkValue = this.storage.getString2(PreferenceKeys.voipMinimumRequiredNetwork);
        if (minimumRequiredNetworkValue != null) {
            str = minimumRequiredNetworkValue;
        }
        boolean carrierSelectionCodeEnabled = this.storage.getBoolean(PreferenceKeys.voipCarrierSelectionCodeEnabled, false);
        // The preferred code stays empty unless one is stored.
        String str2 = "";
        String carrierSelectionCodePreferredCodeValue = this.storage.getString2(PreferenceKeys.voipCarrierSelectionCodePreferredCode);
        if (carrierSelectionCodePreferredCodeValue != null) {
            str2 = carrierSelectionCodePreferredCodeValue;
        }
        String onboardingTooltipName = this.storage.getString2(PreferenceKeys.voipOnboardingTooltip);
        if (onboardingTooltipName == null) {
            onboardingTooltipName = DEFAULT_TOOLTIP_TYPE;
        }
        // Arguments are positional, so their order must match the VoipFlags constructor; it
        // follows the same order as the writes in save.
        voipFlags = new VoipFlags(hasBridgingCalls, hasBridgingInternationalCalls, allowEmergencyCallsIfGsmUnavailable, hasBridgingIncomingCalls, shouldShowBridgingIncomingCallsSetting, hasApp2AppCalls, hasGsmCalls, hasCallRating, callRatingMinimumCallDuration, hasCallFilters, showCallFiltersTooltip, scenario, str, carrierSelectionCodeEnabled, str2, VoipFlags.TooltipType.fromString(onboardingTooltipName));
        return voipFlags;
    }

    /**
     * Removes every key that save writes, so the next load returns the defaults listed for load.
     */
    public final synchronized void clear() {
        this.storage.edit().remove(PreferenceKeys.voipHasBridgingCalls).remove(PreferenceKeys.voipHasBridgingInternationalCalls).remove(PreferenceKeys.voipAllowEmergencyCallsIfGsmUnavailable).remove(PreferenceKeys.voipHasBridgingIncomingCalls).remove(PreferenceKeys.voipShouldShowBridgingIncomingCallsSetting).remove(PreferenceKeys.voipHasApp2AppCalls).remove(PreferenceKeys.voipHasGsmCalls).remove(PreferenceKeys.voipHasCallRating).remove(PreferenceKeys.voipCallRatingMinimumCallDuration).remove(PreferenceKeys.voipHasCallFilters).remove(PreferenceKeys.voipShowCallFiltersTooltip).remove(PreferenceKeys.voipOsIntegrationScenario).remove(PreferenceKeys.voipMinimumRequiredNetwork).remove(PreferenceKeys.voipCarrierSelectionCodeEnabled).remove(PreferenceKeys.voipCarrierSelectionCodePreferredCode).remove(PreferenceKeys.voipOnboardingTooltip).apply();
    }
}
