package unnamed;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

/**
 * Nothing is cached. Each get() reads all three fields again and returns a new
 * VoiceMessagePlayerFactory built from what they return.
 */
public final class VoiceMessagePlayerFactoryFactory implements mdq<VoiceMessagePlayerFactory> {

  private final mlg<DurationFormatter> durationFormatterProvider;
  private final mlg<AudioPlayer> playerProvider;
  private final mlg<PlayerFactory> playerFactoryProvider;

  public VoiceMessagePlayerFactoryFactory(mlg<DurationFormatter> durationFormatterProvider,
      mlg<AudioPlayer> playerProvider, mlg<PlayerFactory> playerFactoryProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.playerProvider = playerProvider;
    this.playerFactoryProvider = playerFactoryProvider;
  }

  @Override public final VoiceMessagePlayerFactory get() {
    return new VoiceMessagePlayerFactory(durationFormatterProvider.get(), playerProvider.get(),
        playerFactoryProvider.get());
  }
}
