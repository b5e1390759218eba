package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegacyAndroidModuleProvideStatisticsDispatcherFactory implements Factory<StatisticsDispatcher> {
  private final LegacyAndroidModule module;
  private final Provider<StatisticsDispatcherImpl> statisticsDispatcherProvider;

    public LegacyAndroidModuleProvideStatisticsDispatcherFactory(LegacyAndroidModule module, Provider<StatisticsDispatcherImpl> statisticsDispatcherProvider) {
    this.module = module;
    this.statisticsDispatcherProvider = statisticsDispatcherProvider;
  }

  /**
   * Exposes StatisticsDispatcherImpl as StatisticsDispatcher without wrapping. A null from the
   * provider throws NullPointerException.
   */
  @Override
  public StatisticsDispatcher get() {
    return Preconditions.checkNotNull(
        statisticsDispatcherProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
