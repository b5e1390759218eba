/*
 * Supplies a new VoipQualityConfig on every get, built from the injected TweakPreferences, so
 * changes one caller makes to its public fields stay in that instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipQualityConfigFactory implements Factory<VoipQualityConfig> {
  private final Provider<TweakPreferences> remoteConfigProvider;

  private VoipQualityConfigFactory(Provider<TweakPreferences> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VoipQualityConfig get() {
    return new VoipQualityConfig(remoteConfigProvider.get());
  }

  public static VoipQualityConfigFactory create(Provider<TweakPreferences> remoteConfigProvider) {
    return new VoipQualityConfigFactory(remoteConfigProvider);
  }
}
