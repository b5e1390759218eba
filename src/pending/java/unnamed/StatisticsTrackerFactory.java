/*
 * Chooses the analytics tracker. When AppDefaults.DEFAULT_ENABLED is true it builds a
 * DefaultAnalyticsTracker from the Firebase wrapper and the development-statistics check;
 * otherwise it returns a DisabledAnalyticsTracker.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final StatisticsModule statisticsModule;
  private final Provider<AnalyticsWrapper> firebaseStatisticsClientProvider;

  private final Provider<AreDevelopmentStatisticsEnabled> trackerProvider;

  public StatisticsTrackerFactory(
      StatisticsModule statisticsModule,
      Provider<AnalyticsWrapper> firebaseStatisticsClientProvider,
      Provider<AreDevelopmentStatisticsEnabled> trackerProvider) {
    this.statisticsModule = statisticsModule;
    this.firebaseStatisticsClientProvider = firebaseStatisticsClientProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Both providers are resolved before the flag is read, so their objects are created even when
    // the disabled tracker is returned.
    AnalyticsWrapper firebaseStatisticsClient = firebaseStatisticsClientProvider.get();
    // booleanValue() unboxes the flag, so a null DEFAULT_ENABLED would throw NullPointerException.
    AreDevelopmentStatisticsEnabled tracker = trackerProvider.get();
    // The build flag picks the real tracker or the disabled one
    return (AnalyticsTracker) Preconditions.checkNotNull(
        AppDefaults.DEFAULT_ENABLED.booleanValue()
            ? new DefaultAnalyticsTracker(firebaseStatisticsClient, tracker)
            : new DisabledAnalyticsTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
