/*
 * Plays one audio source through an Android MediaPlayer, reading it from a disk cache and
 * downloading it into that cache when the entry is absent. create() must run first, since it
 * builds the player and the progress job. play() then either starts an already prepared player or
 * runs an asynchronous load chain ending in prepareAsync, after which onPrepared marks the player
 * ready and reports LOADED. The flags loading, prepared and playing are shared between the public
 * controls and the MediaPlayer callbacks and decide what play() does.
 */
package com.elrefen.messenger.callsaving.player.ui.media;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.TimerTask;

import unnamed.CacheSnapshot;
import unnamed.Cancelable;
import unnamed.Deferred;
import unnamed.DeferredFactory;
import unnamed.DiskCache;
import unnamed.SavingCacheCall;
import unnamed.TaskRunner;

public class AudioPlayer {

  private static final String LOG_TAG = "AudioPlayer";
  /**
   * Fallback when the player cannot report a position or duration, and the "no pending seek" value
   * of pendingSeekPosition.
   */
  private static final int DEFAULT_POSITION = 0;

  /**
   * STOPPED is reported both by stop() and when playback reaches its end; LOADED follows a
   * finished prepare.
   */
  public enum State {
    NOT_LOADED,
    LOADING,
    STOPPED,
    PLAYING,
    LOADED,
    PAUSED;
  }

  protected final DeferredFactory deferredFactory;
  protected final TaskRunner executor;
  protected StateListener stateListener;
  protected ErrorListener errorListener;
  private String cacheKey;
  protected ProgressListener progressListener;
  protected MediaPlayer mediaPlayer;
  protected TimerTask progressTask;
  protected Cancelable progressTimer;
  /**
   * Set by onPrepared; cleared by destroy() and by a failed re-prepare in stop(). play() starts
   * playback only while it is set.
   */
  protected boolean prepared;
  protected boolean playing;
  private String url;
  private FileInputStream sourceStream;
  private final SavingCacheCall loaderFactory;
  /**
   * True while the load chain and prepareAsync are in flight, so a repeated play() does not start
   * a second load; cleared by onPrepared and each failure path.
   */
  protected boolean loading;
  protected int duration;
  /**
   * Captured in onPrepared and returned by getCurrentPosition when the player throws
   * IllegalStateException.
   */
  protected int cachedPosition;
  protected boolean seeking;
  /**
   * Stored by seekTo before preparation; e.g. seekTo(5000) while unprepared makes the next play()
   * seek to 5000 before start and reset this to 0.
   */
  protected int pendingSeekPosition = DEFAULT_POSITION;

  public AudioPlayer(DeferredFactory deferredFactory, TaskRunner executor,
      SavingCacheCall loaderFactory) {
    this.deferredFactory = deferredFactory;
    this.executor = executor;
    this.loaderFactory = loaderFactory;
  }

  /**
   * Builds the player and the progress job that play, pause, stop, seekTo and destroy rely on.
   */
  public void create() {
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(this::onPrepared);
    mediaPlayer.setOnCompletionListener(this::onCompletion);
    mediaPlayer.setOnSeekCompleteListener(this::onSeekComplete);
    mediaPlayer.setOnErrorListener(this::onMediaError);
    progressTimer = executor.createNamedJob(LOG_TAG);
  }

  protected void onPrepared(MediaPlayer mp) {
    loading = false;
    playing = false;
    prepared = true;
    cachedPosition = executeSafely(mp::getCurrentPosition, DEFAULT_POSITION);
    duration = executeSafely(mp::getDuration, DEFAULT_POSITION);
    notifyStateChanged(State.LOADED);
  }

  public void play() {
    // The running load ends in onPrepared, which reports LOADED without starting, so play() must
    // be called again then.
    if (loading) {
      return;
    }
    if (prepared) {
      if (!playing) {
        if (pendingSeekPosition > 0) {
          runSafely(this::applyPendingSeek);
          pendingSeekPosition = DEFAULT_POSITION;
        }
        playing = true;
        startProgressTimer();
        runSafely(mediaPlayer::start);
        notifyStateChanged(State.PLAYING);
      }
    } else {
      // If the cache has no entry for cacheKey, resolveCacheEntry rejects it. That failure, or any
      // earlier one, switches to a download. Whichever stream results becomes a file descriptor
      // for the player, and a failure after that goes to onSourceFailed.
      notifyStateChanged(State.LOADING);
      loading = true;
      // Read from the cache first and download into it when the entry is missing.
      loaderFactory.savingCache
          .pipe(this::loadCachedStream)
          .pipe(this::resolveCacheEntry)
          .then(AudioPlayer::openCachedStream)
          .pipeFailAll(this::fetchCachedStream)
          .pipe(this::toFileDescriptor)
          .onDone(this::playFromDescriptor)
          .onFail(this::onSourceFailed);
    }

  }

