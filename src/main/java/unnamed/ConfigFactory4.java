package unnamed;

import dagger.internal.Factory;

/**
 * INSTANCE is shared, but each get() returns a new AudioConfig.
 */
public final class ConfigFactory4 implements Factory<AudioConfig> {
  @Override
  public AudioConfig get() {
    return new AudioConfig();
  }

  private static final ConfigFactory4 INSTANCE = new ConfigFactory4();

  public static ConfigFactory4 getInstance() {
    return INSTANCE;
  }
}
