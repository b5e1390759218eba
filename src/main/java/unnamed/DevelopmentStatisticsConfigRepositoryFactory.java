/*
 * Dagger factory that builds a new DevelopmentStatisticsConfigRepository from a KeyValueStorage
 * and a Clock on every get(), resolving both providers at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevelopmentStatisticsConfigRepositoryFactory
    implements Factory<DevelopmentStatisticsConfigRepository> {
  private final Provider<KeyValueStorage> storageProvider;

  private final Provider<Clock> clockProvider;

  public DevelopmentStatisticsConfigRepositoryFactory(
      Provider<KeyValueStorage> storageProvider, Provider<Clock> clockProvider) {
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DevelopmentStatisticsConfigRepository get() {
    // Nothing is cached here, so repeated calls give distinct repositories.
    return new DevelopmentStatisticsConfigRepository(storageProvider.get(), clockProvider.get());
  }
}
