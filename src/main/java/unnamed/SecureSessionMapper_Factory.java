package unnamed;

import dagger.internal.Factory;

/**
 * create() always returns the shared factory, but get() builds a new mapper on each call.
 */
public final class SecureSessionMapper_Factory implements Factory<LoggingConfigMapper> {

  private static final SecureSessionMapper_Factory INSTANCE = new SecureSessionMapper_Factory();

  @Override
  public LoggingConfigMapper get() {
    return new LoggingConfigMapper();
  }

  public static SecureSessionMapper_Factory create() {
    return INSTANCE;
  }

}
