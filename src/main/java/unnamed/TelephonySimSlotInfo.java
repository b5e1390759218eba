package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/** What the device's SIM slots hold: how many there are, which are empty, whose SIM is in each. */
public final class TelephonySimSlotInfo {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public TelephonySimSlotInfo(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public boolean isDualSim() {
        return telephonyManager.getPhoneCount() > 1;
    }

    public boolean isSimAbsent() {
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    public boolean isSimAbsentCompat(int simSlot) {
        return telephonyManager.getSimState(simSlot) == TelephonyManager.SIM_STATE_ABSENT;
    }

    /** The carrier name of the SIM in the slot; empty when the slot holds no active SIM. */
    @SuppressLint("MissingPermission")
    public String getSimOperatorCarrierName(int simSlot) {
        SubscriptionInfo info = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(simSlot);
        return info == null || info.getCarrierName() == null ? "" : info.getCarrierName().toString();
    }

    /** Whether mobile data goes through the SIM in the second slot. */
    @SuppressLint("MissingPermission")
    public boolean isObUsingSecondarySlot() {
        SubscriptionInfo info = SubscriptionManager.from(context)
                .getActiveSubscriptionInfo(SubscriptionManager.getDefaultDataSubscriptionId());
        return info != null && info.getSimSlotIndex() == 1;
    }
}
