/*
 * Builds a lookup table from IpCommsStatus ordinals to case numbers 1 to 4, filled once in the
 * static initializer; any status without an entry keeps 0. A switch over IpCommsStatus can index
 * it by ordinal.
 */
package unnamed;


import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;

@Metadata(mv = {1, 1, 13})
public final class IpCommsStatusSwitchMap {
    // Maps each status ordinal to its branch number in switches over IpCommsStatus.
    public static final int[] $SwitchMap$com$elrefen$messenger$ipcomms$domain$IpCommsStatus = new int[IpCommsStatus.values().length];

    static {
        $SwitchMap$com$elrefen$messenger$ipcomms$domain$IpCommsStatus[IpCommsStatus.HAS_IPCOMMS.ordinal()] = 1;
        $SwitchMap$com$elrefen$messenger$ipcomms$domain$IpCommsStatus[IpCommsStatus.NO_IPCOMMS_WITH_SWITCH.ordinal()] = 2;
        $SwitchMap$com$elrefen$messenger$ipcomms$domain$IpCommsStatus[IpCommsStatus.NO_IPCOMMS_WITH_HIRE.ordinal()] = 3;
        $SwitchMap$com$elrefen$messenger$ipcomms$domain$IpCommsStatus[IpCommsStatus.NO_IPCOMMS_WITH_NO_ACTION.ordinal()] = 4;
    }
}
