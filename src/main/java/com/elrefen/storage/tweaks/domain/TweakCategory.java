/*
 * Defines the fixed set of top-level tweak categories, each holding a display title that getTitle
 * returns unchanged.
 */
package com.elrefen.storage.tweaks.domain;

public enum TweakCategory {
    ENVIRONMENT_CONFIGURATION("Environment Configuration"),
    TESTING_ACCOUNTS("Testing Accounts"),
    LOGS("Logs"),
    AUTHENTICATION("Authentication"),
    PIN_FINGERPRINT("PIN/Fingerprint"),
    BUG_REPORTING("Bug Reporting"),
    CHAT("Chat"),
    ONBOARDING("Onboarding"),
    IP_COMMS("IP Comms"),
    EXPLORE("Explore"),
    SUPPORT("Support"),
    ASSISTANT("Assistant"),
    PERFORMANCE("Performance"),
    HOCKEY_APP("HockeyApp"),
    ACCOUNT("Account"),
    WEBVIEWS("WebViews"),
    REMOTE_CONFIG("Remote Config");

    /**
     * Set once per constant by the constructor; the title can differ from the constant name, e.g.
     * PIN_FINGERPRINT shows as "PIN/Fingerprint".
     */
    private final String title;

    TweakCategory(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
