package unnamed;

/** The settings screens' analytics: the photo screens' eventTracker, the account switcher's screen. */
public final class AnalyticsManager {
    public final AnalyticsTracker eventTracker;

    public AnalyticsManager(AnalyticsTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /** The account switcher shown from settings. */
    public void trackScreen() {
        eventTracker.track(new AnalyticsEvent("settings", "multilogin_switcher_shown"));
    }
}
