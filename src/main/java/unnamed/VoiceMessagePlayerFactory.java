/*
 * Builds VoiceMessagePlayer objects that all share this factory's AudioPlayer and duration
 * formatter. Each player gets a new audio source, made by PlayerFactory from the given feature
 * info, and the caller's key.
 */
package unnamed;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public final class VoiceMessagePlayerFactory {

  private final DurationFormatter durationFormatter;
  private final AudioPlayer player;
  private final PlayerFactory playerFactory;

  public VoiceMessagePlayerFactory(DurationFormatter durationFormatter, AudioPlayer player,
      PlayerFactory playerFactory) {
    this.durationFormatter = durationFormatter;
    this.player = player;
    this.playerFactory = playerFactory;
  }

  public final VoiceMessagePlayer create(AudioFeatureInfo audioFeatureInfo, String key) {
    return new VoiceMessagePlayer(player, durationFormatter,
        playerFactory.createSource(audioFeatureInfo), key);
  }
}
