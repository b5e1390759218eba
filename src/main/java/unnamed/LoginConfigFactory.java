package unnamed;

import javax.inject.Provider;

/**
 * Creates a new LoginConfig on every get(), wrapping the current TweakPreferences.
 */
public final class LoginConfigFactory implements mdq<LoginConfig> {
  private final Provider<TweakPreferences> tweaksProvider;

  public LoginConfigFactory(Provider<TweakPreferences> provider) {
    this.tweaksProvider = provider;
  }

  @Override
  public final LoginConfig get() {
    return new LoginConfig(tweaksProvider.get());
  }
}
