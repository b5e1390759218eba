package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

/** The home network identity of the SIM in a slot, or null when the slot holds no active SIM. */
public final class GetHniCodeForSimSlot {
    private final Context context;

    public GetHniCodeForSimSlot(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public HomeNetworkIdentityCode invoke(int simSlot) {
        SubscriptionInfo info = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(simSlot);
        return info == null ? null : new HomeNetworkIdentityCode(info.getMccString(), info.getMncString());
    }
}
