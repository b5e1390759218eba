/*
 * Dagger factory that returns a new SessionRequestDevelopmentAnalyticsTracker on each get,
 * wrapping the provider's analytics tracker. It asks the provider afresh on every call, and
 * instances are made only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRequestDevelopmentAnalyticsTrackerFactory implements Factory<SessionRequestDevelopmentAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private SessionRequestDevelopmentAnalyticsTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final SessionRequestDevelopmentAnalyticsTracker get() {
        return new SessionRequestDevelopmentAnalyticsTracker(this.analyticsProvider.get());
    }

    public static SessionRequestDevelopmentAnalyticsTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new SessionRequestDevelopmentAnalyticsTrackerFactory(provider);
    }
}
