/*
 * Native module exposed to React Native as "VisualIVR". It lets the JavaScript side save or clear
 * the user profile that OutgoingCallReceiver and OutgoingCallActivity read from
 * VisualIVRUserProps, and ask for the call-redirection role and the overlay permission. The
 * constructor stores its context in a static field, which the two permission requests use, while
 * saveData and clearData get the context from the base class.
 */
package com.services.movistar.ar;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class VisualIVR extends ReactContextBaseJavaModule {
    public static final String NAME = "VisualIVR";
    /**
     * Shared by all instances; each newly constructed module replaces it.
     */
    private static ReactApplicationContext reactContext;
    private static final int REDIRECT_ROLE_REQUEST_CODE = 0;

    VisualIVR(ReactApplicationContext reactContext) {
        super(reactContext);

        VisualIVR.reactContext =  reactContext;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void requestCallRedirectionPermission() {
        // RoleManager and the call-redirection role exist only from API 29, so on older versions
        // this does nothing; on newer ones the system role dialog opens only if the role is
        // available and not yet held.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = (RoleManager) VisualIVR.reactContext.getSystemService(Context.ROLE_SERVICE);

            if (roleManager.isRoleAvailable(RoleManager.ROLE_CALL_REDIRECTION)) {
                if (!roleManager.isRoleHeld(RoleManager.ROLE_CALL_REDIRECTION)) {
                    Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_REDIRECTION);

                    reactContext.startActivityForResult(intent, REDIRECT_ROLE_REQUEST_CODE, null);
                }
            }
        }
    }

    @ReactMethod
    public void saveData(String loginType, String business, String segment, String subSegment, String productType) {
        try {
            ReactApplicationContext reactContext = getReactApplicationContext();
            SharedPreferences sharedPreferences = reactContext.getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // All five fields are written in one edit; apply commits asynchronously, and a null
            // argument removes that key, which readers then see as the empty default.
            editor.putString("loginType", loginType);
            editor.putString("business", business);
            editor.putString("segment", segment);
            editor.putString("subSegment", subSegment);
            editor.putString("productType", productType);
            editor.apply();
        } catch (Exception exception) {
            Log.e("SAVE_SHARED_PREFS", "ERROR");
        }
    }

    @ReactMethod
    public void clearData() {
        try {
            ReactApplicationContext reactContext = getReactApplicationContext();

            SharedPreferences sharedPreferences = reactContext.getSharedPreferences("VisualIVRUserProps", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // Removes every key, so the receiver then finds an empty loginType and stops
            // redirecting.
            editor.clear();
            editor.apply();
        } catch (Exception exception) {
            Log.e("CLEAR_SHARED_PREFS", "ERROR");
        }
    }

    /**
     * Uses Settings.canDrawOverlays, which reports whether this app may draw over other apps.
     */
    public boolean checkOverlayPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    @ReactMethod
    public void requestOverlayPermission() {
        ReactApplicationContext reactContext = VisualIVR.reactContext;

        boolean hasPermission = checkOverlayPermission(reactContext);

        // Without the permission, opens this package's overlay settings page, with NEW_TASK
        // because it starts from a non-activity context; if the permission is already granted, a
        // short toast says so.
        if (!hasPermission) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + reactContext.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        } else {
            Toast.makeText(reactContext, "El permiso ya está otorgado", Toast.LENGTH_SHORT).show();
        }
    }
}
