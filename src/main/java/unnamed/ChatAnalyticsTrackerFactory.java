/*
 * Dagger factory that builds a ChatAnalyticsTracker from the analytics tracker its provider
 * supplies. The constructor is private, so instances come only from create.
 */
package unnamed;

import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatAnalyticsTrackerFactory implements Factory<ChatAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private ChatAnalyticsTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final ChatAnalyticsTracker get() {
        // Each call asks the provider again and returns a new tracker.
        return new ChatAnalyticsTracker(this.analyticsProvider.get());
    }

    public static ChatAnalyticsTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new ChatAnalyticsTrackerFactory(provider);
    }
}
