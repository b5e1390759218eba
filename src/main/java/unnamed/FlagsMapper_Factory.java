/*
 * Dagger factory where create() returns one shared factory and each get() builds a new
 * FlagsMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class FlagsMapper_Factory implements Factory<FlagsMapper> {

  private static final FlagsMapper_Factory INSTANCE = new FlagsMapper_Factory();

  @Override
  public FlagsMapper get() {
    return new FlagsMapper();
  }

  public static FlagsMapper_Factory create() {
    return INSTANCE;
  }

}
