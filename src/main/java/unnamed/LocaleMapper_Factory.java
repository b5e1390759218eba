/*
 * Dagger factory where create() returns one shared factory and each get() builds a new
 * LocaleMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class LocaleMapper_Factory implements Factory<LocaleMapper> {

  private static final LocaleMapper_Factory INSTANCE = new LocaleMapper_Factory();

  @Override
  public LocaleMapper get() {
    return new LocaleMapper();
  }

  public static LocaleMapper_Factory create() {
    return INSTANCE;
  }

}
