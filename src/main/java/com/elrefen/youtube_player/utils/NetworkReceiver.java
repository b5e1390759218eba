/*
 * Passes every broadcast it receives on to its listener as either an available or an unavailable
 * call, chosen by Utils.isOnline at that moment.
 */
package com.elrefen.youtube_player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver {

    private NetworkListener listener;

    public NetworkReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored, so connectivity is checked again on each broadcast.
        if(Utils.isOnline(context)) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }

    public interface NetworkListener {
        void onNetworkAvailable();
        void onNetworkUnavailable();
    }
}
