package unnamed;

/**
 * Holds the TweakPreferences given at construction; the reference never changes.
 */
public final class ConfigHolder5
{
  public final TweakPreferences config;
  
  public ConfigHolder5(TweakPreferences paramTweakPreferences)
  {
    config = paramTweakPreferences;
  }
}
