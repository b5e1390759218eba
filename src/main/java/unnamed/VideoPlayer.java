/*
 * Adds video playback on a SurfaceHolder to AudioPlayer and tracks whether the underlying media
 * player is created. loadSource recreates the player for a non-null source, then sets the source
 * and stream type and prepares synchronously. An IOException is logged rather than thrown.
 * setDisplay registers this object as a surface callback, so the player is attached once
 * surfaceCreated fires. A seek made while paused is stored and replayed on the next play.
 */
package unnamed;

import android.media.AudioManager;
import android.view.SurfaceHolder;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.callsaving.player.ui.media.AudioPlayer;

import java.io.IOException;

public final class VideoPlayer extends AudioPlayer implements SurfaceHolder.Callback {
    private static final String TAG = "VideoPlayer";

    /**
     * Set to true after create and false after destroy, mirroring the player's lifecycle.
     */
    public boolean isCreated;
    public String dataSource;

    public VideoPlayer(DeferredFactory deferredFactory, TaskRunner taskRunner, SavingCacheCall savingCacheCall) {
        super(deferredFactory, taskRunner, savingCacheCall);
    }

    @Override
    public void create() {
        super.create();
        isCreated = true;
    }

    @Override
    public void destroy() {
        super.destroy();
        isCreated = false;
    }

    public void loadSource(String dataSource) {
        this.dataSource = dataSource;
        // The source is stored before this check, so a rejected call still replaces dataSource.
        if (loading) {
            throw new IllegalStateException("VideoPlayer is already loading");
        }

        if (dataSource != null) {
            // Destroying and recreating gives a fresh player before setDataSource is called.
            destroy();
            create();
        }

        try {
            notifyStateChanged(State.LOADING);

            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks until the source is ready.
            mediaPlayer.prepare();
        } catch (IOException e) {
            Logger.e(TAG, "IOException when prepare VideoPlayer: " + e.getMessage());
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        if (loading) {
            throw new IllegalStateException("VideoPlayer is already loading");
        }

        // Attachment is deferred: mediaPlayer.setDisplay runs in surfaceCreated.
        holder.addCallback(this);
    }

    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    public void mute() {
        mediaPlayer.setVolume(0f, 0f);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void play() {
        if (loading) {
            return;
        }

        if (!playing) {
            // A position stored by seekTo while paused is applied once before starting and then
            // cleared.
            if (pendingSeekPosition > 0) {
                runSafely(this::seekToStoredPosition);
                pendingSeekPosition = 0;
            }

            playing = true;

            startProgressTimer();
            runSafely(mediaPlayer::start);
            notifyStateChanged(AudioPlayer.State.PLAYING);
        }
    }

    private void seekToStoredPosition() {
        mediaPlayer.seekTo(pendingSeekPosition);
    }

    @Override
    public void seekTo(int position) {
        // Marks a seek as in progress.
        seeking = true;

        mediaPlayer.seekTo(position);
        // While paused, the position is kept so the next play can seek to it again.
        pendingSeekPosition = playing ? 0 : position;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // An IllegalStateException from the player is logged, so the surface callback does not
            // throw.
            mediaPlayer.setDisplay(holder);
        } catch (IllegalStateException e) {
            Logger.e(TAG, "Exception when setDisplay: " + e.getMessage());
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {}
}
