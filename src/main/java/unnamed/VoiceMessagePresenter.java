/*
 * Drives a media bubble for one ConversationMessage through an injected VideoPlayer and reports
 * state to an optional VoiceMessageView. attach stores the view and surface, then calls prepare.
 * prepare creates and mutes the player, wires state and progress callbacks and loads the content
 * URL, but only when the message content reports isPlayed; otherwise the view is just told it
 * cannot play. onStateChange maps player states to view calls. Progress callbacks keep the latest
 * position and total for the statistics client, which is told about starts, finishes and
 * cancellations.
 */
package unnamed;

import android.net.Uri;

import android.content.Context;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayer;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

public final class VoiceMessagePresenter {

  private final Context context;
  private final VideoPlayer player;
  private final ResourceWrapper resources;
  private final TimeFormatter timeFormatter;
  private final ConversationMessage message;
  private final ImageLoader imageLoader;

  private Optional<VoiceMessageView> view = Optional.empty();
  private final SupportChatMediaBubbleStatisticsClient playbackTracker;

  private String sourceUrl;
  private SurfaceHolder surfaceHolder;
  /**
   * Set by seekTo; once set, onDestroy no longer reports progress.
   */
  private boolean seeking;
  /**
   * currentPosition and totalDuration hold the latest values from onProgress and are read only by
   * reportProgress.
   */
  private int currentPosition = 0;
  private int totalDuration = 0;
  private boolean canPlay;
  /**
   * Null until the first state callback. onResume prepares again only when the last reported state
   * was NOT_LOADED.
   */
  private AudioPlayer.State playerState;

  public VoiceMessagePresenter(Context context, VideoPlayer player, ResourceWrapper resources,
      TimeFormatter timeFormatter, ConversationMessage message, ImageLoader imageLoader,
      SupportChatMediaBubbleStatisticsClient playbackTracker) {
    this.context = context;
    this.player = player;
    this.resources = resources;
    this.timeFormatter = timeFormatter;
    this.message = message;
    this.imageLoader = imageLoader;
    this.playbackTracker = playbackTracker;

    // sourceUrl stays null when the message has no content URL.
    message.content.getContentUrl().ifPresent(this::setSourceUrl);
  }

  private void setSourceUrl(String sourceUrl) {
    this.sourceUrl = sourceUrl;
  }

  public final void attach(VoiceMessageView view, SurfaceHolder surfaceHolder) {
    this.view = Optional.of(view);
    this.surfaceHolder = surfaceHolder;
    // Read again on each attach. It decides whether prepare loads media or only shows the
    // non-playable state.
    this.canPlay = message.content.isPlayed();
    // Runs after the view is stored, so both its failure path and its non-playable path can reach
    // the view.
    prepare();
    final String timestamp = message.content.getBottomContent().timestamp;
    this.view.ifPresent(voiceMessageView -> showTimestamp(timestamp, voiceMessageView));

    final int duration = message.content.getDuration();
    this.view
        .ifPresent(voiceMessageView -> showDuration(duration, voiceMessageView));
  }

  public final void onPlay() {
    // A running player is stopped before play, and every call is counted as a start.
    if (player.isPlaying()) {
      player.stop();
    }
    player.play();
    playbackTracker.trackVideoBubbleStarted();
  }

  public final void onResume() {
    if (playerState == AudioPlayer.State.NOT_LOADED) {
      prepare();
    }
  }

  public final void onDestroy() {
    view.ifPresent(VoiceMessageView::onStop);
    view = Optional.empty();
    // Only a created player is torn down. The view was already cleared above, and the state
    // listener is cleared before destroy.
    if (player.isCreated) {
      if (player.isPlaying() && !seeking) {
        reportProgress();
      }
      player.setStateListener(null);
      player.destroy();
    }
  }

  public final void reset() {
    // Pauses only when this presenter's URL is the player's data source, so a shared player
    // playing other media is left alone.
    if (player.isCreated && sourceUrl.equals(player.dataSource) && player.isPlaying()) {
      player.pause();
      reportProgress();
    }
  }

