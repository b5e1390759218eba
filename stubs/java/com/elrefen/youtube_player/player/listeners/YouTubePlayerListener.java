// Stand-in for the YouTube player library's player listener (the in-tree player module, whose
// player is not in the tree).
package com.elrefen.youtube_player.player.listeners;

import com.elrefen.youtube_player.player.PlayerConstants;

public interface YouTubePlayerListener {
    void onReady();

    void onStateChange(PlayerConstants.PlayerState state);
}
