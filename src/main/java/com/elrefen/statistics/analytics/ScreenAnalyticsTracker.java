package com.elrefen.statistics.analytics;

import android.app.Activity;

import java.util.Locale;

import unnamed.AnalyticsTracker;

/**
 * Tells the analytics which screen the user is on; ScreenTransitionController calls it on each
 * screen change.
 */
public final class ScreenAnalyticsTracker {
    private final AnalyticsTracker analyticsTracker;

    public ScreenAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackScreen(Activity activity, String screenName) {
        analyticsTracker.setScreenName(activity, screenName);
    }

    /** The screens that the app tracks by name; each goes under its lowercase name. */
    public enum Screen {
        ACCOUNT, APP_RATING_DIALOG, APP_UPDATE, ASSISTANT_ERROR, ASSISTANT_HELP, ASSISTANT_LISTENING,
        ASSISTANT_NOTIFICATIONS, ASSISTANT_ONBOARDING, ASSISTANT_RESPONSE, ASSISTANT_THINKING,
        ASSISTANT_TYPING, ASSISTANT_WELCOME, CHANGE_EMAIL, CHANGE_NAME, CHANGE_PASSWORD,
        CHOOSE_FROM_GALLERY, COMMS_NOTIFICATIONS, CONTACTS_LIST, CONVERSATION, EXPLORE_DETAIL,
        FINGERPRINT, LOGIN_LOADING, NEWGROUPCHAT, NFE, OWN_TICKET_LIST, PERSONAL_DETAILS,
        PHONEBOOK_SETTING, PIN, PIN_FINGERPRINT, REQUEST_BALANCE_AMOUNT, SEND_BALANCE,
        SEND_BALANCE_CONFIRM, SETTINGS, SUPPORT_AREA, SUPPORT_CONVERSATION;

        public String getScreenName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
