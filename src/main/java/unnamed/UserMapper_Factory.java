/*
 * Dagger factory where create() returns one shared factory and each get() builds a new UserMapper.
 */
package unnamed;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {

  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }

}
