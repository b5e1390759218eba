/*
 * Dagger factory that builds a SwitchToIpCommsAccountConversationsAnalyticsActionCommand on each
 * get(). It combines a ConversationsAnalyticsTracker with a SwitchToIpCommsAccount, both taken
 * from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

public final class SwitchToIpCommsAccountConversationsAnalyticsActionCommandFactory implements Factory<SwitchToIpCommsAccountConversationsAnalyticsActionCommand> {
    private final Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider;
    private final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

    /**
     * The tracker provider is taken first and the switch provider second, even though the fields
     * are declared in the opposite order. get() keeps the constructor's order.
     */
    public SwitchToIpCommsAccountConversationsAnalyticsActionCommandFactory(Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider2, Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider2) {
        this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider2;
        this.switchToIpCommsAccountProvider = switchToIpCommsAccountProvider2;
    }

    @Override
    public final SwitchToIpCommsAccountConversationsAnalyticsActionCommand get() {
        Provider<ConversationsAnalyticsTracker> provider = this.conversationsAnalyticsTrackerProvider;
        Provider<SwitchToIpCommsAccount> provider2 = this.switchToIpCommsAccountProvider;
        // Both providers are read anew on each call. If the SwitchToIpCommsAccount binding comes
        // from MultiplanModule, supplying it involves a null check and a cast.
        return new SwitchToIpCommsAccountConversationsAnalyticsActionCommand((ConversationsAnalyticsTracker) provider.get(), (SwitchToIpCommsAccount) provider2.get());
    }
}
