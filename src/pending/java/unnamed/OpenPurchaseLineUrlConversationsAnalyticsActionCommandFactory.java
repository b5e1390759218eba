/*
 * Dagger factory that builds an OpenPurchaseLineUrlConversationsAnalyticsActionCommand on each
 * get(). It combines a ConversationsAnalyticsTracker with an OpenPurchaseLineUrlActionCommand,
 * both taken from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class OpenPurchaseLineUrlConversationsAnalyticsActionCommandFactory implements Factory<OpenPurchaseLineUrlConversationsAnalyticsActionCommand> {
    private final Provider<OpenPurchaseLineUrlActionCommand> actionCommandProvider;
    private final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

    /**
     * The tracker provider comes first and the command provider second, and get() passes their
     * values to the result's constructor in that same order.
     */
    public OpenPurchaseLineUrlConversationsAnalyticsActionCommandFactory(Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider2, Provider<OpenPurchaseLineUrlActionCommand> actionCommandProvider2) {
        this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider2;
        this.actionCommandProvider = actionCommandProvider2;
    }

    @Override
    public final OpenPurchaseLineUrlConversationsAnalyticsActionCommand get() {
        Provider<ConversationsAnalyticsTracker> provider = this.conversationsAnalyticsTrackerProvider;
        Provider<OpenPurchaseLineUrlActionCommand> provider2 = this.actionCommandProvider;
        // Getting the inner command needs an Activity, a UrlNavigator and a SessionStateProvider,
        // and the command's constructor rejects any of them that is null.
        return new OpenPurchaseLineUrlConversationsAnalyticsActionCommand((ConversationsAnalyticsTracker) provider.get(), (OpenPurchaseLineUrlActionCommand) provider2.get());
    }
}
