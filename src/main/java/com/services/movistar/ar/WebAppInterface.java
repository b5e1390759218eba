package com.services.movistar.ar;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The object that the visual-IVR web menu's scripts reach as "Android" (OutgoingCallActivity adds
 * it): it holds the call screen, the dialed number and the analytics that the menu reports to.
 */
public class WebAppInterface {
    private final Activity activity;
    private final String phoneNumber;
    private final FirebaseAnalytics analytics;

    public WebAppInterface(Activity activity, String phoneNumber, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.analytics = analytics;
    }
}
