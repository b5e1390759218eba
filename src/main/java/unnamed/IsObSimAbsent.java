/*
 * Decides whether no Ob SIM is present, returning true only when READ_PHONE_STATE is granted and
 * the slot check agrees. invoke checks the permission first and the && short-circuits, so no
 * telephony query runs without it. Dual-SIM devices look at slots 0 and 1 separately; single-SIM
 * devices rely on one whole-device absence query.
 */
package unnamed;

import android.os.Build;

/**
 * Domain use case to check if the Ob Sim is absent in each of the available slots of the system.
 */
public final class IsObSimAbsent {
    private final SystemPermissionsManager systemPermissionsManager;
    private final IsObSimInsertedInSlot isObSimInsertedInSlot;
    private final TelephonySimSlotInfo telephonySimSlotInfo;
    private final AndroidInfo androidInfo;

    public IsObSimAbsent(
        SystemPermissionsManager systemPermissionsManager,
        IsObSimInsertedInSlot isObSimInsertedInSlot,
        TelephonySimSlotInfo telephonySimSlotInfo,
        AndroidInfo androidInfo
    ) {
        this.systemPermissionsManager = systemPermissionsManager;
        this.isObSimInsertedInSlot = isObSimInsertedInSlot;
        this.telephonySimSlotInfo = telephonySimSlotInfo;
        this.androidInfo = androidInfo;
    }

    /**
     * A false result may mean the permission is missing, not that an Ob SIM was found.
     */
    public final boolean invoke() {
        return systemPermissionsManager.hasPermission(android.Manifest.permission.READ_PHONE_STATE) &&
            isObSimAbsentInAllDeviceSlots();
    }

    private boolean isObSimAbsentInAllDeviceSlots() {
        if (telephonySimSlotInfo.isDualSim()) {
            return noObSimInAnyOfTheAvailableSlots();
        }
        return telephonySimSlotInfo.isSimAbsent();
    }

    private boolean noObSimInAnyOfTheAvailableSlots() {
        if (AndroidInfo.isVersionAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            // True only if neither slot 0 nor slot 1 holds an Ob SIM; slot 1 is not queried when
            // slot 0 already holds one.
            return !isObSimInsertedInSlot.invoke(0) && !isObSimInsertedInSlot.invoke(1);
        }
        // Older versions can only tell whether each slot is empty
        return telephonySimSlotInfo.isSimAbsentCompat(0) && telephonySimSlotInfo.isSimAbsentCompat(1);
    }
}
