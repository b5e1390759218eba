// Stand-in for the embedded YouTube player library's listener (served by no registry): what a
// player tells about itself.
package com.elrefen.youtube_player.player.listeners;

import com.elrefen.youtube_player.player.PlayerConstants;

public interface YouTubePlayerListener {
    void onReady();

    void onStateChange(PlayerConstants.PlayerState state);
}
