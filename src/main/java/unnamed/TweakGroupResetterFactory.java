/*
 * Dagger factory that asks the provider for a TweakPreferences on each get call and wraps it in a
 * new TweakGroupResetterImpl.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TweakGroupResetterFactory implements Factory<TweakGroupResetterImpl> {
  private final Provider<TweakPreferences> tweaksManagerProvider;

  public TweakGroupResetterFactory(Provider<TweakPreferences> tweaksManagerProvider) {
    this.tweaksManagerProvider = tweaksManagerProvider;
  }

  @Override public final TweakGroupResetterImpl get() {
    return new TweakGroupResetterImpl(tweaksManagerProvider.get());
  }
}
