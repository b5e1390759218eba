/*
 * Plays a single YouTube video whose id comes from the launching intent's "extra_video_id" extra.
 * onCreate inflates a custom player UI into the player view, uses that UI's toolbar as the action
 * bar, ties the view to the activity lifecycle and starts player initialization. Once
 * initialization succeeds, onInitSuccess attaches the UI event listener and a second listener
 * that, when the player is ready, enters fullscreen and loads or cues the video through loadVideo.
 * Reaching the ENDED state closes the activity.
 */
package com.elrefen.messenger.videoplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import unnamed.Injector;
import com.elrefen.messenger.R;
import unnamed.ApplicationInjectionComponent;
import unnamed.BaseActivity;
import com.elrefen.youtube_player.player.PlayerConstants;
import com.elrefen.youtube_player.player.YouTubePlayer;
import com.elrefen.youtube_player.player.YouTubePlayerView;
import com.elrefen.youtube_player.player.listeners.AbstractYouTubePlayerListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerFullScreenListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerInitListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

import unnamed.AppActivityModule;
import unnamed.YoutubePlayerEventListener;

public final class YoutubePlayerActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public interface InjectionComponent extends Injector<YoutubePlayerActivity> {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    private String videoId;
    private YouTubePlayerView youTubePlayerView;

    @Override
    public final Injector<?> buildInjectionComponent(ApplicationInjectionComponent applicationInjectionComponent) {
        // The activity module wraps this activity so the injected graph is scoped to it.
        InjectionComponent component = applicationInjectionComponent.youtubePlayerBuilder(new AppActivityModule(this));
        return component;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String videoId = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                videoId = extras.getString("extra_video_id");
            }
        }

        // A null intent, missing extras or an absent key all leave videoId null, so any of them
        // makes the activity fail at creation.
        if (videoId == null) {
            throw new IllegalArgumentException("YoutubePlayerActivity should be started with a videoId");
        } else {
            // Stored in the field because the onReady callback reads it later, after
            // initialization completes.
            this.videoId = videoId;

            setContentView(R.layout.activity_youtube_player);

            View view = findViewById(R.id.youtube_player_view);

            this.youTubePlayerView = (YouTubePlayerView) view;
            // The toolbar is looked up inside the inflated player UI, not in the activity layout.
            final View youtubePlayerUi = youTubePlayerView.inflateCustomPlayerUI(R.layout.activity_youtube_player_ui);
            setUpToolbar((Toolbar) youtubePlayerUi.findViewById(R.id.action_bar));
            configureActionBar();
            // Registering the view as an observer lets it follow the activity's lifecycle events.
            this.getLifecycle().addObserver((LifecycleObserver) youTubePlayerView);

            youTubePlayerView.initialize(new YouTubePlayerInitListener() {
                public final void onInitSuccess(YouTubePlayer it) {
                    YoutubePlayerActivity.this.onInitSuccess(it, youtubePlayerUi);
                }

            }, true);
        }
    }

    private void onInitSuccess(final YouTubePlayer youTubePlayer, View youtubePlayerUi) {
        // One listener object is registered twice, as both the player listener and the fullscreen
        // listener.
        YoutubePlayerEventListener listener = new YoutubePlayerEventListener(youtubePlayerUi, youTubePlayerView, youTubePlayer);
        youTubePlayer.addListener((YouTubePlayerListener) listener);
        youTubePlayerView.addFullScreenListener((YouTubePlayerFullScreenListener) listener);

        // Hides the fullscreen toggle of the custom player UI.
        runOnUiThread(new Runnable() {
            public final void run() {
                listener.showFullscreenButton(false);
            }

        });

        youTubePlayer.addListener((YouTubePlayerListener) (new AbstractYouTubePlayerListener() {
            public final void onReady() {

                // The player switches to fullscreen before the video is requested.
                youTubePlayerView.enterFullScreen();

                YoutubePlayerActivity.this.loadVideo(youTubePlayer, YoutubePlayerActivity.this.videoId);
            }

            public final void onStateChange(PlayerConstants.PlayerState state) {
                // Only ENDED closes the screen, so pausing or buffering keeps the activity open.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    YoutubePlayerActivity.this.finish();
                }
            }
        }));
    }

    private final void loadVideo(YouTubePlayer player, String videoId) {
        // Checked at the moment the player becomes ready, which may be after the user has left the
        // screen.
        Lifecycle lifecycle = this.getLifecycle();

        // Start playback only when the activity is in the foreground; otherwise just cue it.
        if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            // Both branches start from 0 seconds.
            player.loadVideo(videoId, 0.0F);
        } else {
            player.cueVideo(videoId, 0.0F);
        }
    }
}
