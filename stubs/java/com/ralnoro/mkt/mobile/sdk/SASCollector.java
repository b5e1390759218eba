// Missing piece of the marketing SDK (com.ralnoro.mkt.mobile.sdk, partly in the tree; not served by
// any registry), written from its callers in the tree: the collector that the app talks to. It sends
// through MidtierServices to the tag server that the app's manifest names in its meta-data
// (com.ralnoro.mkt.mobile.sdk.tagServer, .tenantID, .applicationID), on a background thread.
package com.ralnoro.mkt.mobile.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ralnoro.mkt.mobile.sdk.domain.IdentityData;
import com.ralnoro.mkt.mobile.sdk.domain.MobileEvent;
import com.ralnoro.mkt.mobile.sdk.server.MidtierServices;
import com.ralnoro.mkt.mobile.sdk.server.MidtierServicesException;
import com.ralnoro.mkt.mobile.sdk.util.SLog;
import com.ralnoro.mkt.mobile.sdk.util.SecureStorage;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SASCollector {
    public interface IdentityCallback {
        void onComplete(boolean success);
    }

    public interface DetachIdentityCallback {
        void onComplete(boolean success);
    }

    private interface Request {
        void send() throws MidtierServicesException;
    }

    private static final String TAG = "SASCollector";
    private static final String META = "com.ralnoro.mkt.mobile.sdk.";
    private static SASCollector instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;
    private String tagServer, tenantID, applicationID, applicationVersion;
    private boolean shutdown, locationMonitoring;

    public static synchronized SASCollector getInstance() {
        if (instance == null) {
            instance = new SASCollector();
        }
        return instance;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public void initialize(Context context) {
        this.context = context;
        shutdown = false;
        Bundle meta = context.getApplicationInfo().metaData;
        if (meta != null) {
            tagServer = meta.getString(META + "tagServer");
            tenantID = meta.getString(META + "tenantID");
            applicationID = meta.getString(META + "applicationID");
        }
        if (applicationID == null) {
            applicationID = context.getPackageName();
        }
        try {
            applicationVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SLog.w(TAG, "No package info: " + e.getMessage());
        }
        SecureStorage.getInstance().init(context.getPackageName());
    }

    public String getTagServer() {
        return tagServer;
    }

    public String getTenantID() {
        return tenantID;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    /** The device's ID, made once and kept encrypted. */
    public String getDeviceID() {
        String id = SecureStorage.getInstance().readSimple(context, "deviceID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            SecureStorage.getInstance().writeSimple(context, "deviceID", id);
        }
        return id;
    }

    public void resetDeviceID() {
        SecureStorage.getInstance().removeSimple(context, "deviceID");
    }

    /** Called when the server signals a global shutdown: nothing more is sent. */
    public void shutdown() {
        shutdown = true;
    }

    public void startMonitoringLocation() {
        locationMonitoring = true;
    }

    public void disableLocationMonitoring() {
        locationMonitoring = false;
    }

    public void addAppEvent(String eventName, Map<String, String> attributes) {
        final MobileEvent event = new MobileEvent(eventName, getDeviceID(), attributes);
        send(() -> MidtierServices.get().postEvent(event), null);
    }

    public void newPage(String name) {
        addAppEvent("load", java.util.Collections.singletonMap("uri", name));
    }

    public void handleMobileMessage(Map<String, String> message) {
        addAppEvent("mobileMessageReceived", message);
    }

    public void registerForMobileMessages(final String token) {
        final String deviceId = getDeviceID();
        send(() -> MidtierServices.get().updateToken(deviceId, token, applicationID), null);
    }

    public void identity(String value, String type, final IdentityCallback callback) {
        final String deviceId = getDeviceID();
        final IdentityData data = new IdentityData(type, value);
        send(() -> MidtierServices.get().identity(deviceId, data), callback::onComplete);
    }

    public void detachIdentity(final DetachIdentityCallback callback) {
        final String deviceId = getDeviceID();
        send(() -> MidtierServices.get().detachIdentity(deviceId, false), callback::onComplete);
    }

    private void send(final Request request, final IdentityCallback done) {
        executor.execute(() -> {
            boolean success = false;
            if (shutdown) {
                SLog.d(TAG, "Collector is shut down; request dropped.");
            } else {
                try {
                    request.send();
                    success = true;
                } catch (MidtierServicesException e) {
                    SLog.e(TAG, "Request failed: code " + e.getErrorData().getCode(), e);
                }
            }
            if (done != null) {
                done.onComplete(success);
            }
        });
    }
}
