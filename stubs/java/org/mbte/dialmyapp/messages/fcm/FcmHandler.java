// Stand-in for the DialMyApp SDK (org.mbte.dialmyapp), a proprietary service SDK that no registry
// serves: a plain stand-in that keeps its flags in the app's preferences, so its callers run.
package org.mbte.dialmyapp.messages.fcm;

import android.content.Context;

public class FcmHandler {
    public static void onNewMessageReceived(Context context, String message) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putString("lastMessage", message).apply();
    }

    public static void onTokenReceived(Context context, String token, String senderId, String appId) {
        context.getSharedPreferences("dialmyapp", Context.MODE_PRIVATE).edit().putString("pushToken", token).apply();
    }
}
