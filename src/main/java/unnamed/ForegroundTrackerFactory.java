package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Each get call builds a fresh ForegroundTracker, so separate calls give trackers with separate
 * receivers and state.
 */
public final class ForegroundTrackerFactory implements mdq<ForegroundTracker> {
    private final mlg<Clock> timeProviderProvider;
    private final mlg<UsageStatisticsApiClient> usageStatsLoggerProvider;
    private final mlg<LocalBroadcastManager> broadcastManagerProvider;
    private final mlg<ReceiverFactory> broadcastReceiverFactoryProvider;
    private final mlg<ConnectedCheck> featureFlagProvider;
    private final mlg<ForegroundMonitor> foregroundMonitorProvider;

    private ForegroundTrackerFactory(mlg<Clock> timeProviderProvider, mlg<UsageStatisticsApiClient> usageStatsLoggerProvider, mlg<LocalBroadcastManager> broadcastManagerProvider, mlg<ReceiverFactory> broadcastReceiverFactoryProvider, mlg<ConnectedCheck> featureFlagProvider, mlg<ForegroundMonitor> foregroundMonitorProvider) {
        this.timeProviderProvider = timeProviderProvider;
        this.usageStatsLoggerProvider = usageStatsLoggerProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.broadcastReceiverFactoryProvider = broadcastReceiverFactoryProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.foregroundMonitorProvider = foregroundMonitorProvider;
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public static ForegroundTrackerFactory create(mlg<Clock> timeProviderProvider, mlg<UsageStatisticsApiClient> usageStatsLoggerProvider, mlg<LocalBroadcastManager> broadcastManagerProvider, mlg<ReceiverFactory> broadcastReceiverFactoryProvider, mlg<ConnectedCheck> featureFlagProvider, mlg<ForegroundMonitor> foregroundMonitorProvider) {
        return new ForegroundTrackerFactory(timeProviderProvider, usageStatsLoggerProvider, broadcastManagerProvider, broadcastReceiverFactoryProvider, featureFlagProvider, foregroundMonitorProvider);
    }

    @Override
    public final ForegroundTracker get() {
        // Providers are called on every get, so whether clock, logger and broadcast manager are
        // shared between trackers depends on what those providers return each time.
        Clock timeProvider = this.timeProviderProvider.get();
        UsageStatisticsApiClient usageStatsLogger = this.usageStatsLoggerProvider.get();
        LocalBroadcastManager broadcastManager = this.broadcastManagerProvider.get();
        this.broadcastReceiverFactoryProvider.get();
        return new ForegroundTracker(timeProvider, usageStatsLogger, broadcastManager, this.featureFlagProvider.get(), this.foregroundMonitorProvider.get());
    }
}
