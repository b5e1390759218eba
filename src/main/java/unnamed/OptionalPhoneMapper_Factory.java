/*
 * Dagger factory where create() returns one shared factory instance and each get() builds a new
 * OptionalPhoneMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class OptionalPhoneMapper_Factory implements Factory<OptionalPhoneMapper> {

  private static final OptionalPhoneMapper_Factory INSTANCE = new OptionalPhoneMapper_Factory();

  @Override
  public OptionalPhoneMapper get() {
    return new OptionalPhoneMapper();
  }

  public static OptionalPhoneMapper_Factory create() {
    return INSTANCE;
  }

}
