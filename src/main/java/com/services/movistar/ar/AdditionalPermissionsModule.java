/*
 * Exposes Android permission and messaging helpers to React Native JavaScript. Query methods
 * answer through a Callback, and setters and requests return nothing. The helpers cover the
 * overlay permission, auto-start and Xiaomi permission requests, a private-info consent flag,
 * custom app data and a verified phone number. Push messages and tokens received in JavaScript are
 * passed on to FcmHandler, and each message is first normalised so that object values sent as JSON
 * strings become real nested objects.
 */
package com.services.movistar.ar;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.mbte.dialmyapp.messages.fcm.FcmHandler;
import org.mbte.dialmyapp.sms.DmaVerificationBySmsProvider;
import org.mbte.dialmyapp.util.AutoStartHelper;
import org.mbte.dialmyapp.util.CustomAppDataManager;
import org.mbte.dialmyapp.util.RequestSendPrivateInfoHelper;
import org.mbte.dialmyapp.util.XiaomiUtils;

import java.util.Iterator;

class AdditionalPermissionsModule extends ReactContextBaseJavaModule {

    private final String TAG = "AdditionalPermissionsModule";

    public AdditionalPermissionsModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    /**
     * The returned name is the key under which JavaScript finds this module.
     */
    @Override
    public String getName() {
        return TAG;
    }

    @ReactMethod
    public void isOverlayGranted(Callback callback) {
        Log.d("VERSION", "Build.VERSION.SDK_INT");
        // Settings.canDrawOverlays exists only from Android API 23.
        boolean isOptionalOverlayGranted = Settings.canDrawOverlays(getReactApplicationContext());

        Log.d(TAG, "isOverlayGranted: " + isOptionalOverlayGranted);

        callback.invoke(isOptionalOverlayGranted);
    }

    @ReactMethod
    public void requestOverlay() {
        if (Settings.canDrawOverlays(getReactApplicationContext())) {
            Log.d(TAG, "Overlay is Granted already");
        } else {
            // Opens the system overlay-permission screen for this app's package.
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context rather than an activity.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getReactApplicationContext().getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getReactApplicationContext().startActivity(intent);
            Log.d(TAG, "requestOverlay: done");
        }
    }

    @ReactMethod
    public void hasAutoStartEverRequested(Callback callback) {

        boolean hasEver = AutoStartHelper.hasEverRequested(getReactApplicationContext());
        Log.d(TAG, "hasAutoStartEverRequested == " + hasEver);
        callback.invoke(hasEver);
    }

    @ReactMethod
    public void tryRequestAutoStart() {

        AutoStartHelper.simpleRequestAutoStart(getReactApplicationContext(), true, true);
        Log.d(TAG, "tryRequestAutoStart done");
    }

    @ReactMethod
    public void clearRequestAutoStart() {
        AutoStartHelper.clearHasEverRequested(getReactApplicationContext());
        Log.d(TAG, "clearRequestAutoStart done");
    }

    @ReactMethod
    public void isProminentAccepted(Callback callback) {
        boolean response = RequestSendPrivateInfoHelper.isSendPrivateInfoApproved(getReactApplicationContext());
        Log.d(TAG, "isProminentAccepted: " + response);
        callback.invoke(response);
    }

    @ReactMethod
    public void setIsProminentAccepted(Boolean value) {
        RequestSendPrivateInfoHelper.setSendPrivateInfoValue(getReactApplicationContext(), value);
        Log.d(TAG, "setIsProminentAccepted: " + value);
    }

    @ReactMethod
    public void clearRequestXiaomiPermissions() {
        XiaomiUtils.clearHasEverRequestedManually(getReactApplicationContext());
        Log.d(TAG, "clearRequestXiaomiPermissions: done");
    }

    @ReactMethod
    public void hasXiaomiPermsEverRequestedManually(Callback callback) {
        boolean hasEver = XiaomiUtils.hasEverRequestedManually(getReactApplicationContext());
        Log.d(TAG, "hasXiaomiPermsEverRequestedManually == " + hasEver);
        callback.invoke(hasEver);
    }

    @ReactMethod
    public void requestXiaomiPermissions() {
        XiaomiUtils utils = XiaomiUtils.newInstance(getReactApplicationContext());
        // Requests only when newInstance returns an instance and no manual request has been
        // recorded; otherwise it just logs.
        if (utils != null && !XiaomiUtils.hasEverRequestedManually(getReactApplicationContext())) {
            utils.queryXiaomiOtherPermissions(getReactApplicationContext(), false);
            utils.allowDisplayRestrictionDetectedNotification(getReactApplicationContext());
            Log.d(TAG, "requestXiaomiPermissions: done");
        } else {
            Log.d(TAG, "requestXiaomiPermissions: not xiaomi or alreadyRequested");
        }
    }

    @ReactMethod
    public void setAdditionalData(String additionalData) {
        try {
            // Malformed JSON throws here and is only logged, so nothing is stored.
            JSONObject additionalDataJson = new JSONObject(additionalData);
            CustomAppDataManager.setData(getReactApplicationContext(), additionalDataJson);
        } catch (Exception e) {
            Log.e("DMA_Report_Exception: ", e.getMessage());
        }
    }

    @ReactMethod
    public void setPhoneNumber(String phoneNumber) {
        try {
            DmaVerificationBySmsProvider.setVerifiedNumber(getReactApplicationContext(), phoneNumber);
        } catch (Exception e) {
            Log.e("DMA_Report_Exception: ", e.getMessage());
        }

    }

    /**
     * Example: {"data":"{\"a\":1}"} is parsed, its string value {"a":1} is itself parsed, and the
     * handler receives {"data":{"a":1}}. Input that is not a JSON object takes the catch branch,
     * where plain text replacement drops every backslash and the quotes around braces.
     */
    @ReactMethod
    public void onMessageReceived(String message) {
        Log.d(TAG, "onMessageReceived: " + message);
        //convierte en objetos los valores que contienen JSON anidado
        try {
            Object parsed = unwrapNestedJson(new JSONTokener(message).nextValue());
            if (!(parsed instanceof JSONObject)) {
                // A top-level array or scalar is routed to the text-replacement branch by this
                // exception.
                throw new JSONException("Message is not a JSON object");
            }
            message = parsed.toString();
        } catch (JSONException e) {
            //quita las barras invertidas y las comillas extras
            message = message.replace("\\", "");
            message = message.replace("\"{", "{");
            message = message.replace("}\"", "}");
        }
        FcmHandler.onNewMessageReceived(getReactApplicationContext(), message);
    }

    /**
     * Walks a parsed JSON value recursively and returns it. Objects and arrays are changed in
     * place, with each child replaced by its unwrapped form. Strings that begin with "{" and end
     * with "}" are parsed and unwrapped in turn. Strings that fail to parse, strings shaped like
     * arrays, numbers, booleans and null come back unchanged.
     */
    private static Object unwrapNestedJson(Object value) throws JSONException {
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.startsWith("{") && text.endsWith("}")) {
                try {
                    return unwrapNestedJson(new JSONObject(text));
                } catch (JSONException e) {
                    return value;
                }
            }
        } else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // put only replaces the value of a key that already exists, so the key set does
                // not change while it is being iterated.
                object.put(key, unwrapNestedJson(object.get(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, unwrapNestedJson(array.get(i)));
            }
        }
        return value;
    }

    @ReactMethod
    public void onTokenRefresh(String token) {
        Log.d(TAG, "onTokenRefresh");
        // Forwards the token with the two remaining arguments passed as null.
        FcmHandler.onTokenReceived(getReactApplicationContext(), token, null, null);
    }

}
