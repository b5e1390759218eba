/*
 * Dagger factory for EnableDevelopmentStatistics. create is the only way to build it, since the
 * constructor is private, and each get() wraps the repository that the provider returns at that
 * moment in a new use case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableDevelopmentStatisticsFactory implements Factory<EnableDevelopmentStatistics> {
  private final Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider;

  private EnableDevelopmentStatisticsFactory(
      Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public EnableDevelopmentStatistics get() {
    return new EnableDevelopmentStatistics(configRepositoryProvider.get());
  }

  public static EnableDevelopmentStatisticsFactory create(
      Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider) {
    return new EnableDevelopmentStatisticsFactory(configRepositoryProvider);
  }
}
