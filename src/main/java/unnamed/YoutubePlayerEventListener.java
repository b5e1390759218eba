package unnamed;

import android.view.View;

import com.elrefen.youtube_player.R;
import com.elrefen.youtube_player.player.PlayerConstants;
import com.elrefen.youtube_player.player.YouTubePlayer;
import com.elrefen.youtube_player.player.YouTubePlayerView;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerFullScreenListener;
import com.elrefen.youtube_player.player.listeners.YouTubePlayerListener;

/**
 * The video screen's own player controls: the full screen button toggles the player's full screen,
 * and the screen stays on while the player is full screen.
 */
public final class YoutubePlayerEventListener implements YouTubePlayerListener, YouTubePlayerFullScreenListener {
    private final View playerUi;
    private final View fullscreenButton;

    public YoutubePlayerEventListener(View playerUi, YouTubePlayerView playerView, YouTubePlayer player) {
        this.playerUi = playerUi;
        this.fullscreenButton = playerUi.findViewById(R.id.youtube_fullscreen_button);
        fullscreenButton.setOnClickListener(view -> playerView.toggleFullScreen());
    }

    public void showFullscreenButton(boolean show) {
        fullscreenButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(PlayerConstants.PlayerState state) {
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        playerUi.setKeepScreenOn(true);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        playerUi.setKeepScreenOn(false);
    }
}
