/*
 * Dagger factory that builds a LoginWithANewNumberConversationsAnalyticsActionCommand on each
 * get(). It combines a ConversationsAnalyticsTracker with a LoginWithANewNumberActionCommand, both
 * taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class LoginWithANewNumberConversationsAnalyticsActionCommandFactory implements Factory<LoginWithANewNumberConversationsAnalyticsActionCommand> {
    private final Provider<LoginWithANewNumberActionCommand> actionCommandProvider;
    private final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

    /**
     * The constructor takes the tracker provider first and the command provider second, the same
     * order get() uses when it builds the result.
     */
    public LoginWithANewNumberConversationsAnalyticsActionCommandFactory(Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider2, Provider<LoginWithANewNumberActionCommand> actionCommandProvider2) {
        this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final LoginWithANewNumberConversationsAnalyticsActionCommand get() {
        Provider<ConversationsAnalyticsTracker> provider = this.conversationsAnalyticsTrackerProvider;
        Provider<LoginWithANewNumberActionCommand> provider2 = this.actionCommandProvider;
        // Getting the inner command builds it through its own factory chain, so a null AddLineFlow
        // or LoginRouter fails here.
        return new LoginWithANewNumberConversationsAnalyticsActionCommand((ConversationsAnalyticsTracker) provider.get(), (LoginWithANewNumberActionCommand) provider2.get());
    }
}
