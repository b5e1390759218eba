/*
 * Dagger factory that pulls the tweak preferences from its provider on each get() and wraps them
 * in a new LoginConfig.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginConfigFactory implements Factory<LoginConfig> {
  private final Provider<TweakPreferences> tweaksProvider;

  public LoginConfigFactory(Provider<TweakPreferences> provider) {
    this.tweaksProvider = provider;
  }

  @Override
  public final LoginConfig get() {
    return new LoginConfig(tweaksProvider.get());
  }
}
