/*
 * Tracks network connectivity by registering itself for connectivity broadcasts and reading the
 * active network again on each one. init registers and takes a first reading; stop unregisters and
 * removes all listeners, so init must come first, because unregisterReceiver throws when the
 * receiver is not registered. Each reading updates the cached network type. Every listener is
 * notified only when the connected flag flips.
 */
package unnamed;

import com.elrefen.commons.network.NetworkType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.util.Set;

public final class NetworkConnectivityMonitor
        extends BroadcastReceiver
        implements Initializable, ConnectionMonitor {
    private final Context context;
    private final NetworkStateChecker connectivityManager;
    /**
     * Starts false and is changed only by updateStatus, so a first reading that finds a connection
     * notifies the listeners, while a first reading with no connection does not.
     */
    private boolean connected;
    private final Set<ConnectivityListener> listeners =
            new WeakReferenceSet<ConnectivityListener>();
    /**
     * Stays Unknown until the first updateStatus call.
     */
    private NetworkType networkType =
            NetworkType.Unknown;

    public NetworkConnectivityMonitor(Context context, NetworkStateChecker connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void addConnectivityListener(ConnectivityListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void removeConnectivityListener(ConnectivityListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any broadcast, whatever its action, triggers a full new reading.
        Logger.i("ConnectionMonitor", "onReceive " + intent.getAction());
        updateStatus();
    }

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    private NetworkType detectNetworkType() {
        int type;
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is neither connected nor connecting, maps to -1 and
        // reports None.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            type = -1;
        } else {
            type = networkInfo.getType();
        }
        // Example: a connected network of type 1 (ConnectivityManager.TYPE_WIFI) gives Wifi and
        // type 0 (TYPE_MOBILE) gives Mobile; any other type, such as ethernet, gives Unknown.
        switch (type) {
            case -1:
                return NetworkType.None;
            case 0:
                return NetworkType.Mobile;
            case 1:
                return NetworkType.Wifi;
            default:
                return NetworkType.Unknown;
        }
    }

    @Override
    public final void init() {
        // Listens for both the immediate and the regular connectivity-change actions; each one
        // leads to the same new reading.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE_IMMEDIATE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(this, intentFilter);
        // Takes a first reading so state is correct without waiting for a broadcast.
        updateStatus();
    }

    @Override
    public final void stop() {
        this.context.unregisterReceiver(this);
        this.listeners.clear();
    }

    @Override
    public final boolean isWifiConnected() {
        // Reflects the last reading, not a live query.
        return NetworkType.Wifi.equals(this.networkType);
    }

    @Override
    public final NetworkType getNetworkType() {
        return this.networkType;
    }

    /**
     * The type and the flag come from two separate getActiveNetworkInfo calls. A type change is
     * only logged; listeners hear only about connected flips, so a move from Wifi to Mobile
     * without losing the connection notifies no one.
     */
    private void updateStatus() {
        NetworkType currentNetworkType = detectNetworkType();
        if (!currentNetworkType.equals(this.networkType)) {
            this.networkType = currentNetworkType;
            Logger.i("ConnectionMonitor", "Notified bearer change: " + this.networkType);
        }
        boolean currentStatus = isNetworkConnected();
        if (this.connected != currentStatus) {
            this.connected = currentStatus;
            notifyListeners(this.connected);
            Logger.i("ConnectionMonitor", "Update connected status and notify: " + this.connected);
        }
    }

    private boolean isNetworkConnected() {
        boolean result = false;
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            result = networkInfo.isConnectedOrConnecting();
        }
        return result;
    }

    private void notifyListeners(boolean connected) {
        for (ConnectivityListener listener : this.listeners) {
            listener.onConnectivityChange(connected);
        }
    }
}
