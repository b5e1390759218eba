/*
 * Binds EventBus to the LatestActivityTimer returned by its provider, so each injected EventBus is
 * that object, shared or not as the provider scopes it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventBusFactory implements Factory<EventBus> {
  private final LegacyAndroidModule module;
  private final Provider<LatestActivityTimer> latestActivityTimerProvider;

  public EventBusFactory(LegacyAndroidModule module, Provider<LatestActivityTimer> latestActivityTimerProvider) {
    this.module = module;
    this.latestActivityTimerProvider = latestActivityTimerProvider;
  }

  @Override
  public EventBus get() {
    // The provider is asked on every get; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        latestActivityTimerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
