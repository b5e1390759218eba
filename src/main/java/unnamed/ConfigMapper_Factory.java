package unnamed;

import dagger.internal.Factory;

/**
 * create() returns the shared instance. Each get() returns a new ConfigMapper.
 */
public final class ConfigMapper_Factory implements Factory<ConfigMapper> {

  private static final ConfigMapper_Factory INSTANCE = new ConfigMapper_Factory();

  @Override
  public ConfigMapper get() {
    return new ConfigMapper();
  }

  public static ConfigMapper_Factory create() {
    return INSTANCE;
  }

}
