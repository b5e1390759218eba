/*
 * Wraps one TweakPreferences instance, fixed at construction, in a public final field.
 */
package unnamed;

public final class TweakPreferencesHolder
{
  public final TweakPreferences config;
  
  public TweakPreferencesHolder(TweakPreferences paramTweakPreferences)
  {
    config = paramTweakPreferences;
  }
}
