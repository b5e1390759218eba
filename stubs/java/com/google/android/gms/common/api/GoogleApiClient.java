// Stand-in for Play Services' GoogleApiClient (served as an AAR only; sign-in is not rebuilt):
// a client that tries to connect, as an auto-managed one does on its own, and reports that the
// services are missing, as on a device without Play Services.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private boolean connected;

    GoogleApiClient(List<ConnectionCallbacks> connectionCallbacks, List<OnConnectionFailedListener> failedListeners) {
        this.connectionCallbacks = connectionCallbacks;
        this.failedListeners = failedListeners;
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private boolean autoManage;

        public Builder(Context context) {
        }

        public Builder enableAutoManage(androidx.fragment.app.FragmentActivity activity,
                OnConnectionFailedListener listener) {
            autoManage = true;
            failedListeners.add(listener);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(connectionCallbacks, failedListeners);
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
