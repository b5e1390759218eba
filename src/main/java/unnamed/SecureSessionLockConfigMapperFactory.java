package unnamed;

import dagger.internal.Factory;

/**
 * create() returns the shared instance. Each get() returns a new SecureSessionLockConfigMapper.
 */
public final class SecureSessionLockConfigMapperFactory implements Factory<SecureSessionLockConfigMapper> {

  private static final SecureSessionLockConfigMapperFactory INSTANCE = new SecureSessionLockConfigMapperFactory();

  @Override
  public SecureSessionLockConfigMapper get() {
    return new SecureSessionLockConfigMapper();
  }

  public static SecureSessionLockConfigMapperFactory create() {
    return INSTANCE;
  }

}
