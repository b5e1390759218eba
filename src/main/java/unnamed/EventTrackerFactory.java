/*
 * Dagger factory that returns a new SupportConversationAnalyticsTracker on each get, built from
 * the provider's analytics tracker. The private constructor leaves create as the only entry point.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<SupportConversationAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private EventTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final SupportConversationAnalyticsTracker get() {
        return new SupportConversationAnalyticsTracker(this.analyticsProvider.get());
    }

    public static EventTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new EventTrackerFactory(provider);
    }
}
