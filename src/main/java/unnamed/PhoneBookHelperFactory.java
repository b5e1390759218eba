/*
 * A Dagger factory shared through one static instance; each get() creates a new PhoneBookHelper
 * without any dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class PhoneBookHelperFactory implements Factory<PhoneBookHelper> {
  private static final PhoneBookHelperFactory INSTANCE =
      new PhoneBookHelperFactory();

  @Override
  public final PhoneBookHelper get() {
    return new PhoneBookHelper();
  }

  public static PhoneBookHelperFactory getInstance() {
    return INSTANCE;
  }
}
