// Stand-in for the YouTube player library's full screen listener (the in-tree player module, whose
// player is not in the tree).
package com.elrefen.youtube_player.player.listeners;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
