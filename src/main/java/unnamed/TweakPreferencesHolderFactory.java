package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves TweakPreferences on each get() and wraps it in a new TweakPreferencesHolder every call.
 */
public final class TweakPreferencesHolderFactory
  implements Factory<TweakPreferencesHolder>
{
  private final Provider<TweakPreferences> configProvider;
  
  private TweakPreferencesHolderFactory(Provider<TweakPreferences> paramProvider)
  {
    configProvider = paramProvider;
  }
  
  public static TweakPreferencesHolderFactory create(Provider<TweakPreferences> paramProvider)
  {
    return new TweakPreferencesHolderFactory(paramProvider);
  }
  
  @Override
  public final TweakPreferencesHolder get()
  {
    return new TweakPreferencesHolder(configProvider.get());
  }
}
