// Stand-in for the embedded YouTube player library's view (served by no registry; the video
// service is not rebuilt): a frame that holds the app's own player controls, hands its player to
// the init listener, and tells the full-screen listeners when it enters full screen. Nothing plays.
package com.elrefen.youtube_player.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.elrefen.youtube_player.player.listeners.YouTubePlayerFullScreenListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerInitListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the given layout over the player in place of the library's controls and returns it. */
    public View inflateCustomPlayerUI(int layoutId) {
        removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void initialize(YouTubePlayerInitListener initListener) {
        initListener.onInitSuccess(new Player());
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public void enterFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
                listener.onYouTubePlayerEnterFullScreen();
            }
        }
    }

    private static final class Player implements YouTubePlayer {
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();

        @Override
        public void addListener(YouTubePlayerListener listener) {
            listeners.add(listener);
            listener.onReady();
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            report(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            report(PlayerConstants.PlayerState.VIDEO_CUED);
        }

        private void report(PlayerConstants.PlayerState state) {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(state);
            }
        }
    }
}
