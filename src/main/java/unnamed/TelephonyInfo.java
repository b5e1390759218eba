package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

/**
 * The device's telephony state that the connectivity checks and the call monitor read: roaming,
 * data roaming and mobile data settings, airplane mode, whether a native call is going on, and the SIM's subscriber id.
 */
public class TelephonyInfo {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public TelephonyInfo(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public boolean isNetworkRoaming() {
        return telephonyManager.isNetworkRoaming();
    }

    public boolean isDataRoamingEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DATA_ROAMING, 0) == 1;
    }

    public boolean isMobileDataEnabled() {
        return telephonyManager.isDataEnabled();
    }

    public boolean isAirplaneModeEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public boolean isInCall() {
        return telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * The SIM's subscriber id (IMSI), none without a SIM. A call offer names the IMSI that may not
     * take it (its forbidden-imsi), which the network requirements look up here.
     */
    public List<String> getSubscriberIds() {
        String subscriberId = telephonyManager.getSubscriberId();
        return subscriberId == null ? Collections.emptyList() : Collections.singletonList(subscriberId);
    }
}
