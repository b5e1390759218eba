// Stand-in for the YouTube player library's view (the in-tree player module, whose player is not
// in the tree). A video renderer is not rebuilt: this view holds the app's custom player UI, makes
// a player that keeps the video it is given and tells its listeners the states a player goes
// through (ready, cued or playing, paused when the screen stops), and tracks full screen. It plays
// no video.
package com.elrefen.youtube_player.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.youtube_player.player.listeners.YouTubePlayerFullScreenListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerInitListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new LinkedHashSet<>();
    private final Player player = new Player();
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the player's own controls with the given layout, and gives its root. */
    public View inflateCustomPlayerUI(int layoutId) {
        removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    /** The player is handed over once made, and is ready right after. */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        post(() -> {
            initListener.onInitSuccess(player);
            player.setState(null);
        });
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public void enterFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
                listener.onYouTubePlayerEnterFullScreen();
            }
        }
    }

    public void exitFullScreen() {
        if (fullScreen) {
            fullScreen = false;
            for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }

    public void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (player.state == PlayerConstants.PlayerState.PLAYING) {
            player.setState(PlayerConstants.PlayerState.PAUSED);
        }
    }

    private static final class Player implements YouTubePlayer {
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();
        PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;
        String videoId;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            setState(PlayerConstants.PlayerState.VIDEO_CUED);
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        /** A null state tells the listeners that the player is ready. */
        void setState(PlayerConstants.PlayerState newState) {
            if (newState != null) {
                state = newState;
            }
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                if (newState == null) {
                    listener.onReady();
                } else {
                    listener.onStateChange(newState);
                }
            }
        }
    }
}
