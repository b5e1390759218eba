/*
 * Has the same effect as the backend factory: get() pulls an AssistantStatisticsClient and passes
 * it through the static provideStatisticsOutput, which returns it as AssistantStatistics.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsOutputProviderFactory implements Factory<AssistantStatistics> {
  private final StatisticsModule statisticsModule;
  private final Provider<AssistantStatisticsClient> backendProvider;

  private StatisticsOutputProviderFactory(StatisticsModule statisticsModule,
                                          Provider<AssistantStatisticsClient> backendProvider) {
    this.statisticsModule = statisticsModule;
    this.backendProvider = backendProvider;
  }

  @Override
  public AssistantStatistics get() {
    // The client is taken from the provider on each call, and this factory caches nothing.
    return provideStatisticsOutput(backendProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private; the module and
   * provider are stored as given.
   */
  public static StatisticsOutputProviderFactory create(StatisticsModule statisticsModule,
                                                       Provider<AssistantStatisticsClient> backendProvider) {
    return new StatisticsOutputProviderFactory(statisticsModule, backendProvider);
  }

  /**
   * Returns the given client unchanged as AssistantStatistics; a null backend throws
   * NullPointerException with this message instead of being returned.
   */
  public static AssistantStatistics provideStatisticsOutput(AssistantStatisticsClient backend) {
    return Preconditions.checkNotNull(backend,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
