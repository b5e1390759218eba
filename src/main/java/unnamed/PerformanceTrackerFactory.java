/*
 * Dagger factory that returns a new CallTracker on each get, built from the provider's analytics
 * tracker. Instances are made only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PerformanceTrackerFactory implements Factory<CallTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private PerformanceTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final CallTracker get() {
        return new CallTracker(this.analyticsProvider.get());
    }

    public static PerformanceTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new PerformanceTrackerFactory(provider);
    }
}
