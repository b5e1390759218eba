/*
 * Dagger factory that, whatever its name, returns a new GroupProfileTracker built from the
 * provider's analytics tracker on each get. Instances come only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationTimeTrackerFactory implements Factory<GroupProfileTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private ConversationTimeTrackerFactory(Provider<AnalyticsTracker> provider) {
        this.analyticsProvider = provider;
    }

    @Override
    public final GroupProfileTracker get() {
        return new GroupProfileTracker(this.analyticsProvider.get());
    }

    public static ConversationTimeTrackerFactory create(Provider<AnalyticsTracker> provider) {
        return new ConversationTimeTrackerFactory(provider);
    }
}
