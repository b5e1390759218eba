/*
 * Supplies AnalyticsReporter instances to Dagger: create keeps the AnalyticsTracker provider, and
 * each get call asks that provider for a tracker and wraps it in a new reporter.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsReporterFactory implements Factory<AnalyticsReporter> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public static AnalyticsReporterFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new AnalyticsReporterFactory(analyticsTrackerProvider);
    }

    @Override
    public final AnalyticsReporter get() {
        // The provider is asked on every get, so the tracker's binding decides whether reporters
        // share one tracker.
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new AnalyticsReporter(analyticsTracker);
    }

    private AnalyticsReporterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }
}