  public final void seekToCurrent() {
    seekTo(player.getCurrentPosition());
  }

  public final void seekTo(final int position) {
    seeking = true;
    // The action command must be an OpenVideoCommand for the cast to succeed. Without an action
    // command, only the seeking flag changes.
    message.actionCommand.ifPresent(actionCommand -> {
      ((OpenVideoCommand) actionCommand).position = position;
      actionCommand.execute();
    });
  }

  private void loadAvatar(ImageView avatarView, String imageUri) {
    imageLoader.loadWith(context, Uri.parse(imageUri)).build().into(avatarView);
  }

  public final void bindAvatar(final ImageView avatarView) {
    // The description string is parsed as a URI and loaded into the avatar view.
    message.content.getDescription()
        .ifPresent(imageUri -> loadAvatar(avatarView, imageUri));
  }

  private void prepare() {
    if (canPlay) {
      // An exception from creating, wiring or loading the player is shown as a not-loaded view
      // instead of propagating.
      try {
        createPlayer();
        player.mute();
        player.setStateListener(this::onStateChange);
        player.setProgressListener(
            this::onProgress);
        player.loadSource(sourceUrl);
        player.setDisplay(surfaceHolder);
      } catch (Exception e) {
        view.ifPresent(VoiceMessageView::onNotLoaded);
      }
    } else {
      // canPlay is false in this branch, so the view is told it cannot play.
      view.ifPresent(VoiceMessageView -> showReadyState(VoiceMessageView, canPlay));
    }
  }

  private void showReadyState(VoiceMessageView voiceMessageView, boolean canPlay) {
    voiceMessageView.setCanPlay(canPlay);
  }

  private void showTimestamp(String timestamp, VoiceMessageView voiceMessageView) {
    voiceMessageView.setTimestamp(timestamp);
  }

  private void showDuration(int duration, VoiceMessageView voiceMessageView) {
    // The duration is formatted as minutes and seconds with a pattern read from a string resource.
    voiceMessageView
        .setDuration(TimeFormatter.formatMinutesSecondsWithPattern(duration,
            resources.getString(2131822230)));
  }

  private synchronized void onStateChange(AudioPlayer.State state) {
    // Records each state before reacting to it, so onResume sees the latest one.
    playerState = state;
    switch (state) {
      case NOT_LOADED:
        view.ifPresent(VoiceMessageView::onNotLoaded);
        break;
      case LOADING:
        view.ifPresent(VoiceMessageView::onLoading);
        break;
      case LOADED:
        view.ifPresent(voiceMessageView -> startPlayback(voiceMessageView, canPlay));
        break;
      case PLAYING:
        view.ifPresent(VoiceMessageView::onPlaying);
        break;
      case STOPPED:
        view.ifPresent(VoiceMessageView::onStop);
        playbackTracker.trackVideoBubbleFinished();
        break;
      default:
        break;
    }
  }

  private void startPlayback(VoiceMessageView VoiceMessageView, boolean canPlay) {
    // Rewinds to the start instead of playing. In this class, playback begins only through onPlay.
    player.seekTo(0);
    VoiceMessageView.setCanPlay(canPlay);
  }

  private void createPlayer() {
    if (!player.isCreated) {
      player.create();
    }
  }

  /**
   * Package-private; it is wired to the player as a method reference in prepare.
   */
  void onProgress(int progress, int total) {
    currentPosition = progress;
    totalDuration = total;
  }

  // Reports the played percentage when playback is cut short.
  private void reportProgress() {
    playbackTracker
        .trackVideoBubbleCancelled((int) ((double) (currentPosition * 100) / (double) totalDuration));
  }

  public interface VoiceMessageView {

    void onLoading();

    void onPlaying();

    void onNotLoaded();

    void setCanPlay(boolean canPlay);

    void setTimestamp(String timestamp);

    void setDuration(String duration);

    void onStop();
  }
}
