/*
 * Wraps one Android MediaPlayer built over a FileInputStream's descriptor and tracks whether
 * asynchronous preparation is in progress. prepare sets the data source, the stream type and three
 * listeners, then starts prepareAsync. The preparing flag stays true until the prepared or error
 * callback clears it. While it is true, getDuration and getCurrentPosition return -1 instead of
 * querying the player.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerWrapper {
  private final AudioConfig config;
  MediaPlayer player;
  private final FileInputStream file;
  private int audioStreamType = AudioManager.STREAM_MUSIC;
  AtomicBoolean preparing = new AtomicBoolean(false);
  private boolean restartOnComplete;
  private MediaPlayer.OnCompletionListener completionListener;

  public MediaPlayerWrapper(FileInputStream file, AudioConfig config) {
    this.config = config;
    player = new MediaPlayer();
    this.file = file;
  }

  public final int getDuration() {
    int duration = -1;
    if (!preparing.get()) {
      duration = player.getDuration();
    }
    return duration;
  }

  public final int getCurrentPosition() {
    int position = -1;
    if (!preparing.get()) {
      position = player.getCurrentPosition();
    }
    return position;
  }

  public final void prepare(
      final MediaPlayer.OnPreparedListener preparedListener,
      final MediaPlayer.OnErrorListener errorListener,
      MediaPlayer.OnCompletionListener completionListener)
      throws IOException {
    // compareAndSet turns a second prepare into a no-op while one is running. Every failure path
    // resets the flag, so prepare can be retried.
    if (preparing.compareAndSet(false, true)) {
      try {
        player.setDataSource(this.file.getFD());
      } catch (IOException e) {
        preparing.set(false);
        throw e;
      } catch (RuntimeException e) {
        preparing.set(false);
        throw e;
      }
      restartOnComplete = false;
      player.setAudioStreamType(audioStreamType);
      this.completionListener = completionListener;
      // Callbacks go through the handle methods, so the flag is cleared before the caller's
      // listener sees the player.
      player.setOnCompletionListener(mp -> handleCompletion(completionListener, mp));
      player.setOnPreparedListener(mp -> handlePrepared(preparedListener, mp));
      player.setOnErrorListener((mp, what, extra) -> handleError(errorListener, mp, what, extra));
      try {
        player.prepareAsync();
      } catch (RuntimeException e) {
        preparing.set(false);
        throw e;
      }
    }
  }

  private void handleCompletion(MediaPlayer.OnCompletionListener listener, MediaPlayer mp) {
    if (!restartOnComplete) {
      // prepare sets restartOnComplete to false, so each completion seeks back to 0 before the
      // caller's listener runs.
      mp.seekTo(0);
    }
    if (listener != null) {
      listener.onCompletion(mp);
    }
  }

  private void handlePrepared(MediaPlayer.OnPreparedListener listener, MediaPlayer mp) {
    preparing.set(false);
    if (listener != null) {
      listener.onPrepared(mp);
    }
  }

  private boolean handleError(MediaPlayer.OnErrorListener listener, MediaPlayer mp, int what,
      int extra) {
    // Cleared on error too; otherwise the getters would keep returning -1.
    preparing.set(false);
    if (listener != null) {
      return listener.onError(mp, what, extra);
    } else {
      return false;
    }
  }
}
