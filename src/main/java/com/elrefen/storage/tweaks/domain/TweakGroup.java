/*
 * Defines the middle tier of a category, group and id hierarchy. Each group belongs to exactly one
 * TweakCategory and has its own short display title. Several groups can share one category; for
 * example, the three AUTHENTICATION_* groups all point to TweakCategory.AUTHENTICATION. Both
 * values are fixed per constant and exposed through getCategory and getTitle.
 */
package com.elrefen.storage.tweaks.domain;

public enum TweakGroup {
    ENVIRONMENT(TweakCategory.ENVIRONMENT_CONFIGURATION, "Environment"),
    TESTING_ACCOUNTS(TweakCategory.TESTING_ACCOUNTS, "Testing accounts"),
    LOGGER_PREFERENCES(TweakCategory.LOGS, "Logger preferences"),
    /**
     * These three groups share one category, and their titles ("Login type", "Credentials",
     * "Actions") only make sense when shown beneath that category's title.
     */
    AUTHENTICATION_LOGIN(TweakCategory.AUTHENTICATION, "Login type"),
    AUTHENTICATION_CREDENTIALS(TweakCategory.AUTHENTICATION, "Credentials"),
    AUTHENTICATION_ACTIONS(TweakCategory.AUTHENTICATION, "Actions"),
    PIN_FINGERPRINT_FEATURE(TweakCategory.PIN_FINGERPRINT, "Feature"),
    PIN_FINGERPRINT_SETTINGS(TweakCategory.PIN_FINGERPRINT, "Settings"),
    LOG_EMAIL(TweakCategory.BUG_REPORTING, "Diagnostic Report"),
    RECORD_SCREEN(TweakCategory.BUG_REPORTING, "Record Screen"),
    CRASH_REPORTER(TweakCategory.BUG_REPORTING, "Crash Reporter"),
    CONVERSATIONS(TweakCategory.CHAT, "Chat"),
    LOGIN(TweakCategory.ONBOARDING, "Login"),
    USER_INACTIVITY(TweakCategory.ONBOARDING, "User inactivity"),
    IP_COMMS_CONFIG(TweakCategory.IP_COMMS, "IP Comms config"),
    CONTACTS(TweakCategory.IP_COMMS, "Contacts"),
    /**
     * EXPLORE is also a constant name in TweakCategory and in TweakId; these are three distinct
     * types, so the name alone does not say which tier is meant.
     */
    EXPLORE(TweakCategory.EXPLORE, "Explore"),
    EXPLORE_CACHE(TweakCategory.EXPLORE, "Cache"),
    EXPLORE_EXPONENTIAL_BACKOFF(TweakCategory.EXPLORE, "Exponential backoff"),
    SUPPORT(TweakCategory.SUPPORT, "Support"),
    ASSISTANT(TweakCategory.ASSISTANT, "Assistant"),
    STRICT_MODE(TweakCategory.PERFORMANCE, "Strict Mode"),
    LEAK_CANARY(TweakCategory.PERFORMANCE, "Leak Canary"),
    HOCKEY_APP(TweakCategory.HOCKEY_APP, "HockeyApp"),
    ACCOUNT(TweakCategory.ACCOUNT, "Account"),
    WEBVIEWS_DEFAULT_TEST_PAGE(TweakCategory.WEBVIEWS, "Test Page"),
    WEBVIEWS_CUSTOM_TEST_PAGE(TweakCategory.WEBVIEWS, "Custom Test Page"),
    REMOTE_CONFIG_VALUES(TweakCategory.REMOTE_CONFIG, "Config Values"),
    REMOTE_CONFIG_UPDATE(TweakCategory.REMOTE_CONFIG, "Update");

    /**
     * Parent category, fixed per constant; there is no reverse lookup here, so finding a
     * category's groups means filtering values() by getCategory.
     */
    private final TweakCategory category;
    private final String title;

    TweakGroup(TweakCategory category, String title) {
        this.category = category;
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final TweakCategory getCategory() {
        return category;
    }
}
