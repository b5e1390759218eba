/*
 * Dagger factory that returns a new ConversationsAnalyticsTracker on each get, backed by the
 * provider's analytics tracker. Unlike the other factories here, it has a public constructor and
 * no create method.
 */
package unnamed;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationsAnalyticsTrackerFactory implements Factory<ConversationsAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    public ConversationsAnalyticsTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final ConversationsAnalyticsTracker get() {
        return new ConversationsAnalyticsTracker(this.analyticsProvider.get());
    }
}
