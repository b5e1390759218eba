/*
 * Single shared factory instance; get() builds a new LogBuffer on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class LogBufferFactory implements Factory<LogBuffer> {
  private static final LogBufferFactory INSTANCE = new LogBufferFactory();

  @Override
  public LogBuffer get() {
    return new LogBuffer();
  }

  public static LogBufferFactory getInstance() {
    return INSTANCE;
  }
}
