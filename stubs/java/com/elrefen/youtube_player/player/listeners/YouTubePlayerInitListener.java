// Stand-in for the YouTube player library's init listener (the in-tree player module, whose player
// is not in the tree).
package com.elrefen.youtube_player.player.listeners;

import com.elrefen.youtube_player.player.YouTubePlayer;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer player);
}
