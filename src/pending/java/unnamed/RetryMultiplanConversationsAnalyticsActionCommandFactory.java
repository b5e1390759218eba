/*
 * Dagger factory that builds a RetryMultiplanConversationsAnalyticsActionCommand on each get(). It
 * combines a ConversationsAnalyticsTracker with a RetryMultiplanActionCommand, both taken from
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class RetryMultiplanConversationsAnalyticsActionCommandFactory implements Factory<RetryMultiplanConversationsAnalyticsActionCommand> {
    private final Provider<RetryMultiplanActionCommand> actionCommandProvider;
    private final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

    /**
     * The parameter order is tracker provider, then command provider, which is also the order in
     * which get() passes their values on.
     */
    public RetryMultiplanConversationsAnalyticsActionCommandFactory(Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider2, Provider<RetryMultiplanActionCommand> actionCommandProvider2) {
        this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final RetryMultiplanConversationsAnalyticsActionCommand get() {
        Provider<ConversationsAnalyticsTracker> provider = this.conversationsAnalyticsTrackerProvider;
        Provider<RetryMultiplanActionCommand> provider2 = this.actionCommandProvider;
        // Getting the inner command requires a non-null ChatTokenProvider, because the command's
        // constructor null-checks it.
        return new RetryMultiplanConversationsAnalyticsActionCommand((ConversationsAnalyticsTracker) provider.get(), (RetryMultiplanActionCommand) provider2.get());
    }
}
