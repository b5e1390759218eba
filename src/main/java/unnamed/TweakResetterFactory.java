/*
 * Dagger factory that builds a new TweakResetterImpl on each get call, around the TweakPreferences
 * the provider returns at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TweakResetterFactory implements Factory<TweakResetterImpl> {
  private final Provider<TweakPreferences> tweaksManagerProvider;

  public TweakResetterFactory(Provider<TweakPreferences> tweaksManagerProvider) {
    this.tweaksManagerProvider = tweaksManagerProvider;
  }

  @Override public final TweakResetterImpl get() {
    return new TweakResetterImpl(tweaksManagerProvider.get());
  }
}
