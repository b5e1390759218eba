package unnamed;

import dagger.internal.Factory;

/**
 * One shared factory instance, but each get() still returns a new PhoneBookHelper.
 */
public final class SingletonFactory3 implements Factory<PhoneBookHelper> {
  private static final SingletonFactory3 INSTANCE =
      new SingletonFactory3();

  @Override
  public final PhoneBookHelper get() {
    return new PhoneBookHelper();
  }

  public static SingletonFactory3 getInstance() {
    return INSTANCE;
  }
}
