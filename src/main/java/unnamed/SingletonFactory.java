/*
 * Dagger factory with one shared factory instance, which still returns a new DeviceSessionState on
 * every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DeviceSessionState> {
  private static final SingletonFactory INSTANCE = new SingletonFactory();

  public static SingletonFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final DeviceSessionState get() {
    return new DeviceSessionState();
  }
}
