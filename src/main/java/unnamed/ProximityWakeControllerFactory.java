/*
 * Dagger factory that creates a new ProximityWakeController on every get(). Each creation repeats
 * the constructor's model and API checks and builds its own wake lock wrapper.
 * WakeControllerFactory exposes such a controller as a WakeController.
 */
package unnamed;

import android.media.AudioManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProximityWakeControllerFactory implements Factory<ProximityWakeController> {
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<ProximityDependencies> dependenciesProvider;

  public ProximityWakeControllerFactory(
      Provider<AudioManager> audioManagerProvider,
      Provider<ProximityDependencies> dependenciesProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ProximityWakeController get() {
    return new ProximityWakeController(audioManagerProvider.get(), dependenciesProvider.get());
  }
}
