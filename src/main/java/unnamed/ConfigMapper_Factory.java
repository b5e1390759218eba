package unnamed;

import dagger.internal.Factory;

/**
 * create() returns the shared instance. Each get() returns a new SecureSessionLockConfigMapper.
 */
public final class ConfigMapper_Factory implements Factory<SecureSessionLockConfigMapper> {

  private static final ConfigMapper_Factory INSTANCE = new ConfigMapper_Factory();

  @Override
  public SecureSessionLockConfigMapper get() {
    return new SecureSessionLockConfigMapper();
  }

  public static ConfigMapper_Factory create() {
    return INSTANCE;
  }

}
