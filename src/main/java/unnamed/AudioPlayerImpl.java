/*
 * Plays one audio clip at a time through MediaPlayerWrapper and reports events to listeners keyed
 * by callback id. open starts loading a clip as pendingClip, and the clip calls back
 * onStreamReady, which builds and asynchronously prepares a media player. Preparation, errors,
 * completion and ProgressMonitor ticks are all posted to a PlayerHandler, so clip promotion and
 * listener calls happen on the thread that called open. State goes from NOT_READY to OPENING on
 * open, to PAUSED once prepared, to PLAYING on resume, and back to NOT_READY on close or failure.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.trec.util.ProgressMonitor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AudioPlayerImpl implements AudioMessageSource.Callback, AudioPlayer,
        ProgressMonitor.Listener {

  private static final String TAG = "AudioPlayerImpl";
  /**
   * Message codes for PlayerHandler; every message carries this player as obj.
   */
  private static final int OPEN_CLIP = 1;
  private static final int PROGRESS_UPDATE = 2;
  private static final int COMPLETE_CLIP = 3;
  private static final int OPEN_ERROR = 4;

  /**
   * Rebuilt for each stream in onStreamReady and null until the first stream arrives.
   */
  private MediaPlayerWrapper mediaWrapper;
  /**
   * Kept so closeStream can close it on close or failure, including a stream that was rejected as
   * not a file.
   */
  private InputStream inputStream;
  private final AudioConfigHolder config;
  private final ResourceDownloader clipLoader;
  private final FloatValueProvider volumeProvider;
  private ProgressMonitor progressMonitor;

  /**
   * Replaced on each open. Its callbackId selects the listener for every message it handles.
   */
  PlayerHandler messageHandler;
  /**
   * currentClip is set only once preparation succeeds. pendingClip holds the clip being loaded and
   * is cleared when that load succeeds or fails.
   */
  AudioMessageSource currentClip;
  AudioMessageSource pendingClip;

  AudioPlayer.State state = AudioPlayer.State.NOT_READY;
  /**
   * A concurrent map, so iterating in closeClip does not throw ConcurrentModificationException
   * when listeners are added or removed at the same time.
   */
  Map<String, ItemEventListener> listeners = new ConcurrentHashMap<String, ItemEventListener>();
  /**
   * Set by open when a new clip starts loading; notifyOpening stays silent until then.
   */
  private boolean opening;
  /**
   * Runs once at the next notifyOpened. open and OPEN_ERROR discard it.
   */
  private Runnable pendingAction;

  AudioPlayerImpl(AudioConfigHolder config,
                  ResourceDownloader clipLoader,
                  FloatValueProvider volumeProvider, ProgressMonitor progressMonitor) {
    this.config = config;
    this.clipLoader = clipLoader;
    this.volumeProvider = volumeProvider;
    this.progressMonitor = progressMonitor;
  }

  /**
   * Synchronized, like closeClip and reset, so these methods run one at a time on this player.
   */
  @Override public final synchronized void open(final String callbackId, final AudioMessageSource clip) {
    pendingAction = null;
    // Handler() needs a Looper on the calling thread, and this open's messages are handled on that
    // thread.
    messageHandler = new PlayerHandler(callbackId);
    // Example: with clip B current, open(id, A) closes B (listeners get onItemAdded(B)), moves to
    // OPENING, sends onFlagChanged(A, true) and loads A. Reopening B itself skips loading and only
    // reports onDragStart.
    if (clip.isSameAs(currentClip)) {
      Logger.i(TAG, "open(): clip " + clip.getUri() + " is already open");
      notifyOpened(callbackId);
    } else {
      Logger.i(TAG, "open(): " + clip.getUri());
      pendingClip = clip;
      opening = true;
      if (currentClip != null) {
        // Closing clears currentClip, so the old player's completion callback no longer matches
        // and posts nothing.
        closeClip();
      }
      state = AudioPlayer.State.OPENING;
      notifyOpening(callbackId, true);
      // The clip reports back through onStreamReady, because this player is passed as its
      // callback.
      clip.load(clipLoader, this);
    }
  }

  @Override public final void onStreamReady(final InputStream inputStream) {
    // A null stream, a non-file stream, or a failure while building the player all end in
    // notifyError and the OPEN_ERROR path.
    if (inputStream == null) {
      // The exception is created only to put a stack trace in the log.
      Exception exception = new Exception();
      Logger.e(TAG,
          "Could not open input stream for clip: "
              + ((pendingClip != null) ? pendingClip.getUri() : null),
          exception);
      notifyError();
      return;
    }

    try {
      // Stored before the type check, so OPEN_ERROR's closeStream also closes a rejected stream.
      this.inputStream = inputStream;
      if (!(inputStream instanceof FileInputStream)) {
        Logger.e(TAG, "Invalid stream: " + inputStream);
        notifyError();
        return;
      }
      FileInputStream file = (FileInputStream) inputStream;
      // Each wrapper owns a native MediaPlayer, so the old one is released before it is replaced.
      if (mediaWrapper != null) {
        mediaWrapper.player.release();
        mediaWrapper = null;
      }
      mediaWrapper = new MediaPlayerWrapper(file, config.config);
      mediaWrapper.prepare(this::onPrepared, this::onError, new MediaPlayer
          .OnCompletionListener() {
        // Captured now because pendingClip is nulled once preparation finishes. Completion posts
        // only if this clip is still current, so a clip replaced by a later open stays silent.
        private final AudioMessageSource clip = pendingClip;

        @Override public final void onCompletion(MediaPlayer mp) {
          if (currentClip != null && clip == currentClip) {
            messageHandler.obtainMessage(COMPLETE_CLIP, AudioPlayerImpl.this).sendToTarget();
          }
        }
      });
    } catch (IOException e) {
      Logger.e(TAG, "Error creating media player", e);
      notifyError();
    } catch (SecurityException e) {
      Logger.e(TAG, "Error accessing input file's stream. Stream possibly closed", e);
      notifyError();
    }
  }

  /**
   * Hands the result to messageHandler so the state and clip fields change on the handler's
   * thread. The duration goes along in the message data under durationInMs.
   */
  private void onPrepared(MediaPlayer mp) {
    int duration = mp.getDuration();
    Message msg = messageHandler.obtainMessage(OPEN_CLIP, AudioPlayerImpl.this);
    Bundle data = new Bundle();
    data.putInt("durationInMs", duration);
    msg.setData(data);
    msg.sendToTarget();
  }

  /**
   * Returning false lets MediaPlayer go on to call its completion listener, as Android's contract
   * specifies.
   */
  private boolean onError(MediaPlayer mp, int what, int extra) {
    notifyError();
    return false;
  }

  @Override public final AudioMessageSource getClip() {
    return currentClip;
  }

  @Override public final void seek(String callbackId, int position) {
    // Throws IllegalStateException when NOT_READY. While the player is preparing, no seek happens,
    // but the listener is still given the requested position.
    ensureNotIdle();
    Logger.i(TAG, "seek(): " + currentClip.getUri() + " " + position);
    if (!mediaWrapper.preparing.get()) {
      mediaWrapper.player.seekTo(position);
    }
    ItemEventListener listener = listeners.get(callbackId);
    if (listener != null) {
      listener.onIndexChanged(currentClip, position);
    }
  }

  @Override public final void pause(String callbackId) {
    // Only a playing clip is paused, so repeated calls do nothing. Progress updates stop along
    // with it.
    if (state != AudioPlayer.State.PLAYING) {
      return;
    }
    Logger.i(TAG, "pause(): " + currentClip.getUri());
    state = AudioPlayer.State.PAUSED;
    if (!mediaWrapper.preparing.get()) {
      mediaWrapper.player.pause();
    }
    ItemEventListener listener = listeners.get(callbackId);
    if (listener != null) {
      listener.onItemMoved(currentClip);
    }
    stopProgress();
  }

  @Override public final void resume(String callbackId) {
    ensureNotIdle();
    if (state == AudioPlayer.State.PLAYING) {
      return;
    }
    Logger.i(TAG, "resume(): " + currentClip.getUri());
    state = AudioPlayer.State.PLAYING;

    // The listener is attached only when the monitor is not already running.
    if (!progressMonitor.isRunning()) {
      progressMonitor.setListener(this);
    }

    // While the player is preparing, start is skipped, yet state already reads PLAYING.
    if (!mediaWrapper.preparing.get()) {
      mediaWrapper.player.start();
    }
    ItemEventListener listener = listeners.get(callbackId);
    if (listener != null) {
      listener.onItemRemoved(currentClip);
    }
  }

  @Override public final synchronized void closeClip() {
    if (currentClip != null) {
      Logger.i(TAG, "closeClip(): " + currentClip.getUri());
      closeStream();
    }
    // reset returns the MediaPlayer to its idle state. It is called only when playing and not
    // preparing.
    if (state == AudioPlayer.State.PLAYING) {
      if (!mediaWrapper.preparing.get()) {
        mediaWrapper.player.reset();
      }
    }
    // resetState stops progress and passes through PAUSED before NOT_READY is set.
    resetState();
    state = AudioPlayer.State.NOT_READY;
    // Listeners still receive the clip being closed; currentClip is cleared only afterwards.
    for (ItemEventListener listener : listeners.values()) {
      listener.onItemAdded(currentClip);
    }
    currentClip = null;
  }

  @Override public final synchronized void reset() {
    // Closing before clearing lets the current listeners receive the close notification.
    if (state != AudioPlayer.State.NOT_READY) {
      closeClip();
    }
    listeners.clear();
  }

  private void ensureNotIdle() {
    if (state == AudioPlayer.State.NOT_READY) {
      throw new IllegalStateException();
    }
  }

  @Override public final AudioPlayer.State getState() {
    return state;
  }

  @Override public final void addListener(String callbackId, ItemEventListener listener) {
    listeners.put(callbackId, listener);
  }

  @Override public final void removeListener(String callbackId) {
    listeners.remove(callbackId);
  }

  @Override public final float getVolume() {
    return volumeProvider.getRatio();
  }

  @Override public final int getCurrentPosition() {
    // -1 means no player has been built yet, or it is still preparing.
    int currentPosition = -1;
    if (mediaWrapper != null) {
      currentPosition = mediaWrapper.getCurrentPosition();
    }
    return currentPosition;
  }

  private void stopProgress() {
    if (progressMonitor.isRunning()) {
      progressMonitor.stop();
    }
  }

  final void resetState() {
    stopProgress();
    state = AudioPlayer.State.PAUSED;
  }

  /**
   * Static, so it holds no reference to the player; each message brings the player in obj.
   * callbackId is fixed when open creates the handler.
   */
  static final class PlayerHandler extends Handler {
    private final String callbackId;

    PlayerHandler(String callbackId) {
      this.callbackId = callbackId;
    }

    @Override public final void handleMessage(Message msg) {
      AudioPlayerImpl theThis = (AudioPlayerImpl) msg.obj;
      switch (msg.what) {
        case OPEN_CLIP:
          String callbackId = this.callbackId;
          // notifyOpening reads pendingClip, so pendingClip is cleared after that call.
          // notifyOpened runs only once currentClip holds the new clip.
          theThis.state = AudioPlayer.State.PAUSED;
          theThis.currentClip = theThis.pendingClip;
          theThis.notifyOpening(callbackId, false);
          theThis.pendingClip = null;
          theThis.notifyOpened(callbackId);
          break;
        case OPEN_ERROR:
          callbackId = this.callbackId;
          // A failure undoes the open: the stream is closed, the pending action dropped and the
          // state set to NOT_READY. The listener gets the failed clip through onDragEnd before
          // pendingClip is cleared.
          theThis.closeStream();
          theThis.clearPendingAction();
          theThis.state = AudioPlayer.State.NOT_READY;
          theThis.notifyOpening(callbackId, false);
          ItemEventListener listener = theThis.listeners.get(callbackId);
          if (listener != null) {
            listener.onDragEnd(theThis.pendingClip);
          }
          theThis.pendingClip = null;
          break;
        case PROGRESS_UPDATE:
          callbackId = this.callbackId;
          // -1 while the player is preparing, so no update is sent then.
          int currentPosition = theThis.mediaWrapper.getCurrentPosition();
          if (currentPosition != -1) {
            listener = theThis.listeners.get(callbackId);
            if (listener != null) {
              listener.onRangeChanged(theThis.currentClip, currentPosition, theThis.mediaWrapper
                  .getDuration());
            }
          }
          break;
        case COMPLETE_CLIP:
          callbackId = this.callbackId;
          // Example: for a 5000 ms clip the listener gets onRangeChanged(clip, 5000, 5000) and the
          // state drops to PAUSED. If onItemReplaced returns another clip, that clip is opened at
          // once with the same callbackId.
          AudioMessageSource nextClip = null;
          if (theThis.currentClip != null) {
            Logger.i(TAG, "complete(): " + theThis.currentClip.getUri());
            theThis.resetState();
            listener = theThis.listeners.get(callbackId);
            if (listener != null) {
              int duration = theThis.mediaWrapper.getDuration();
              listener.onRangeChanged(theThis.currentClip, duration, duration);
              AudioMessageSource next = listener.onItemReplaced(theThis.currentClip);
              if (next != null) {
                nextClip = next;
              }
            }
            // The listener may hand over the clip to continue with.
            if (nextClip != null) {
              theThis.open(callbackId, nextClip);
            }
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Called by ProgressMonitor. The read of the player position is moved onto the handler thread.
   */
  @Override public final void onComplete() {
    messageHandler.obtainMessage(PROGRESS_UPDATE, this).sendToTarget();
  }

  final synchronized void clearPendingAction() {
    pendingAction = null;
  }

  final void notifyOpened(String callbackId) {
    // pendingAction runs at most once and is cleared right after running.
    if (pendingAction != null) {
      pendingAction.run();
      clearPendingAction();
    }
    ItemEventListener listener = listeners.get(callbackId);
    if (listener != null) {
      listener.onDragStart(currentClip);
    }
  }

  final void notifyOpening(String callbackId, boolean flag) {
    // Reports flag true when a load starts and false when it succeeds or fails, always about
    // pendingClip.
    if (opening) {
      ItemEventListener listener = listeners.get(callbackId);
      if (listener != null) {
        listener.onFlagChanged(pendingClip, flag);
      }
    }
  }

  private void notifyError() {
    messageHandler.obtainMessage(OPEN_ERROR, this).sendToTarget();
  }

  final void closeStream() {
    // The reference is dropped after closing, so later closes never reach this stream again.
    StreamUtils.closeQuietly(inputStream);
    inputStream = null;
  }

  @Override public final String getClipId() {
    // Returns an empty string until the first open, and afterwards the callbackId of the most
    // recent open.
    if (messageHandler == null) {
      return "";
    }
    return messageHandler.callbackId;
  }

}
