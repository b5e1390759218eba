/*
 * Produces AreDevelopmentStatisticsEnabled objects, building a new one around the config
 * repository on every get(); it has a public constructor and no static create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevelopmentStatisticsTrackerFactory
    implements Factory<AreDevelopmentStatisticsEnabled> {
  private final Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider;

  public DevelopmentStatisticsTrackerFactory(
      Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AreDevelopmentStatisticsEnabled get() {
    return new AreDevelopmentStatisticsEnabled(configRepositoryProvider.get());
  }
}
