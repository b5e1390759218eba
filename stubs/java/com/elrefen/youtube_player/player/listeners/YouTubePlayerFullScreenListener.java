// Stand-in for the embedded YouTube player library's full-screen listener (served by no registry).
package com.elrefen.youtube_player.player.listeners;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();
}
