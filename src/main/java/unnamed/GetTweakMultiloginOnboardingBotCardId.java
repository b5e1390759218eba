/*
 * Holds the TweakPreferences it is given in a public final field.
 */
package unnamed;

public final class GetTweakMultiloginOnboardingBotCardId {
  public final TweakPreferences tweakRepository;

  public GetTweakMultiloginOnboardingBotCardId(TweakPreferences tweakRepository) {
    this.tweakRepository = tweakRepository;
  }
}
