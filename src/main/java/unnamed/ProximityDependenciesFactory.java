/*
 * Dagger factory that builds a new ProximityDependencies on every get() from the current
 * PowerManager and Observers providers. ProximityWakeControllerFactory requests this type from its
 * own provider.
 */
package unnamed;

import android.os.PowerManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProximityDependenciesFactory implements Factory<ProximityDependencies> {
  private final Provider<PowerManager> powerManagerProvider;
  private final Provider<Observers> systemClockProvider;

  public ProximityDependenciesFactory(
      Provider<PowerManager> powerManagerProvider, Provider<Observers> systemClockProvider) {
    this.powerManagerProvider = powerManagerProvider;
    this.systemClockProvider = systemClockProvider;
  }

  @Override
  public ProximityDependencies get() {
    return new ProximityDependencies(powerManagerProvider.get(), systemClockProvider.get());
  }
}
