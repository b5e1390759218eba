package unnamed;

/**
 * Creates a new LoginConfig on every get(), wrapping the current TweakPreferences.
 */
public final class LoginConfigFactory implements mdq<LoginConfig> {
  private final mlg<TweakPreferences> tweaksProvider;

  public LoginConfigFactory(mlg<TweakPreferences> provider) {
    this.tweaksProvider = provider;
  }

  @Override
  public final LoginConfig get() {
    return new LoginConfig(tweaksProvider.get());
  }
}
