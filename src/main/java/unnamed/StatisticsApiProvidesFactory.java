/*
 * Supplies the StatisticsApi binding by fetching a StatisticsApiImpl from its provider and
 * returning that same object, typed as the interface, after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatisticsApiProvidesFactory implements Factory<StatisticsApi> {
  private final StatisticsModule module;

  private final Provider<StatisticsApiImpl> statisticsApiImplProvider;

  private StatisticsApiProvidesFactory(
      StatisticsModule module,
      Provider<StatisticsApiImpl> statisticsApiImplProvider) {
    this.module = module;
    this.statisticsApiImplProvider = statisticsApiImplProvider;
  }

  @Override
  public StatisticsApi get() {
    // The implementation provider is queried on each call; this class caches no instance.
    return provideStatisticsApi(statisticsApiImplProvider.get());
  }

  public static StatisticsApiProvidesFactory create(StatisticsModule module,
      Provider<StatisticsApiImpl> statisticsApiImplProvider) {
    return new StatisticsApiProvidesFactory(module, statisticsApiImplProvider);
  }

  /**
   * Throws NullPointerException with the given message when the implementation is null; otherwise
   * returns its argument unchanged.
   */
  public static StatisticsApi provideStatisticsApi(StatisticsApiImpl statisticsApiImpl) {
    return Preconditions.checkNotNull(statisticsApiImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
