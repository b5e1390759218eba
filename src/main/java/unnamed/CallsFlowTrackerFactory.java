/*
 * Binds CallsFlowTracker to the CallsFlowStatisticsClient from the graph. get() pulls the client
 * and passes it to proxyProvideCallsFlowTracker, which returns that same object cast to the
 * tracker type. No new object is built, so the tracker and the client are one instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallsFlowTrackerFactory implements Factory<CallsFlowTracker> {
    private final LegacyAndroidModule module;
    private final Provider<CallsFlowStatisticsClient> statisticsClientProvider;

    private CallsFlowTrackerFactory(LegacyAndroidModule module, Provider<CallsFlowStatisticsClient> statisticsClientProvider) {
        this.module = module;
        this.statisticsClientProvider = statisticsClientProvider;
    }

    public static CallsFlowTrackerFactory create(LegacyAndroidModule module, Provider<CallsFlowStatisticsClient> statisticsClientProvider) {
        return new CallsFlowTrackerFactory(module, statisticsClientProvider);
    }

    /**
     * Static entry for callers that already hold a client. A null argument throws
     * NullPointerException with the message, and any other argument is returned unchanged.
     */
    public static CallsFlowTracker proxyProvideCallsFlowTracker(CallsFlowStatisticsClient callsFlowStatisticsClient) {
        return (CallsFlowTracker) Preconditions
          .checkNotNull(callsFlowStatisticsClient, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final CallsFlowTracker get() {
        return proxyProvideCallsFlowTracker(this.statisticsClientProvider.get());
    }
}
