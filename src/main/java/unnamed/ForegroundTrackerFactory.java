/*
 * Dagger factory that builds a new ForegroundTracker on each get call. It holds six providers and
 * asks each of them once per call, in the order the fields are declared.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ForegroundTrackerFactory implements Factory<ForegroundTracker> {
    private final Provider<Clock> timeProviderProvider;
    private final Provider<UsageStatisticsApiClient> usageStatsLoggerProvider;
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    private final Provider<ReceiverFactory> broadcastReceiverFactoryProvider;
    private final Provider<ConnectedCheck> featureFlagProvider;
    private final Provider<ForegroundMonitor> foregroundMonitorProvider;

    private ForegroundTrackerFactory(Provider<Clock> timeProviderProvider, Provider<UsageStatisticsApiClient> usageStatsLoggerProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReceiverFactory> broadcastReceiverFactoryProvider, Provider<ConnectedCheck> featureFlagProvider, Provider<ForegroundMonitor> foregroundMonitorProvider) {
        this.timeProviderProvider = timeProviderProvider;
        this.usageStatsLoggerProvider = usageStatsLoggerProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.broadcastReceiverFactoryProvider = broadcastReceiverFactoryProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.foregroundMonitorProvider = foregroundMonitorProvider;
    }

    /**
     * The entry point for creating the factory, since the constructor is private.
     */
    public static ForegroundTrackerFactory create(Provider<Clock> timeProviderProvider, Provider<UsageStatisticsApiClient> usageStatsLoggerProvider, Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<ReceiverFactory> broadcastReceiverFactoryProvider, Provider<ConnectedCheck> featureFlagProvider, Provider<ForegroundMonitor> foregroundMonitorProvider) {
        return new ForegroundTrackerFactory(timeProviderProvider, usageStatsLoggerProvider, broadcastManagerProvider, broadcastReceiverFactoryProvider, featureFlagProvider, foregroundMonitorProvider);
    }

    @Override
    public final ForegroundTracker get() {
        // Every get asks each provider again, so a tracker shares dependencies with earlier
        // trackers only if the providers return the same instances.
        Clock timeProvider = this.timeProviderProvider.get();
        UsageStatisticsApiClient usageStatsLogger = this.usageStatsLoggerProvider.get();
        LocalBroadcastManager broadcastManager = this.broadcastManagerProvider.get();
        // The ReceiverFactory is requested but not passed on, because ForegroundTracker builds its
        // own receiver through the static ReceiverFactory.create; any work the provider does on
        // get still runs.
        this.broadcastReceiverFactoryProvider.get();
        // The remaining providers are called as the argument list is evaluated from left to right,
        // so featureFlag is fetched before foregroundMonitor.
        return new ForegroundTracker(timeProvider, usageStatsLogger, broadcastManager, this.featureFlagProvider.get(), this.foregroundMonitorProvider.get());
    }
}