  private void applyPendingSeek() {
    mediaPlayer.seekTo(pendingSeekPosition);
  }

  protected final void startProgressTimer() {
    // Each run reports position and duration, repeated on the named job with interval 16. Only the
    // latest task is referenced, so stopProgressTimer cancels just that one.
    progressTask = new TimerTask() {
      @Override public final void run() {
        notifyProgress(getCurrentPosition(), getDuration());
      }
    };
    progressTimer.repeat(progressTask, 16L);
  }

  private void stopProgressTimer() {
    if (progressTask != null) {
      progressTask.cancel();
    }
  }

  /**
   * Ignores the cache failure it receives and opens the connection as a NETWORK job, then pipes it
   * into downloadToCache.
   */
  private Promise<InputStream, Throwable, Void> fetchCachedStream(Throwable ignore) {
    String url = this.url;
    return executor.postCallableLegacy(() -> openConnection(url), JobConfig.NETWORK).pipe(this::downloadToCache);
  }

  /**
   * Reset lets the player take a new source; onPrepared or onMediaError continues from
   * prepareAsync. The finally block closes the stream kept by toFileDescriptor whether setup
   * succeeded or not.
   */
  private void playFromDescriptor(FileDescriptor fileDescriptor) {
    try {
      mediaPlayer.reset();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setDataSource(fileDescriptor);
      mediaPlayer.prepareAsync();
    } catch (IOException e) {
      loading = false;
      notifyError(new AudioPlayerException());
    } finally {
      closeSourceStream();
    }
  }

  private void closeSourceStream() {
    if (sourceStream != null) {
      try {
        sourceStream.close();
      } catch (IOException e) {
        Logger.e(LOG_TAG, e.getMessage(), e);
      }
      sourceStream = null;
    }
  }

  /**
   * Only a FileInputStream yields a descriptor; it is kept in sourceStream for playFromDescriptor
   * to close. Any other stream, or a failing getFD, rejects.
   */
  private Promise<FileDescriptor, Throwable, Void> toFileDescriptor(InputStream stream) {
    Deferred deferred = deferredFactory.newDeferred();
    if (stream instanceof FileInputStream) {
      FileInputStream fileInputStream = (FileInputStream) stream;
      sourceStream = fileInputStream;
      try {
        deferred.resolve(fileInputStream.getFD());
      } catch (IOException e) {
        deferred.reject(e);
      }
    } else {
      deferred.reject(new Exception("Audio input stream is not file based."));
    }
    return deferred;
  }

  private static InputStream openCachedStream(CacheSnapshot entry) {
  return entry.getInputStream();
}

  private Promise<CacheSnapshot, Throwable, Void> loadCachedStream(DiskCache cache) {
    return cache.get(cacheKey);
  }

  private static InputStream openCachedStreamAfterWrite(CacheSnapshot entry) {
    return entry.getInputStream();
  }

  /**
   * Raises the cache limit when the response is larger than cache.size(); e.g. 3,000,000 bytes
   * against a size of 1,000,000 sets the max to 3,000,000, while an unknown length (-1) changes
   * nothing. The stream returned is read back from the cache entry, not the network.
   */
  private Promise<InputStream, Throwable, Void> downloadToCache(URLConnection connection) {
      return loaderFactory.savingCache.pipe(cache -> {
      if (connection.getContentLength() > cache.size()) {
        cache.setMaxSize(connection.getContentLength());
      }
      try {
        InputStream inputStream = connection.getInputStream();
        return cache.write(cacheKey, inputStream)
            .pipe(ignore -> cache.get(cacheKey))
            .then(AudioPlayer::openCachedStreamAfterWrite);
      } catch (IOException e) {
        // Turns the connection failure into a rejection so the chain reaches onSourceFailed.
        return deferredFactory.<InputStream, Throwable, Void>newDeferred().reject(e);
      }
    });
  }

