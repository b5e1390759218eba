/*
 * Reports a slow second-SIM connection only when all checks pass, evaluated left to right with
 * short-circuiting. A SIM must be reported in slot 1, the READ_PHONE_STATE permission must be
 * held, and the secondary slot must be in use. The connection must also be mobile, with a network
 * type of 2G or 3G.
 */
package unnamed;

import com.elrefen.commons.network.NetworkType;

public final class IsSimInSlot2ConnectionSlow {

    public static final Companion Companion = new Companion();

    final NetworkStateChecker networkUtils;
    final IsObSimInsertedInSlot isObSimInsertedInSlot;
    final SystemPermissionsManager systemPermissionsManager;
    final TelephonySimSlotInfo telephonySimSlotInfo;

    public IsSimInSlot2ConnectionSlow(NetworkStateChecker networkUtils,
                                     IsObSimInsertedInSlot isObSimInsertedInSlot,
                                     SystemPermissionsManager systemPermissionsManager,
                                     TelephonySimSlotInfo telephonySimSlotInfo) {

        this.networkUtils = networkUtils;
        this.isObSimInsertedInSlot = isObSimInsertedInSlot;
        this.systemPermissionsManager = systemPermissionsManager;
        this.telephonySimSlotInfo = telephonySimSlotInfo;
    }

    public boolean invoke() {
        // The permission is checked before telephonySimSlotInfo is consulted, so the slot query
        // runs only once phone-state access is granted.
        boolean hasSecondSim = isObSimInsertedInSlot.invoke(1) &&
                systemPermissionsManager.hasPermission(android.Manifest.permission.READ_PHONE_STATE) &&
                telephonySimSlotInfo.isObUsingSecondarySlot();

        return hasSecondSim && isObSimInSlot2AndItsConnectionIsWorseThan4G();
    }

    private boolean isMobileConnectionSlowerThan4G() {
        // Every type other than MOBILE_2G and MOBILE_3G, including 4G and any unlisted kind,
        // counts as not slow.
        switch (networkUtils.getNetworkType()) {
            case MOBILE_2G:
            case MOBILE_3G:
                return true;
            default:
                return false;
        }
    }

    private boolean isObSimInSlot2AndItsConnectionIsWorseThan4G() {
        // The network type is read only when isConnectedToMobile() is true; otherwise the result
        // is false regardless of type.
        return networkUtils.isConnectedToMobile() && isMobileConnectionSlowerThan4G();
    }

    public static final class Companion {
        private Companion() {}
    }
}
