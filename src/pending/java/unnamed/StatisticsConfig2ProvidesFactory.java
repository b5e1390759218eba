/*
 * Supplies the StatisticsConfig2 binding by fetching a StatisticsBundle from its provider and
 * returning that same object after a null check, so the bundle must itself be usable as a
 * StatisticsConfig2.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsConfig2ProvidesFactory implements Factory<StatisticsConfig2> {
  private final StatisticsModule module;

  private final Provider<StatisticsBundle> statisticsBundleProvider;

  private StatisticsConfig2ProvidesFactory(StatisticsModule module,
      Provider<StatisticsBundle> statisticsBundleProvider) {
    this.module = module;
    this.statisticsBundleProvider = statisticsBundleProvider;
  }

  @Override
  public StatisticsConfig2 get() {
    return provideStatisticsConfig2(statisticsBundleProvider.get());
  }

  public static StatisticsConfig2ProvidesFactory create(StatisticsModule module,
      Provider<StatisticsBundle> statisticsBundleProvider) {
    return new StatisticsConfig2ProvidesFactory(module, statisticsBundleProvider);
  }

  /**
   * Fails with NullPointerException carrying the given message on a null bundle; otherwise returns
   * the argument itself, not a copy.
   */
  public static StatisticsConfig2 provideStatisticsConfig2(StatisticsBundle statisticsBundle) {
    return Preconditions.checkNotNull(statisticsBundle, "Cannot return null from a non-@Nullable @Provides method");
  }
}
