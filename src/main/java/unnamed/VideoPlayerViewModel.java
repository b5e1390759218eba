/*
 * Binds a VideoPlayer to observable fields for a data-bound video screen. startPlayback sets up
 * the player and registers callbacks. From then on, onStateChange, onProgress and onError update
 * the observables, and playback statistics go to playbackListener. The controls hide through a
 * delayed call unless userInteracting is set by then.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayer;
import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayerException;

public final class VideoPlayerViewModel {

  public final VideoPlayer player;
  public final FadeViewModel titleBar;
  private final TimeFormatter timeFormatter;
  private final ResourceProvider stringProvider;
  private final MainThreadPoster handler;
  public final SupportChatMediaBubbleStatisticsClient playbackListener;

  public ObservableBoolean isPlaying = new ObservableBoolean();
  public ObservableField<String> durationText = new ObservableField<>("");
  public ObservableField<String> positionText = new ObservableField<>("");
  public ObservableBoolean controlsVisible = new ObservableBoolean(true);
  public ObservableInt durationMs = new ObservableInt(0);
  public ObservableInt positionMs = new ObservableInt(0);

  /**
   * Raw values from the latest progress callback, kept alongside the formatted observables.
   */
  public int position;
  public int duration;
  /**
   * Checked only when the delayed hide runs; setting it later does not bring the controls back.
   */
  public boolean userInteracting = false;

  public VideoPlayerViewModel(VideoPlayer player, FadeViewModel fadeViewModel, TimeFormatter timeFormatter, ResourceProvider stringProvider, MainThreadPoster handler, SupportChatMediaBubbleStatisticsClient playbackListener) {
    this.player = player;
    this.titleBar = fadeViewModel;
    this.timeFormatter = timeFormatter;
    this.stringProvider = stringProvider;
    this.handler = handler;
    this.playbackListener = playbackListener;
  }

  public void startPlayback(String source, SurfaceView surfaceView, String title, int timestamp) {
    titleBar.setTitle(title);
    FadeViewModel.resetDuration();
    // Scheduled before the player is created, so the hide timer starts whether or not loading
    // succeeds.
    handler.postDelayed(this::hideControls, 2000);
    player.create();
    // Listeners are set before loadSource, so callbacks raised while loading reach this object.
    player.setStateListener(this::onStateChange);
    player.setErrorListener(this::onError);
    player.setProgressListener(this::onProgress);
    player.loadSource(source);
    player.setDisplay(surfaceView.getHolder());
    // Duration is read right after loading; onProgress later overwrites it with the reported
    // value.
    durationMs.set(player.getDuration());
    player.seekTo(timestamp);
    player.play();
    // Only a start from the beginning counts as started; resuming at a nonzero timestamp is not
    // tracked.
    if(timestamp == 0) {
      playbackListener.trackVideoBubbleStarted();
    }
  }

  private void hideControls() {
    if (!userInteracting) {
      titleBar.setVisible(false);
      controlsVisible.set(false);
    }
  }

  public void seekTo(int seekSeconds) {
    player.seekTo(seekSeconds);
  }

  private void onStateChange(AudioPlayer.State state) {
    switch (state) {
      // LOADING leaves isPlaying unchanged.
      case LOADING:
        // ignore
        break;
      case PLAYING:
        isPlaying.set(true);
        break;
      case PAUSED:
        isPlaying.set(false);
        break;
      case STOPPED:
        isPlaying.set(false);
        // Stopping rewinds to zero so the next play starts from the beginning, and then reports
        // the bubble as finished.
        seekTo(0);
        playbackListener.trackVideoBubbleFinished();
        break;
      case NOT_LOADED:
        isPlaying.set(false);
        break;
    }
  }

  private void onProgress(int position, int duration) {
    this.position = position;
    this.duration = duration;
    // Both texts use the same pattern string, which is fetched again on every progress callback.
    positionText.set(TimeFormatter.formatMinutesSecondsWithPattern(position, stringProvider.getString(2131822230)));
    durationText.set(TimeFormatter.formatMinutesSecondsWithPattern(duration, stringProvider.getString(2131822230)));
    durationMs.set(duration);
    positionMs.set(position);
  }

  /**
   * On error, playback is marked as stopped and the controls are shown again.
   */
  private void onError(AudioPlayerException e) {
    isPlaying.set(false);
    titleBar.setVisible(true);
    // This reverses any earlier hideControls.
    controlsVisible.set(true);
  }

}
