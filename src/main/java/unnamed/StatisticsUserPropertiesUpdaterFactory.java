/*
 * Dagger factory that creates a new StatisticsUserPropertiesUpdater around the tracker taken from
 * the provider on each get(); a null tracker makes the constructor throw.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatisticsUserPropertiesUpdaterFactory implements Factory<StatisticsUserPropertiesUpdater> {

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public StatisticsUserPropertiesUpdaterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public StatisticsUserPropertiesUpdater get() {
    return new StatisticsUserPropertiesUpdater(analyticsTrackerProvider.get());
  }
}
