/*
 * Dagger factory with one shared instance that returns a new TelcoProfileIdFactory on each get().
 * That factory has no fields, and all of its methods are static.
 */
package unnamed;

import dagger.internal.Factory;

public final class TelcoProfileIdFactoryProvider implements Factory<TelcoProfileIdFactory> {
  private static final TelcoProfileIdFactoryProvider INSTANCE = new TelcoProfileIdFactoryProvider();

  public static TelcoProfileIdFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public final TelcoProfileIdFactory get() {
    return new TelcoProfileIdFactory();
  }
}
