/*
 * Wraps the given TweakPreferences in a public final field that is set once.
 */
package unnamed;

public final class GetTweakOnboardingBotCardId {
  public final TweakPreferences tweakRepository;

  public GetTweakOnboardingBotCardId(TweakPreferences tweakRepository) {
    this.tweakRepository = tweakRepository;
  }
}
