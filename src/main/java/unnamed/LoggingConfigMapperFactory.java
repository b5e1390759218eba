/*
 * Dagger factory where create() returns one shared factory instance and each get() builds a new
 * LoggingConfigMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class LoggingConfigMapperFactory implements Factory<LoggingConfigMapper> {

  private static final LoggingConfigMapperFactory INSTANCE = new LoggingConfigMapperFactory();

  @Override
  public LoggingConfigMapper get() {
    return new LoggingConfigMapper();
  }

  public static LoggingConfigMapperFactory create() {
    return INSTANCE;
  }

}
