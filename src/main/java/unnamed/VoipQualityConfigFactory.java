package unnamed;

/**
 * Each get() returns a new config, so edits to one instance's public fields never reach another.
 */
public final class VoipQualityConfigFactory implements DependencyFactory<VoipQualityConfig> {
  private final DependencyProvider<TweakPreferences> remoteConfigProvider;

  private VoipQualityConfigFactory(DependencyProvider<TweakPreferences> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VoipQualityConfig get() {
    return new VoipQualityConfig(remoteConfigProvider.get());
  }

  public static VoipQualityConfigFactory create(DependencyProvider<TweakPreferences> remoteConfigProvider) {
    return new VoipQualityConfigFactory(remoteConfigProvider);
  }
}
