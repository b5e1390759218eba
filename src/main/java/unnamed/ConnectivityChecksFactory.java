/*
 * Builds the lists of ConnectivityCheck use cases to run from the configured enabled check enums.
 * createNoConnectivityChecks first removes checks the device cannot run, where only APN_ISSUE is
 * gated, and then maps each remaining enum to its injected case instance.
 * createSlowConnectionCheck maps each enabled slow check to the single slot-two instance. The APN
 * compatibility result is kept in storage under one preference key: the first call computes and
 * saves it, and later calls, including those on new factory instances, read the saved value.
 * Output follows the order of the enabled lists, and duplicates repeat the same instance.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A factory for building multiple composed connectivity check use cases.
 */
public final class ConnectivityChecksFactory {

    private final AirplaneModeConnectivityCheck airplaneModeCase;
    private final SimAbsentCase simAbsentCase;
    private final MobileDataDisabledCase mobileDataDisabledCase;
    private final RoamingDataDisabledCase roamingDataDisabledCase;
    private final ApnIssuesCase apnIssuesCase;
    private final ApnLiteIssuesCase apnLiteIssuesCase;
    private final SlowConnectionSimInSlotTwo slowConnectionSimInSlotTwo;
    private final List<NoConnectivityCheck> enabledNoConnectivityChecks;
    private final List<SlowConnectivityCheck> enabledSlowConnectivityChecks;
    private final IsDeviceCompatibleWithDiagnostic isDeviceCompatibleWithDiagnostic;

    /**
     * Every argument is null-checked and a null throws at construction. The enabled lists are
     * stored by reference, so they decide which checks are produced and in what order on each
     * later call.
     */
    public ConnectivityChecksFactory(
        IsDeviceCompatibleWithDiagnostic isDeviceCompatibleWithDiagnostic,
        List<? extends NoConnectivityCheck> enabledNoConnectivityChecks,
        List<? extends SlowConnectivityCheck> enabledSlowConnectivityChecks,
        AirplaneModeConnectivityCheck airplaneModeCase,
        SimAbsentCase simAbsentCase,
        MobileDataDisabledCase mobileDataDisabledCase,
        RoamingDataDisabledCase roamingDataDisabledCase,
        ApnIssuesCase apnIssuesCase,
        ApnLiteIssuesCase apnLiteIssuesCase,
        SlowConnectionSimInSlotTwo slowConnectionSimInSlotTwo) {
        Intrinsics.checkParameterIsNotNull(isDeviceCompatibleWithDiagnostic, "isDeviceCompatibleWithDiagnostic");
        Intrinsics.checkParameterIsNotNull(enabledNoConnectivityChecks, "enabledNoConnectivityChecks");
        Intrinsics.checkParameterIsNotNull(enabledSlowConnectivityChecks, "enabledSlowConnectivityChecks");
        Intrinsics.checkParameterIsNotNull(airplaneModeCase, "airplaneModeCase");
        Intrinsics.checkParameterIsNotNull(simAbsentCase, "simAbsentCase");
        Intrinsics.checkParameterIsNotNull(mobileDataDisabledCase, "mobileDataDisabledCase");
        Intrinsics.checkParameterIsNotNull(roamingDataDisabledCase, "roamingDataDisabledCase");
        Intrinsics.checkParameterIsNotNull(apnIssuesCase, "apnIssuesCase");
        Intrinsics.checkParameterIsNotNull(apnLiteIssuesCase, "apnLiteIssuesCase");
        Intrinsics.checkParameterIsNotNull(slowConnectionSimInSlotTwo, "slowConnectionSimInSlotTwo");
        this.isDeviceCompatibleWithDiagnostic = isDeviceCompatibleWithDiagnostic;
        // The cast only narrows the declared wildcard type; this class only reads these lists.
        this.enabledNoConnectivityChecks = (List<NoConnectivityCheck>) enabledNoConnectivityChecks;
        this.enabledSlowConnectivityChecks = (List<SlowConnectivityCheck>) enabledSlowConnectivityChecks;
        this.airplaneModeCase = airplaneModeCase;
        this.simAbsentCase = simAbsentCase;
        this.mobileDataDisabledCase = mobileDataDisabledCase;
        this.roamingDataDisabledCase = roamingDataDisabledCase;
        this.apnIssuesCase = apnIssuesCase;
        this.apnLiteIssuesCase = apnLiteIssuesCase;
        this.slowConnectionSimInSlotTwo = slowConnectionSimInSlotTwo;
    }

