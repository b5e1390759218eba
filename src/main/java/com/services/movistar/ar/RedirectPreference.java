package com.services.movistar.ar;

/**
 * Whether the user chose a custom redirect for support calls, in which case OutgoingCallReceiver
 * leaves the calls alone. Nothing in the app turns it on, so it stays off.
 */
public class RedirectPreference {
    private static RedirectPreference instance;
    private boolean customRedirectEnabled;

    public static synchronized RedirectPreference getInstance() {
        if (instance == null) {
            instance = new RedirectPreference();
        }
        return instance;
    }

    public boolean isCustomRedirectEnabled() {
        return customRedirectEnabled;
    }
}
