/*
 * Supplies a new AudioConfig on every get() through one shared, stateless factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class AudioConfigFactory implements Factory<AudioConfig> {
  @Override
  public AudioConfig get() {
    return new AudioConfig();
  }

  private static final AudioConfigFactory INSTANCE = new AudioConfigFactory();

  public static AudioConfigFactory getInstance() {
    return INSTANCE;
  }
}