    /**
     * Works in two passes, a compatibility filter and then an enum-to-instance mapping. With
     * enabled [APN_ISSUE, AIRPLANE_MODE] and false stored for compatibility, the result is
     * [airplaneModeCase].
     */
    public final List<ConnectivityCheck> createNoConnectivityChecks() {
        Collection<NoConnectivityCheck> compatibleChecks = new ArrayList<>();
        for (NoConnectivityCheck connectionCheck : enabledNoConnectivityChecks) {
            // Starts as true, so every check other than APN_ISSUE passes the filter unchanged;
            // APN_ISSUE_LITE is not gated.
            boolean compatible = true;
            switch (connectionCheck) {
                case APN_ISSUE: {
                    // The device compatibility is computed once and then cached in storage.
                    IsApnIssueDiagnosticSupported compatibilityRepository =
                        isDeviceCompatibleWithDiagnostic.isApnIssueDiagnosticSupported;
                    // hasKey returns a boxed Boolean that is unboxed in the if below. When the key
                    // exists, the saved value is used and isCompatible is not called again.
                    Boolean stored = compatibilityRepository.connectivityDiagnosticsRepository.storage
                        .hasKey(PreferenceKeys.CONNECTIVITY_DIAGNOSTIC_COMPATIBILITY);
                    if (stored) {
                        compatible = compatibilityRepository.connectivityDiagnosticsRepository.storage
                            .getBoolean(PreferenceKeys.CONNECTIVITY_DIAGNOSTIC_COMPATIBILITY, false);
                        break;
                    }
                    // Runs only when nothing is saved yet. The result is written back so later
                    // calls take the cached branch above.
                    compatible = compatibilityRepository.isCompatible();
                    compatibilityRepository.connectivityDiagnosticsRepository.storage
                        .putBoolean(PreferenceKeys.CONNECTIVITY_DIAGNOSTIC_COMPATIBILITY, compatible);
                    break;
                }
                default:
                    break;
            }
            if (!compatible) continue;
            compatibleChecks.add(connectionCheck);
        }
        List<NoConnectivityCheck> checks = (List<NoConnectivityCheck>) compatibleChecks;
        // The capacity is sized from the filtered list, falling back to 10 when the size is
        // unknown.
        Collection<ConnectivityCheck> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checks, 10));
        for (NoConnectivityCheck item : checks) {
            ConnectivityCheck connectivityCheck;
            switch (item) {
                case AIRPLANE_MODE: {
                    connectivityCheck = (ConnectivityCheck) airplaneModeCase;
                    break;
                }
                case SIM_ABSENT: {
                    connectivityCheck = (ConnectivityCheck) simAbsentCase;
                    break;
                }
                case MOBILE_DATA_DISABLED: {
                    connectivityCheck = (ConnectivityCheck) mobileDataDisabledCase;
                    break;
                }
                case ROAMING_DATA_DISABLED: {
                    connectivityCheck = (ConnectivityCheck) roamingDataDisabledCase;
                    break;
                }
                case APN_ISSUE: {
                    connectivityCheck = (ConnectivityCheck) apnIssuesCase;
                    break;
                }
                case APN_ISSUE_LITE: {
                    connectivityCheck = (ConnectivityCheck) apnLiteIssuesCase;
                    break;
                }
                // Any enum value without a branch here throws NoWhenBranchMatchedException, so a
                // new NoConnectivityCheck constant needs its own case.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            destination.add(connectivityCheck);
        }
        return (List<ConnectivityCheck>) destination;
    }

    /**
     * Each enabled slow check, whatever its value, adds the same slowConnectionSimInSlotTwo
     * instance. An empty list gives an empty result, and two entries give that instance twice.
     */
    public final List<ConnectivityCheck> createSlowConnectionCheck() {
        Collection<SlowConnectivityCheck> checks = enabledSlowConnectivityChecks;
        Collection<ConnectivityCheck> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checks, 10));
        for (SlowConnectivityCheck check : checks) {
            destination.add(slowConnectionSimInSlotTwo);
        }
        return (List<ConnectivityCheck>) destination;
    }
}
