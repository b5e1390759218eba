/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. Every
 * query goes through getActiveNetworkInfo, which turns a SecurityException or NullPointerException
 * into a logged null. For null, the boolean queries answer false and getNetworkType answers null.
 * Type 0 is handled as mobile and type 1 as Wi-Fi. isMobileDataFast reads the connection's own
 * subtype, while classifyNetwork reads the TelephonyManager's current network type.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.network.NetworkType;

public final class NetworkStateChecker {
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;

    public NetworkStateChecker(TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
    }

    public final boolean isConnected() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final boolean isWifiConnected() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1;
    }

    /** Whether the active connection goes over the mobile network (type 0). */
    public final boolean isConnectedToMobile() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 0;
    }

    /**
     * True only for a connected type-0 network whose subtype is in the listed set; Wi-Fi and all
     * other types answer false. For example, type 0 with subtype 13 gives true, and subtype 1
     * gives false.
     */
    public final boolean isMobileDataFast() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int type = activeNetworkInfo.getType();
            int subtype = activeNetworkInfo.getSubtype();
            // result is never reassigned, so every matching case returns true.
            boolean result = true;
            if (type == 0) {
                switch (subtype) {
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        return result;
                    default:
                        break;
                }
            }
            return false;
        }
        return false;
    }

    public final NetworkInfo getActiveNetworkInfo() {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException | NullPointerException e) {
            Logger.e("NetworkUtils", "Error retrieving active network info", e);
            activeNetworkInfo = null;
        }
        return activeNetworkInfo;
    }

    /**
     * Returns null, not NetworkType.OTHER, when there is no active network, so callers must handle
     * null.
     */
    public final NetworkType getNetworkType() {
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo();
        return activeNetworkInfo != null ? classifyNetwork(activeNetworkInfo) : null;
    }

    /**
     * Maps by type and ignores connection state, so a disconnected NetworkInfo is still
     * classified. For type 0, the 3G set is the fast set of isMobileDataFast minus 13, which alone
     * maps to MOBILE_4G. Unlisted codes give MOBILE_OTHER.
     */
    public final NetworkType classifyNetwork(NetworkInfo info) {
        NetworkType type;
        switch (info.getType()) {
            case 0:
                switch (telephonyManager.getNetworkType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        type = NetworkType.MOBILE_2G;
                        return type;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        type = NetworkType.MOBILE_3G;
                        return type;
                    case 13:
                        type = NetworkType.MOBILE_4G;
                        return type;
                    default:
                        type = NetworkType.MOBILE_OTHER;
                        return type;
                }
            // Only the type-0 branch returns from inside the nested switch, so it never falls
            // through to this case.
            case 1:
                type = NetworkType.WIFI;
                break;
            default:
                type = NetworkType.OTHER;
                break;
        }
        return type;
    }
}
