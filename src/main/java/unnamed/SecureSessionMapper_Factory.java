package unnamed;

import dagger.internal.Factory;

/**
 * create() always returns the shared factory, but get() builds a new mapper on each call.
 */
public final class SecureSessionMapper_Factory implements Factory<SecureSessionMapper> {

  private static final SecureSessionMapper_Factory INSTANCE = new SecureSessionMapper_Factory();

  @Override
  public SecureSessionMapper get() {
    return new SecureSessionMapper();
  }

  public static SecureSessionMapper_Factory create() {
    return INSTANCE;
  }

}
