/*
 * Dagger factory that creates a new UniqueTimestampProvider on each get(). Each instance tracks
 * its own used timestamps, so uniqueness holds only within one instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UniqueTimestampProviderFactory implements Factory<UniqueTimestampProvider> {
  private final Provider<Clock> timeProvider;

  private UniqueTimestampProviderFactory(Provider<Clock> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static UniqueTimestampProviderFactory create(Provider<Clock> timeProvider) {
    return new UniqueTimestampProviderFactory(timeProvider);
  }

  @Override public final UniqueTimestampProvider get() {
    return new UniqueTimestampProvider(timeProvider.get());
  }
}
