/*
 * Dagger factory that returns a new ScreenAnalyticsTracker on each get, built from the provider's
 * analytics tracker. The private constructor means instances come only through create.
 */
package unnamed;

import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenAnalyticsTrackerFactory implements Factory<ScreenAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private ScreenAnalyticsTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final ScreenAnalyticsTracker get() {
        return new ScreenAnalyticsTracker(this.analyticsProvider.get());
    }

    public static ScreenAnalyticsTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new ScreenAnalyticsTrackerFactory(provider);
    }
}
