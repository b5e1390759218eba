package unnamed;

/**
 * Reports the connectivity diagnostics' feedbacks (each check's view and tap) and whether the
 * connection came back after one was shown.
 */
public final class ConnectivityDiagnosticsTracker {

    private static final String CATEGORY = "stop_call";

    public final AnalyticsTracker analytics;

    public ConnectivityDiagnosticsTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public void trackAirplaneModeRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "airplane_mode", "recovered"));
    }

    public void trackAirplaneModeNotRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "airplane_mode", "not_recovered"));
    }

    public void trackMobileDataRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "data_setting_off", "recovered"));
    }

    public void trackMobileDataNotRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "data_setting_off", "not_recovered"));
    }

    public void trackRoamingDataRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "no_roaming_data_enabled", "recovered"));
    }

    public void trackRoamingDataNotRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "no_roaming_data_enabled", "not_recovered"));
    }

    public void trackAPNRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "no_apn", "recovered"));
    }

    public void trackAPNNotRecovered() {
        analytics.track(new AnalyticsEvent(CATEGORY, "no_apn", "not_recovered"));
    }
}
