/*
 * Builds an AudioConfigHolder around whatever AudioConfig the given provider returns, and asks the
 * provider again on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioConfigHolderFactory implements Factory<AudioConfigHolder> {
  private final Provider<AudioConfig> configProvider;

  private AudioConfigHolderFactory(Provider<AudioConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static AudioConfigHolderFactory create(Provider<AudioConfig> configProvider) {
    return new AudioConfigHolderFactory(configProvider);
  }

  @Override
  public AudioConfigHolder get() {
    // Each call yields a new holder. Whether the wrapped config is shared between holders depends
    // on the provider.
    return new AudioConfigHolder(configProvider.get());
  }
}
