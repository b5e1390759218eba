/*
 * Describes the current network for ChatSessionHolder by querying NetworkStateChecker.
 * getSession() builds a TypeIdKey from the network type and an identifier chosen per type, while
 * isAuthenticated() tests for a single type.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.elrefen.commons.network.NetworkType;

public final class NetworkStatus implements ChatSessionHolder {
    private final Context context;
    private final NetworkStateChecker connectivity;

    public NetworkStatus(Context context, NetworkStateChecker connectivity) {
        this.context = context;
        this.connectivity = connectivity;
    }

    @Override
	public final boolean isAuthenticated() {
        // True only when the checker reports MOBILE_2G; any other value, null included, gives
        // false.
        return NetworkType.MOBILE_2G.equals(connectivity.getNetworkType());
    }

    @Override
	public final TypeIdKey getSession() {
        String bSSID;
        TypeIdKey typeIdKey = null;
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        // With no active network this returns null, so callers must handle a missing key.
        if (activeNetworkInfo != null) {
            NetworkType classifyNetwork = connectivity.classifyNetwork(activeNetworkInfo);
            switch (classifyNetwork) {
                case WIFI:
                    // On Wi-Fi the identifier is the access point's BSSID, read through the
                    // application context's Wi-Fi service.
                    bSSID = ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getBSSID();
                    break;
                case MOBILE_2G:
                case MOBILE_3G:
                case MOBILE_4G:
                case MOBILE_OTHER:
                    // All mobile types use the operator code, so 3G and 4G keys on one carrier
                    // differ only in their type part.
                    bSSID = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperator();
                    break;
                default:
                    bSSID = activeNetworkInfo.getSubtypeName();
                    break;
            }
            typeIdKey = new TypeIdKey(classifyNetwork.toString(), bSSID);
        }
        return typeIdKey;
    }
}
