/*
 * Bridges React Native JavaScript to the SASCollector singleton. The collector is initialised once
 * with the application context when the module is built. Getters answer through a Callback. Event
 * and message methods turn ReadableMap arguments into string-to-string maps before calling the
 * collector. Identity attach and detach resolve a Promise with the collector's success flag.
 */
package com.services.movistar.ar;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ralnoro.mkt.mobile.sdk.SASCollector;

import java.util.HashMap;
import java.util.Map;

public class CI360AndroidModule extends ReactContextBaseJavaModule {

    public static final String NAME = "CI360AndroidModule";

    public CI360AndroidModule(ReactApplicationContext reactContext) {
        super(reactContext);

        // The guard keeps a second module instance from initialising the shared collector again.
        if (!SASCollector.getInstance().isInitialized()) {
            SASCollector.getInstance().initialize(reactContext.getApplicationContext());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    // getAppVersion
    @ReactMethod
    public void getAppVersion(Callback cb) {
        cb.invoke(SASCollector.getInstance().getApplicationVersion());
    }

    // getDeviceID
    @ReactMethod
    public void getDeviceID(Callback cb) {
        cb.invoke(SASCollector.getInstance().getDeviceID());
    }

    // getTagServer
    @ReactMethod
    public void getTagServer(Callback cb) {
        cb.invoke(SASCollector.getInstance().getTagServer());
    }

    // getTenantID
    @ReactMethod
    public void getTenantID(Callback cb) {
        cb.invoke(SASCollector.getInstance().getTenantID());
    }

    @ReactMethod
    public void addAppEvent(String eventName, ReadableMap metaData) {
        // A null metadata map is passed through as null instead of being converted.
        if (metaData == null) {
            SASCollector.getInstance().addAppEvent(eventName,  null);
            return;
        }
        // Only entries with String values are kept, so {"screen":"home","count":3} becomes
        // {"screen":"home"}, and numbers, booleans and nested maps are dropped.
        Map<String, Object> objectMap = metaData.toHashMap();
        HashMap<String, String> stringStringMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            if (entry.getValue() instanceof String) {
                stringStringMap.put(entry.getKey(), (String) entry.getValue());
            }
        }
        SASCollector.getInstance().addAppEvent(eventName, stringStringMap);
    }

    @ReactMethod
    public void resetDeviceID() {
        SASCollector.getInstance().resetDeviceID();
    }

    @ReactMethod
    public void disableLocationMonitoring() {
        SASCollector.getInstance().disableLocationMonitoring();
    }

    @ReactMethod
    public void startMonitoringLocation() {
        SASCollector.getInstance().startMonitoringLocation();
    }

    @ReactMethod
    public void handleMobileMessage(ReadableMap message) {
        Map<String, String> stringStringMap = new HashMap<>();
        // Uses the same String-only filter as addAppEvent before the map reaches the collector.
        for (Map.Entry<String, Object> entry : message.toHashMap().entrySet()) {
            if (entry.getValue() instanceof String) {
                stringStringMap.put(entry.getKey(), (String) entry.getValue());
            }
        }
        SASCollector.getInstance().handleMobileMessage(stringStringMap);
    }

    @ReactMethod
    public void registerForMobileMessage(String token) {
        SASCollector.getInstance().registerForMobileMessages(token);
    }

    @ReactMethod
    public void reportScreenEventAndroid(String name, String offer, String price) {
        Map<String, String> metaData = new HashMap<>();
        // Offer and price are stored under these fixed keys; a null argument is stored as a null
        // entry.
        metaData.put("Oferta_Elegida", offer);
        metaData.put("Precio_Oferta", price);
        SASCollector.getInstance().addAppEvent(name, metaData);
    }

    @ReactMethod
    public void newPage(String name) {
        SASCollector.getInstance().newPage(name);
    }

    @ReactMethod
    public void detachIdentity(Promise promise) {
        SASCollector.getInstance().detachIdentity(new SASCollector.DetachIdentityCallback() {
            public void onComplete(boolean success) {
                // The Promise is resolved from a task posted to the main thread's looper,
                // whichever thread the collector calls back on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        promise.resolve(success);
                    }
                });
            }
        });
    }

    @ReactMethod
    public void identity(String phone, String verificationMethod, Promise promise) {
        // The phone value is sent as the identity with the fixed type "customer_id".
        SASCollector.getInstance().identity(phone, "customer_id", new SASCollector.IdentityCallback() {
                    public void onComplete(boolean success) {
                        Log.d("Identity", "Identity called with: " + (success ? "success" : "failure"));
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                promise.resolve(success);
                            }
                        });
                    }
                });
    }

    @ReactMethod
    public void sendCI360EventAndroid(String name, String offer, String price) {
        // Always sends the event "Button_Pressed" with one fixed metadata entry, whatever the
        // arguments.
        Map<String, String> metaData = new HashMap<>();
        metaData.put("Start_Button", "Botón Comenzar fué presionado");
        SASCollector.getInstance().addAppEvent("Button_Pressed", metaData);
    }

    @ReactMethod
    public void sendCI360EventAndroidInApp(String name) {
        Map<String, String> metaData = new HashMap<>();
        // Passes null metadata, whereas reportScreenEventAndroidNoParams passes an empty map.
        SASCollector.getInstance().addAppEvent(name, null);
    }

    @ReactMethod
    public void reportScreenEventAndroidNoParams(String name) {
        Map<String, String> metaData = new HashMap<>();
        SASCollector.getInstance().addAppEvent(name, metaData);
    }

}
