/*
 * Dagger factory where create() returns one shared factory and each get() builds a new SizeMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class SizeMapper_Factory implements Factory<SizeMapper> {

  private static final SizeMapper_Factory INSTANCE = new SizeMapper_Factory();

  @Override
  public SizeMapper get() {
    return new SizeMapper();
  }

  public static SizeMapper_Factory create() {
    return INSTANCE;
  }

}
