/*
 * Links one audio message to a shared AudioPlayer and reports its playback to at most one
 * PlaybackListener at a time. bind stores the listener, registers a filtered event listener with
 * the player under this object's key, and pushes the current progress, time text and play or pause
 * state. reset shows the idle state, forgets the listener and removes the registration. play
 * toggles pause and resume when this message and key are current; otherwise it stops the player
 * and starts this message.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

public class VoiceMessagePlayer {

  private final DurationFormatter durationFormatter;
  public final AudioMessageSource audioMessage;
  public final AudioPlayer player;
  public final String key;

  /**
   * Empty until bind and again after reset. Every event handler checks it, so events that arrive
   * while no listener is bound are dropped.
   */
  private Optional<PlaybackListener> listenerOptional = Optional.empty();
  private final ItemEventListener playerListener;

  public VoiceMessagePlayer(AudioPlayer player, DurationFormatter durationFormatter,
      AudioMessageSource audioMessage, String key) {
    this.durationFormatter = durationFormatter;
    this.player = player;
    this.audioMessage = audioMessage;
    // Built once per player and kept across bind and reset cycles; bind registers this same object
    // each time.
    playerListener = new FilteredAudioListener(
        audioMessage,
        new ItemEventListener() {
          @Override
          public void onItemAdded(AudioMessageSource source) {
            listenerOptional.ifPresent(PlaybackListener::onPlay);
          }

          @Override
          public AudioMessageSource onItemReplaced(AudioMessageSource source) {
            listenerOptional.ifPresent(VoiceMessagePlayer.this::showIdleState);
            return null;
          }

          @Override
          public void onItemRemoved(AudioMessageSource source) {
            listenerOptional.ifPresent(VoiceMessagePlayer.this::showIdleState);
          }

          @Override
          public void onItemMoved(AudioMessageSource source) {
            listenerOptional.ifPresent(PlaybackListener::onPause);
          }

          @Override
          public void onDragStart(AudioMessageSource source) {
            player.resume(key);
          }

          @Override
          public void onDragEnd(AudioMessageSource source) {
            listenerOptional.ifPresent(VoiceMessagePlayer.this::showIdleState);
          }

          @Override
          public void onIndexChanged(AudioMessageSource source, int millis) {
            // Uses the source's length as the duration. Example: 2000 ms into an 8000 ms message
            // gives 200000 / 8000 = 25.
            final int percent = PlaybackProgress.of(source.getLength()).percentOf(millis);
            listenerOptional.ifPresent(playbackListener -> playbackListener.onProgress(percent));
          }

          @Override
          public void onRangeChanged(AudioMessageSource audioMessage, int millis,
              int durationMillis) {
            // Unlike onIndexChanged, this takes the duration from the event and also updates the
            // time text with the position.
            listenerOptional.ifPresent(playbackListener ->
                sendRangeProgress(durationMillis, millis, playbackListener));
          }

          @Override
          public void onFlagChanged(AudioMessageSource source, boolean isLoading) {
            listenerOptional.ifPresent(PlaybackListener::onLoading);
          }

          private void sendRangeProgress(int durationMillis, int millis,
              final PlaybackListener playbackListener) {
            playbackListener.onProgress(PlaybackProgress.of(durationMillis).percentOf(millis));
            playbackListener.setTimeText(durationFormatter.format(millis));
          }
        });
    this.key = key;
  }

  public final void bind(PlaybackListener listener) {
    listenerOptional = Optional.of(listener);
    player.addListener(key, playerListener);
    // Only the player's current message gets live state. Any other message shows its full length
    // as time text.
    if (isCurrentMessage(player.getCurrentSource())) {
      int millis = player.getCurrentPosition();
      // A position of zero or less leaves progress and time text untouched, so the listener keeps
      // what it had.
      if (millis > 0) {
        listener.onProgress(PlaybackProgress.of(audioMessage.getLength()).percentOf(millis));
      }
      millis = player.getCurrentPosition();
      if (millis > 0) {
        listener.setTimeText(durationFormatter.format(millis));
      }
      // Any state other than PLAYING is shown as paused.
      if (player.getState() == AudioPlayer.State.PLAYING) {
        listener.onPlay();
      } else {
        listener.onPause();
      }
    } else {
      listener.setTimeText(durationFormatter.format(audioMessage.getLength()));
    }
  }

  public void reset() {
    // The idle state is pushed before the listener is dropped, leaving the view at full progress
    // with the total length as text.
    listenerOptional.ifPresent(this::showIdleState);
    listenerOptional = Optional.empty();
    player.removeListener(key);
  }

  public void play() {
    // Toggles only when both the source key and this player's key match the player's current ones.
    // Otherwise the player is stopped and restarted on this message, even if the same source is
    // playing under another key.
    if (isCurrentMessage(player.getCurrentSource()) && key.equals(player.getCurrentKey())) {
      switch (player.getState()) {
        case PLAYING:
          player.pause(key);
          break;
        case PAUSED:
          player.resume(key);
          break;
        // Other states do nothing while this message is current.
        default:
          break;
      }
    } else {
      player.stop();
      player.play(key, audioMessage);
    }
  }

  public final String getKey() {
    return key;
  }

  public final String getPlayingKey() {
    return player.getCurrentKey();
  }

  private boolean isCurrentMessage(AudioMessageSource source) {
    // Compares source keys rather than object identity, so a different source object for the same
    // message still counts as current.
    return source != null && audioMessage.getKey().equals(source.getKey());
  }

  private void showIdleState(PlaybackListener playbackListener) {
    final int duration = audioMessage.getLength();
    playbackListener
        .onProgress(duration > 0 ? PlaybackProgress.of(duration).percentOf(duration) : 0);
    playbackListener.setTimeText(durationFormatter.format(duration));
    playbackListener.onPause();
  }

  public interface PlaybackListener {

    void setTimeText(CharSequence timeText);

    void onLoading();

    void onPause();

    void onPlay();

    void onProgress(int percent);
  }
}
