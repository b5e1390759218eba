/*
 * Dagger factory that builds GetTweakMultiloginOnboardingBotCardId from a provider of
 * TweakPreferences. Instances of the factory come only from create, because the constructor is
 * private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetTweakMultiloginOnboardingBotCardIdFactory
    implements Factory<GetTweakMultiloginOnboardingBotCardId> {
  private final Provider<TweakPreferences> tweakRepositoryProvider;

  private GetTweakMultiloginOnboardingBotCardIdFactory(
      Provider<TweakPreferences> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  public static GetTweakMultiloginOnboardingBotCardIdFactory create(
      Provider<TweakPreferences> tweakRepositoryProvider) {
    return new GetTweakMultiloginOnboardingBotCardIdFactory(tweakRepositoryProvider);
  }

  @Override
  public GetTweakMultiloginOnboardingBotCardId get() {
    // Each call builds a new instance with whatever the provider returns at that moment.
    return new GetTweakMultiloginOnboardingBotCardId(tweakRepositoryProvider.get());
  }
}
