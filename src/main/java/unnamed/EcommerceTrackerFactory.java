/*
 * Supplies EcommerceTracker instances to Dagger: create keeps the AnalyticsTracker provider, and
 * each get call builds a new tracker around whatever that provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcommerceTrackerFactory implements Factory<EcommerceTracker> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public static EcommerceTrackerFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new EcommerceTrackerFactory(analyticsTrackerProvider);
    }

    @Override
    public final EcommerceTracker get() {
        AnalyticsTracker analyticsTracker = this.analyticsTrackerProvider.get();
        return new EcommerceTracker(analyticsTracker);
    }

    /**
     * Private, so instances come only through create.
     */
    private EcommerceTrackerFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }
}
