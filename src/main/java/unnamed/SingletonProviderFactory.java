/*
 * One static factory instance is shared, but get() builds a new AvatarTooltipDismisser on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<AvatarTooltipDismisser> {

  private static final SingletonProviderFactory instance = new SingletonProviderFactory();

  public static SingletonProviderFactory getInstance() {
    return instance;
  }

  @Override
  public final AvatarTooltipDismisser get() {
    return new AvatarTooltipDismisser();
  }
}
