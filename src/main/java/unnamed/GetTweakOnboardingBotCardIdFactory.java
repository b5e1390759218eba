/*
 * Dagger factory for GetTweakOnboardingBotCardId. The factory can only be obtained through create,
 * because its constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTweakOnboardingBotCardIdFactory implements Factory<GetTweakOnboardingBotCardId> {
  private final Provider<TweakPreferences> tweakRepositoryProvider;

  private GetTweakOnboardingBotCardIdFactory(Provider<TweakPreferences> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  public static GetTweakOnboardingBotCardIdFactory create(
      Provider<TweakPreferences> tweakRepositoryProvider) {
    return new GetTweakOnboardingBotCardIdFactory(tweakRepositoryProvider);
  }

  @Override
  public GetTweakOnboardingBotCardId get() {
    // The provider is asked on every call, so nothing is cached here.
    return new GetTweakOnboardingBotCardId(tweakRepositoryProvider.get());
  }
}
