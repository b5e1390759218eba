/*
 * Dagger factory for OpenStartFlowCommand. get() pulls a context, a statistics client and a funnel
 * tracker from their providers and builds a new command on each call. The static create builds one
 * from instances the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class OpenStartFlowCommandProvider implements Factory<OpenStartFlowCommand> {
    private Provider<Context> contextProvider;
    private Provider<StartConversationStatisticsClient> analyticsTrackerProvider;
    private Provider<GroupChatFunnelTracker> conversationInitializerProvider;

    /**
     * Providers are stored unresolved, so nothing is obtained until get() runs.
     */
    public OpenStartFlowCommandProvider(Provider<Context> contextProvider, Provider<StartConversationStatisticsClient> analyticsTrackerProvider, Provider<GroupChatFunnelTracker> conversationInitializerProvider) {
        this.contextProvider = contextProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.conversationInitializerProvider = conversationInitializerProvider;
    }

    public static OpenStartFlowCommand create(Context context, StartConversationStatisticsClient analyticsTracker, GroupChatFunnelTracker conversationInitializer) {
        // Same construction as get(), for callers that already hold the dependencies; the context
        // still has to be a FragmentActivity.
        return new OpenStartFlowCommand(context, analyticsTracker, conversationInitializer);
    }

    @Override
    public final OpenStartFlowCommand get() {
        Provider<Context> contextProvider = this.contextProvider;
        Provider<StartConversationStatisticsClient> analyticsTrackerProvider = this.analyticsTrackerProvider;
        Provider<GroupChatFunnelTracker> conversationInitializerProvider = this.conversationInitializerProvider;
        // Each call resolves all three providers again, so the command receives whatever the
        // providers return at that moment.
        return new OpenStartFlowCommand(contextProvider.get(), analyticsTrackerProvider.get(), conversationInitializerProvider.get());
    }
}
