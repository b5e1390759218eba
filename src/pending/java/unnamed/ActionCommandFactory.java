/*
 * Dagger factory that creates a new StatisticsActionCommand on each get(), bound to the statistics
 * client the provider yields at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionCommandFactory implements Factory<StatisticsActionCommand> {

  private final Provider<AnalyticsTrackerBoundProductA> statisticsClientProvider;

  public ActionCommandFactory(Provider<AnalyticsTrackerBoundProductA> statisticsClientProvider) {
    this.statisticsClientProvider = statisticsClientProvider;
  }

  @Override
  public StatisticsActionCommand get() {
    return new StatisticsActionCommand(statisticsClientProvider.get());
  }
}
