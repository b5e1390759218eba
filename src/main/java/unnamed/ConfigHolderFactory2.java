package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves TweakPreferences on each get() and wraps it in a new TweakPreferencesHolder every call.
 */
public final class ConfigHolderFactory2
  implements Factory<TweakPreferencesHolder>
{
  private final Provider<TweakPreferences> configProvider;
  
  private ConfigHolderFactory2(Provider<TweakPreferences> paramProvider)
  {
    configProvider = paramProvider;
  }
  
  public static ConfigHolderFactory2 create(Provider<TweakPreferences> paramProvider)
  {
    return new ConfigHolderFactory2(paramProvider);
  }
  
  @Override
  public final TweakPreferencesHolder get()
  {
    return new TweakPreferencesHolder(configProvider.get());
  }
}
