/*
 * Dagger factory for VoiceMessagePlayerFactory. Each get takes one value from each of the three
 * providers and passes them in constructor order: formatter, audio player, then source factory.
 * Whether separate factories share one AudioPlayer depends only on what the player provider
 * returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public final class VoiceMessagePlayerFactoryFactory implements Factory<VoiceMessagePlayerFactory> {

  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<AudioPlayer> playerProvider;
  private final Provider<PlayerFactory> playerFactoryProvider;

  public VoiceMessagePlayerFactoryFactory(Provider<DurationFormatter> durationFormatterProvider,
      Provider<AudioPlayer> playerProvider, Provider<PlayerFactory> playerFactoryProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.playerProvider = playerProvider;
    this.playerFactoryProvider = playerFactoryProvider;
  }

  @Override public final VoiceMessagePlayerFactory get() {
    return new VoiceMessagePlayerFactory(durationFormatterProvider.get(), playerProvider.get(),
        playerFactoryProvider.get());
  }
}
