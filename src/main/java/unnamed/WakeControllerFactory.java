/*
 * Dagger factory that exposes the ProximityWakeController from its provider as the WakeController
 * interface, so callers can start, stop and pause wake handling without the concrete type. A null
 * from the provider raises a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WakeControllerFactory implements Factory<WakeController> {
  private final WakeControllerModule module;
  private final Provider<ProximityWakeController> proximityWakeControllerProvider;

  public WakeControllerFactory(
      WakeControllerModule module,
      Provider<ProximityWakeController> proximityWakeControllerProvider) {
    this.module = module;
    this.proximityWakeControllerProvider = proximityWakeControllerProvider;
  }

  @Override
  public WakeController get() {
    return Preconditions.checkNotNull(
        proximityWakeControllerProvider.get(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
