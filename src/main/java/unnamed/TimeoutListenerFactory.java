/*
 * Binds TimeoutListener to the TimestampUpdater from its provider, returning that object unchanged
 * after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeoutListenerFactory implements Factory<TimeoutListener> {
  private final LegacyAndroidModule module;
  private final Provider<TimestampUpdater> timestampUpdaterProvider;

  private TimeoutListenerFactory(
      LegacyAndroidModule module,
      Provider<TimestampUpdater> timestampUpdaterProvider) {
    this.module = module;
    this.timestampUpdaterProvider = timestampUpdaterProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is only
   * stored here.
   */
  public static TimeoutListenerFactory create(
      LegacyAndroidModule module, Provider<TimestampUpdater> timestampUpdaterProvider) {
    return new TimeoutListenerFactory(module, timestampUpdaterProvider);
  }

  @Override
  public TimeoutListener get() {
    // Asked on each get, so sharing follows the provider's scope; null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        timestampUpdaterProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
