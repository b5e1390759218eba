/*
 * Turns lists of string keys into lists of domain check enum values and drops any key that is not
 * recognised. Each method walks the input once, in order, and appends matches to a new ArrayList,
 * so duplicate keys give duplicate entries and an empty input gives an empty list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.connectivitydiagnostics.domain.NoConnectivityCheck;
import com.elrefen.connectivitydiagnostics.domain.SlowConnectivityCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConnectivityCheckMappersKt {
    /**
     * Throws if the list itself is null. Keys match exactly and case-sensitively, so
     * ["airplaneMode", "AirplaneMode", "simAbsent"] becomes [AIRPLANE_MODE, SIM_ABSENT].
     */
    public static List<NoConnectivityCheck> toNoConnectivityChecks(List<String> toKotlinEnum) {
        Intrinsics.checkParameterIsNotNull(toKotlinEnum, "receiver$0");
        Collection<String> values = toKotlinEnum;
        Collection<NoConnectivityCheck> destination = new ArrayList<>();
        for (String value : values) {
            NoConnectivityCheck check = null;
            switch (value) {
                case "simAbsent": {
                    check = NoConnectivityCheck.SIM_ABSENT;
                    break;
                }
                case "mobileDataDisabled": {
                    check = NoConnectivityCheck.MOBILE_DATA_DISABLED;
                    break;
                }
                case "roamingDataDisabled": {
                    check = NoConnectivityCheck.ROAMING_DATA_DISABLED;
                    break;
                }
                case "apnIssue": {
                    check = NoConnectivityCheck.APN_ISSUE;
                    break;
                }
                case "apnIssueLite": {
                    check = NoConnectivityCheck.APN_ISSUE_LITE;
                    break;
                }
                case "airplaneMode": {
                    check = NoConnectivityCheck.AIRPLANE_MODE;
                    break;
                }
            }
            NoConnectivityCheck connectivityCheck = check;
            // A key that matched no case leaves check null and is skipped here, so unknown keys
            // are filtered out instead of failing.
            if (connectivityCheck == null) continue;
            destination.add(connectivityCheck);
        }
        return (List<NoConnectivityCheck>) destination;
    }

    public static List<SlowConnectivityCheck> toSlowConnectivityChecks(List<String> toKotlinEnum) {
        Intrinsics.checkParameterIsNotNull(toKotlinEnum, "receiver$0");
        Collection<String> values = toKotlinEnum;
        Collection<SlowConnectivityCheck> destination = new ArrayList<>();
        for (String value : values) {
            SlowConnectivityCheck check = null;
            // The hash test only pre-filters; the equals call decides the match. "simInSlotTwo" is
            // the only key that gives a value, and any other string goes to the next element.
            if (value.hashCode() == 1499956082) {
                if (!value.equals("simInSlotTwo")) continue;
                check = SlowConnectivityCheck.OB_SIM_IN_SLOT_TWO;
            } else continue;
            SlowConnectivityCheck connectivityCheck = check;
            if (connectivityCheck == null) continue;
            destination.add(connectivityCheck);
        }
        return (List<SlowConnectivityCheck>) destination;
    }
}