  private Promise<CacheSnapshot, Throwable, Void> resolveCacheEntry(CacheSnapshot entry) {
    // A missing entry becomes a rejection, which sends play()'s chain to the download fallback.
    return deferredFactory.<CacheSnapshot, Throwable, Void>newDeferred().resolveIf(entry.isPresent(), entry, new Exception("Not found"));
  }

  private static URLConnection openConnection(String url) throws IOException {
    return new URL(url).openConnection();
  }

  public final void pause() {
    playing = false;
    stopProgressTimer();
    runSafely(mediaPlayer::pause);
    notifyStateChanged(State.PAUSED);
  }

  /**
   * prepared stays set unless re-preparing throws IOException, in which case the next play()
   * reloads the source.
   */
  public final void stop() {
    playing = false;
    stopProgressTimer();
    runSafely(mediaPlayer::stop);
    // A stopped player must be prepared again before it can start.
    runSafely(this::prepareAgain);
    notifyStateChanged(State.STOPPED);
  }

  private void prepareAgain() {
    try {
      mediaPlayer.prepare();
    } catch (IOException e) {
      prepared = false;
      notifyError(new AudioPlayerException());
    }
  }

  /**
   * seeking is cleared in onSeekComplete; before preparation the position is only stored for
   * play().
   */
  public void seekTo(int msec) {
    seeking = true;
    if (prepared) {
      mediaPlayer.seekTo(msec);
    } else {
      pendingSeekPosition = msec;
    }
  }

  public final boolean isPlaying() {
    return playing;
  }

  public final int getCurrentPosition() {
    return executeSafely(mediaPlayer::getCurrentPosition, cachedPosition);
  }

  public final int getDuration() {
    return executeSafely(mediaPlayer::getDuration, duration);
  }

  public final void setStateListener(AudioPlayer.StateListener stateListener) {
    this.stateListener = stateListener;
  }

  public final void setProgressListener(AudioPlayer.ProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  public final void setErrorListener(AudioPlayer.ErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  protected final void notifyStateChanged(AudioPlayer.State state) {
    if (stateListener != null) {
      stateListener.onStateChange(state);
    }
  }

  protected final void notifyProgress(int progress, int duration) {
    if (progressListener != null) {
      progressListener.onProgress(progress, duration);
    }
  }

  private void notifyError(AudioPlayerException exception) {
    if (errorListener != null) {
      errorListener.onError(exception);
    }
  }

  /**
   * Callbacks are detached before stop and release; create() is needed before any further use.
   */
  public void destroy() {
    this.prepared = false;
    this.progressTimer.cancel();
    this.mediaPlayer.setOnPreparedListener(null);
    this.mediaPlayer.setOnCompletionListener(null);
    this.mediaPlayer.setOnSeekCompleteListener(null);
    this.mediaPlayer.setOnErrorListener(null);
    runSafely(this.mediaPlayer::stop);
    this.mediaPlayer.release();
  }

  /**
   * Logs and swallows IllegalStateException, which MediaPlayer throws for calls invalid in its
   * current state; other exceptions propagate.
   */
  protected static void runSafely(final Runnable runnable) {
    try {
      runnable.run();
    } catch (IllegalStateException e) {
      Logger.e(LOG_TAG, e.getMessage(), e);
    }
  }

  private static <T> T executeSafely(final ResultTask<T> task, T defaultValue) {
    try {
      return task.execute();
    } catch (IllegalStateException e) {
      Logger.e(LOG_TAG, e.getMessage(), e);
      return defaultValue;
    }
  }

  private void onSourceFailed(Throwable throwable) {
    loading = false;
    notifyError(new AudioPlayerException());
  }

  /**
   * Returning true marks the error handled, so MediaPlayer does not call onCompletion afterwards.
   */
  private boolean onMediaError(MediaPlayer mp, int what, int extra) {
    loading = false;
    notifyError(new AudioPlayerException());
    return true;
  }

  private void onSeekComplete(MediaPlayer mp) {
    seeking = false;
    notifyProgress(getCurrentPosition(), getDuration());
  }

  /**
   * prepared stays set, so a later play() calls start() again without reloading.
   */
  private void onCompletion(MediaPlayer mp) {
    this.progressTask.cancel();
    this.playing = false;
    this.notifyStateChanged(State.STOPPED);
  }

  public interface StateListener {

    void onStateChange(AudioPlayer.State state);
  }

  public interface ProgressListener {

    void onProgress(int position, int total);
  }

  public interface ErrorListener {

    void onError(AudioPlayerException exception);
  }

  public interface ResultTask<T> {
    T execute();
  }
}
